/*
 * Gson model of the ZallaTixApi reply: an int success flag and a list of CategoryItem entries,
 * mapped from the JSON keys named in SerializedName.
 */
package app.zallatix;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    /**
     * ZallaTixCallback accepts the reply only when this is 1.
     */
    @SerializedName("success")
    public int success;
    @SerializedName("categoryData")
    public List<CategoryItem> categories;

    static public class CategoryItem {
        @SerializedName("grid_Id")
        public String gridId;

        @SerializedName("Name")
        public String name;
        @SerializedName("Image")
        public String image;
        @SerializedName("AppUrl")
        public String appUrl;
    }

}
