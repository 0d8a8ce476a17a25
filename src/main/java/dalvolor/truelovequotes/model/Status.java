/*
 * One quote's text and numeric id. isFavourite has no SerializedName and starts false.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

public class Status {
    @SerializedName("status")
    public String status;

    @SerializedName("status_id")
    public int statusId;

    public boolean isFavourite = false;
}
