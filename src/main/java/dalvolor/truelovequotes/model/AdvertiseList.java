/*
 * Gson target for a reply that carries a list of advertisements under "advertises" and an
 * ads_available flag.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdvertiseList {
    @SerializedName("advertises")
    public ArrayList<Advertise> advertiseArrayList;

    @SerializedName("ads_available")
    public boolean isAdvertiseAvailable;
}
