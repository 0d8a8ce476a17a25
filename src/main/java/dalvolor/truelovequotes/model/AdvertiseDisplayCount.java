/*
 * Wraps one int count so PrefUtils can store it as an object.
 */
package dalvolor.truelovequotes.model;

public class AdvertiseDisplayCount {
    public int advertiseCount = 0;

    public AdvertiseDisplayCount(int advertiseCount) {
        this.advertiseCount = advertiseCount;
    }
}
