/*
 * Gson target for one category of quotes: its name, a hex colour string and the Status entries it
 * holds.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusCategory {
    @SerializedName("category_name")
    public String categoryName;

    @SerializedName("category_hex_color")
    public String categoryColor;

    @SerializedName("status_list")
    public ArrayList<Status> statusArrayList;
}
