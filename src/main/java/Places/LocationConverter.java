/*
 * Abstract contract shared by City, Town and Village, so Locations can keep all three kinds in one
 * list and callers can read or set their fields without knowing the concrete type.
 */
package Places;

import java.awt.Point;

public abstract class LocationConverter 
{
    public abstract String getName();
    
    public abstract int getNumberOfStoreItems();
    
    public abstract void setVisited(boolean v);
    
    public abstract void setTopLeft(Point p);
    
    public abstract void setBottomRight(Point p);
    
    public abstract boolean getVisited();
    
    public abstract Point getTopLeft();
    
    public abstract Point getBottomRight();
    
    public abstract Point getMiddlePoint();
    
    public abstract int getGreenVal();

}
