package Hero;

import Places.Locations;

import java.awt.Point;
import java.io.Serializable;

public class HeroOLD 
        implements Serializable{
    //Location info;

    
    private Point heroLocation;          //Current location of the hero on the map
    
    private String heroPlace;            //Location of city
    private String travels;              //Travel info, ex: locations traveled,buildings oppened etc 
    private double restcounter;          //Counter to determine if the spot is close enough to rest to
    private int[][] colorArray;          //stores the r,g,b colours of the map
    
    private Locations l = new Locations();
    
    /**
     * Starts the hero at map point (300, 483) with an empty travel record and a rest counter of 3.
     * heroPlace and colorArray are left null here.
     */
    public HeroOLD(){
        
        int x = 300;
        int y = 483;
        
        heroLocation = new Point(x, y);
        travels = "";
        restcounter = 3;
    }
   
}
