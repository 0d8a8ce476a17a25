/*
 * Holds fixed server addresses. The update-check and status endpoints are built by appending
 * web-service paths to BASE_URL.
 */
package dalvolor.truelovequotes.model;

public class AppConstants {
    public static final String BASE_URL = "http://lovequotes.example/";
    public static final String CHECK_UPDATE = BASE_URL + "lovequotes/webservices/updatecheck";
    public static final String STATUS_LIST = BASE_URL + "lovequotes/webservices/getstatus";
    public static final String PRIVACY_POLICY = "https://sites.example/privacy-policy";
}
