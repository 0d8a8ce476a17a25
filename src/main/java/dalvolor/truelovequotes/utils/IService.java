package dalvolor.truelovequotes.utils;

import com.android.volley.VolleyError;

/**
 * Callback with the raw Volley error, unlike IService2, which passes a message string.
 */
public interface IService {
    void response(String response);

    void error(VolleyError error);
}
