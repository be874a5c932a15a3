package citytab;

import java.util.List;

/**
 * The city tabs (home).
 */
public interface CityTabView {
    void setCityList(List list);

    void switchTab(int index);
}
