/*
 * Mirrors CheckUpdate's JSON keys field for field but has no constructor. PrefUtils stores one
 * instance in the status_prefs file, and clearStatusList removes it.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StatusList {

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
}
