package dalvolor.truelovequotes.utils;

/**
 * Error is delivered as a message string, which may be null.
 */
public interface IService2 {
    void response(String response);

    void error(String response);
}
