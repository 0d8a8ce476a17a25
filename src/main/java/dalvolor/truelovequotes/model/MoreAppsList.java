/*
 * Gson target whose more_apps JSON array becomes a list of App entries.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoreAppsList {
    @SerializedName("more_apps")
    public ArrayList<App> moreAppsList;
}
