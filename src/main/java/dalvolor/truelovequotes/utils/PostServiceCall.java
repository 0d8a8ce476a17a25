/*
 * Sends one JSON object as a Volley POST and hands the reply to a subclass through the IService2
 * callbacks. A caller builds a subclass with a URL and a body, then calls start. start queues the
 * request on the application's shared queue and returns this for chaining.
 */
package dalvolor.truelovequotes.utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import dalvolor.truelovequotes.app.MyApplication;

import org.json.JSONObject;

/**
 * Post Request
 */
public abstract class PostServiceCall implements IService2 {

    String response = null;
    private String url;
    private JSONObject object;

    public PostServiceCall(String url, JSONObject object) {
        this.url = url;
        this.object = object;
    }

    public final synchronized PostServiceCall start() {
        call();
        return this;
    }

    /**
     * Intialize the WebService Call
     */
    public void call() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject object) {
                // Exceptions thrown by the subclass's response handler are printed and swallowed
                // here, so they never reach Volley or the error callback.
                try {
                    response(object.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Only Volley's message text is passed on, so the error callback never sees the
                // status code or response body.
                error(volleyError.getMessage());
            }
        });

        // Waits up to 60 seconds with zero retries and a zero backoff multiplier, so a single
        // timeout goes straight to error.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000,
                0,
                0));
        MyApplication.getInstance().addToRequestQueue(request);
    }
}
