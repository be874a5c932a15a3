package area;

import com.solroto.weather.net.bean.SpringCityBean;

import java.io.Serializable;

/**
 * One area of the "add city" picker (level 2 province, 3 city, 4 district).
 */
public class AreaInfoEntity implements Cloneable, Serializable {

    public String areaCode;
    public String name;
    public int level;
    /** Saved already (districts only). */
    public boolean added;
    /** The area whose children this list shows. */
    public String parentCode;
    /** The parent area itself, listed first so it can be chosen too. */
    public boolean current;
    /** The server's record, to follow the area as a city. */
    public SpringCityBean source;

    @Override
    public Object clone() {
        try {
            // Shallow copy: the clone shares its source record and strings with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class is Cloneable.
            throw new AssertionError(e);
        }
    }
}
