/*
 * Publishes itself through a static field in onCreate and lazily builds one Volley request queue
 * that every caller of addToRequestQueue shares.
 */
package dalvolor.truelovequotes.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Keeps the running application for getInstance() and the one Volley queue all web calls share.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this runs; StartTest checks that it returns the
        // manifest's application.
        instance = this;
    }

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    /**
     * The queue is made from the application context on first use.
     */
    public synchronized <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            // The instance lock means concurrent first calls build only one queue.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
