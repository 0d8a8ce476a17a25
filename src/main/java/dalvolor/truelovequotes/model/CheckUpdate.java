/*
 * Gson target for the update-check reply: a version id, the quote categories, an advertise flag
 * kept as a string, and two banner ids.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CheckUpdate {
    @SerializedName("version_id")
    public String version;

    @SerializedName("status")
    public ArrayList<StatusCategory> englishList;

    @SerializedName("is_advertise")
    public String isAdvertiseAvailable;

    @SerializedName("full_screen_banner_id")
    public String fullScreenBanner;

    @SerializedName("small_banner_id")
    public String smallBanner;

    /**
     * Sets only the version and the advert flag. The category list and both banner ids stay null.
     */
    public CheckUpdate(String version, String isAdvertiseAvailable) {
        this.isAdvertiseAvailable = isAdvertiseAvailable;
        this.version = version;
    }
}
