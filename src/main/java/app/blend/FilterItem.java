/*
 * Holds a filter type and the raw resource id given with it.
 */
package app.blend;

public class FilterItem {

    public FilterType type;
    public int rawResId;

    public FilterItem(String id, FilterType type, int imageResId, int rawResId){
        this.type = type;
        this.rawResId = rawResId;
    }

}
