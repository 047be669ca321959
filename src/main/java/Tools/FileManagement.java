/*
 * Stores and restores Hero_2 objects in .ser files with Java serialization, and writes plain text
 * files. createFile builds a hero, records its file on it and writes it; saveFile rewrites the
 * hero to that recorded file; loadFile reads a hero back and records the file it came from. Each
 * outcome is reported in a Swing message dialog. I/O failures are caught here rather than thrown,
 * and loadFile signals them by returning null.
 */
package Tools;

import Hero.Hero_2;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Formatter;

import javax.swing.JOptionPane;

public class FileManagement implements Serializable {

    /**
     * The hero is returned whether or not the write succeeded, so the result alone does not show
     * that the file exists.
     */
    public Hero_2 createFile(String name) {
        
        Hero_2 h = new Hero_2();
        h.setHeroName(name);
        // The path is the hero name plus ".ser", relative to the working directory, so "Bob" goes
        // to Bob.ser and replaces any file already there.
        name=name+".ser";

        File fc = new File(name);

        h.setFileLocation(fc);

        // Reading the location back from the hero means this write and later saveFile calls use
        // the same path.
        File f = h.getFileLocation();

        try (ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(f))) {
            oos1.writeObject(h);
            oos1.flush();
            oos1.close();
            String message = "The hero with the name " + h.getHeroName() + " has been created with the filename " + f.getName() + ".";
            JOptionPane.showMessageDialog(null, message);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, "The hero with the name " + h.getHeroName() + " could not be created with the filename " + f.getName() + ".");
        }

        return h;
    }

    public void saveFile(Hero_2 h) {
        // Precondition: the hero must already carry a file location, set by createFile or
        // loadFile.
        File f = h.getFileLocation();

        try (ObjectOutputStream oos1 = new ObjectOutputStream(new FileOutputStream(f))) {
            oos1.writeObject(h);
            oos1.flush();
            oos1.close();
            String message = "The hero with the name " + h.getHeroName() + " has been saved with the filename " + f.getName() + ".";
            JOptionPane.showMessageDialog(null, message);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, "The hero with the name " + h.getHeroName() + " could not be saved with the filename " + f.getName() + ".");
        }
    }

    /**
     * EOFException is a subclass of IOException, so its catch must come before the IOException
     * catch to be reached.
     */
    public Hero_2 loadFile(File f) {
        Hero_2 heroLoad;
        try (FileInputStream fInput = new FileInputStream(f);
            ObjectInputStream input = new ObjectInputStream(fInput)) {
            heroLoad = (Hero_2) input.readObject();
            JOptionPane.showMessageDialog(null, "Hero loaded.");
            // Recording f after reading makes later saves return to the file this hero was
            // actually loaded from.
            heroLoad.setFileLocation(f);
        } catch (EOFException eofe) {
            JOptionPane.showMessageDialog(null, "Hero loading failed.EOFE");
            heroLoad = null;
            eofe.printStackTrace();
        } catch (ClassNotFoundException cnfe) {
            JOptionPane.showMessageDialog(null, "Hero loading failed.CLASS");
            heroLoad = null;
            cnfe.printStackTrace();
        } catch (IOException ioe) {
            heroLoad = null;
            ioe.printStackTrace();
            JOptionPane.showMessageDialog(null, "Hero loading failed. Please check the name of the Hero that you are trying to load.\nAlso check the website to see if this was a major update.\n You might need to create a new Hero.");
        }
        return heroLoad;
    }

    /**
     * Writes the text to name plus ".txt", replacing any existing file; passing it through "%s"
     * keeps percent signs in the text from being read as format codes.
     */
    public void saveTxt(String text, String name) {
        try {
            Formatter output = new Formatter(name + ".txt");
            output.format("%s", text);
            output.close();
        } catch (FileNotFoundException fnfe) {
            JOptionPane.showMessageDialog(null, "The file " + name + ".txt could not be saved.");
        }
    }

    /**
     * Each string goes on its own line, ended with the platform line separator from "%n"; an empty
     * list yields an empty file.
     */
    public void saveTxtArr(ArrayList<String> text, String name) {
        try {
            Formatter output = new Formatter(name + ".txt");
            for (String text1 : text) {
                output.format("%s%n", text1);
            }
            output.close();
        } catch (FileNotFoundException fnfe) {
            JOptionPane.showMessageDialog(null, "The file " + name + ".txt could not be saved.");
        }
    }
}
