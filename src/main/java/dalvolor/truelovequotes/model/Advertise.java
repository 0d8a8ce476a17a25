/*
 * Gson maps one advertisement's JSON name, url and image keys onto these string fields.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

public class Advertise {
    @SerializedName("name")
    public String name;

    @SerializedName("url")
    public String url;

    @SerializedName("image")
    public String image;
}
