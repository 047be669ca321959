/*
 * Writes each frame of a stack trace as one line of a text file named from the current time, using
 * FileManagement.saveTxtArr.
 */
package Tools;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ErrorLog implements Serializable {

    public void doErrorLog(StackTraceElement[] err) {
        FileManagement fm = new FileManagement();
        ArrayList<String> errout = new ArrayList<>();
        for (StackTraceElement ste : err) {
            errout.add(ste.toString());
        }
        
        // The name has second resolution, so two logs written in the same second share one file
        // and the later one replaces the earlier.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        timeStamp=timeStamp+"ERRORLOG";
        fm.saveTxtArr(errout, timeStamp);
    }
}
