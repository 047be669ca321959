/*
 * Holds one town's name, store item count, visited flag, greenval and map rectangle corners.
 * getMiddlePoint computes the centre from the corners on each call. Locations creates the towns
 * and exposes them as LocationConverter.
 */
package Places;

import java.awt.Point;
import java.io.Serializable;

public class Town extends LocationConverter implements Serializable
{
    private String name;
    private int numberOfStoreItems;
    private boolean visited;
    /**
     * These (0,0) defaults remain only after the no-argument constructor.
     */
    private Point topLeft = new Point();
    private Point bottomRight = new Point();
    private int greenval;
    
    public Town()
    {
        
    }
    
    /**
     * The corner Points are stored by reference, so mutating p1 or p2 afterwards moves the town.
     * Every town starts unvisited.
     */
    public Town(String n, int m, Point p1,Point p2,int gv)
    {
        name = n;
        numberOfStoreItems = m;
        visited = false;
        topLeft = p1;
        bottomRight = p2;
        greenval = gv;
    }
    
    @Override
    public String getName()
    {
        return name;
    }
    
    @Override
    public int getNumberOfStoreItems()
    {
        return numberOfStoreItems;
    }
    
    @Override
    public void setVisited(boolean v)
    {
        visited = v;
    }
    
    @Override
    public void setTopLeft(Point p)
    {
        topLeft = p;
    }
    
    @Override
    public void setBottomRight(Point p)
    {
        bottomRight = p;
    }
    
    @Override
    public boolean getVisited()
    {
        return visited;
    }
    
    @Override
    public Point getTopLeft()
    {
        // Returns the stored Point itself, not a copy.
        return topLeft;
    }
    
    @Override
    public Point getBottomRight()
    {
        return bottomRight;
    }
   
    @Override
    public Point getMiddlePoint()
    {
        double x = topLeft.getX();
        double y = topLeft.getY();
        
        // The sum is cast to int before halving, so odd sums round down. For Aldpine, (582+597)/2
        // gives 1179/2 = 589, and (60+75)/2 gives 135/2 = 67.
        int nx = (int)(x+bottomRight.getX())/2;
        int ny = (int)(y+bottomRight.getY())/2;
        
        Point middlePoint = new Point(nx,ny);
        return middlePoint;  
    }
    
    @Override
    public int getGreenVal()
    {
        return greenval;
    }
}
