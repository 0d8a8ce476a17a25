/*
 * Gson target for a server reply's message text and id, both kept as strings.
 */
package dalvolor.truelovequotes.model;

import com.google.gson.annotations.SerializedName;

public class ResponseMessage {
    @SerializedName("response_message")
    public String responseMessage;

    @SerializedName("response_id")
    public String responseId;
}
