/*
 * Groups favourite Status entries in one list so PrefUtils can store them whole.
 */
package dalvolor.truelovequotes.model;

import java.util.ArrayList;

public class Favourite {
    public ArrayList<Status> favouritesList;
}
