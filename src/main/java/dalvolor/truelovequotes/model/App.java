package dalvolor.truelovequotes.model;

/**
 * One "more_apps" entry of MoreAppsList; nothing reads its fields yet.
 */
public class App {
}
