/*
 * Builds a fixed list of eleven places when constructed. Cities are added first, then towns, then
 * villages, so list positions 0–2 are cities, 3–6 are towns and 7–10 are villages. getLocationList
 * hands out the live list, and each entry keeps its own visited flag and rectangle.
 */
package Places;

import java.awt.Point;
import java.io.Serializable;
import java.util.ArrayList;

public class Locations implements Serializable
{
    /**
     * The reference is final, but the list's contents can still change, and callers share this one
     * instance.
     */
    private final ArrayList<LocationConverter> locationList = new ArrayList<>();
 
    //Order in the list: 3 cities, 4 towns, then 4 villages
    
    public Locations()
    {
        // createList runs once here. Calling it or any create method again appends duplicate
        // entries, because add never checks for existing places.
        createList();
    }  
    
    public final void createList()
    {
       createCityList();
       createTownList();
       createVillageList();
    }
  
    /**
     * Each city rectangle is 15 units on each side. Falconlake City, for example, spans (652,389)
     * to (667,404). The three cities land at indexes 0, 1 and 2.
     */
    public final void createCityList()
    {
        Point p01 = new Point(652,389); //Falconlake City
        Point p02 = new Point(667,404);
        
        Point p11 = new Point(74,5); //Snowwind City
        Point p12 = new Point(89,20);
        
        Point p21 = new Point(304,197); //Valdell City
        Point p22 = new Point(319,212);
        
        City c0 = new City("Falconlake City",21,p01,p02,130);
        City c1 = new City("Snowwind City",19,p11,p12,125);
        City c2 = new City("Valdell City",17,p21,p22,122);

        locationList.add(c0);
        locationList.add(c1);
        locationList.add(c2);
    }
    
    /**
     * The towns also use 15-by-15 rectangles and occupy indexes 3 to 6, in the order they are
     * added below.
     */
    public final void createTownList()
    {
        Point p01 = new Point(582,60); //Aldpine
        Point p02 = new Point(597,75); 
        
        Point p11 = new Point (111,386); //Brightbarrow
        Point p12 = new Point(126,401);
        
        Point p21 = new Point(92,179); //Deepmount
        Point p22 = new Point(107,194);
        
        Point p31 = new Point(496,195); //Greenhaven
        Point p32 = new Point(511,210);
        
        Town t0 = new Town("Aldpine",12,p01,p02,126);
        Town t1 = new Town("Brightbarrow",10,p11,p12,121);
        Town t2 = new Town("Deepmount",14,p21,p22,123);
        Town t3 = new Town("Greenhaven",9,p31,p32,129);
                
        locationList.add(t0);
        locationList.add(t1);
        locationList.add(t2);
        locationList.add(t3);
    }
    
    /**
     * Village rectangles vary in size: Bluespring is 16 by 16, Courtshore is 20 by 15, and Lordell
     * and Woodmead are 15 by 15. The villages fill indexes 7 to 10.
     */
    public final void createVillageList()
    {
        Point p01 = new Point(299,482); //Bluespring
        Point p02 = new Point(315,498);
        
        Point p11 = new Point(695,230); //Courtshore
        Point p12 = new Point(715,245);
        
        Point p21 = new Point(79,524); //Lordell
        Point p22 = new Point(94,539);
        
        Point p31 = new Point(752,18); //Woodmead
        Point p32 = new Point(767,33);
        
        Village v0 = new Village("Bluespring Village",4,p01,p02,120);
        Village v1 = new Village("Courtshore Village",5,p11,p12,128);
        Village v2 = new Village("Lordell Village",3,p21,p22,124);
        Village v3 = new Village("Woodmead Village",6,p31,p32,127);
                
        locationList.add(v0);
        locationList.add(v1);
        locationList.add(v2);
        locationList.add(v3);
    }
    
    /**
     * Returns the internal list itself, so additions, removals or visited changes made by a caller
     * persist here.
     */
    public ArrayList<LocationConverter> getLocationList()
    {
        return locationList;
    }   
}
