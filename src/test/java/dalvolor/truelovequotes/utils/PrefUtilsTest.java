/*
 * Round-trips each PrefUtils store and shows that clearing one leaves the others intact. One JSON
 * reply feeds both StatusList and CheckUpdate, and its categories supply the category and
 * favourites stores.
 */
package dalvolor.truelovequotes.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;

import dalvolor.truelovequotes.model.Advertise;
import dalvolor.truelovequotes.model.AdvertiseDisplayCount;
import dalvolor.truelovequotes.model.CheckUpdate;
import dalvolor.truelovequotes.model.Favourite;
import dalvolor.truelovequotes.model.StatusList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * PrefUtils' stores, each in its own file and key.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefUtilsTest {

    /**
     * Two categories: "Sweet" with status ids 11 and 12, and "Missing you" with id 21; the
     * assertions below index into this order.
     */
    private static final String REPLY = "{\"version_id\":\"7\",\"is_advertise\":\"1\",\"status\":["
            + "{\"category_name\":\"Sweet\",\"category_hex_color\":\"#FF4081\",\"status_list\":["
            + "{\"status\":\"You are my sunshine.\",\"status_id\":11},{\"status\":\"Always you.\",\"status_id\":12}]},"
            + "{\"category_name\":\"Missing you\",\"category_hex_color\":\"#3F51B5\",\"status_list\":["
            + "{\"status\":\"Come back soon.\",\"status_id\":21}]}]}";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void catalogueRoundTripsAndClearsAlone() {
        // Gson maps version_id, is_advertise and status onto version, isAdvertiseAvailable and
        // englishList, as the asserts show.
        StatusList reply = new Gson().fromJson(REPLY, StatusList.class);
        PrefUtils.setStatusList(reply, context);
        PrefUtils.setUpdateStatus(new Gson().fromJson(REPLY, CheckUpdate.class), context);
        // Index 1 is "Missing you", which getCategoryStatus must return.
        PrefUtils.setCategoryStatus(reply.englishList.get(1), context);
        Favourite favourite = new Favourite();
        // Favourites reuse the "Sweet" list, so they hold ids 11 and 12.
        favourite.favouritesList = reply.englishList.get(0).statusArrayList;
        PrefUtils.setFavourites(favourite, context);
        Advertise advertise = new Advertise();
        advertise.name = "More quotes";
        PrefUtils.setAdvertise(advertise, context);

        StatusList statusList = PrefUtils.getStatusList(context);
        assertEquals("7", statusList.version);
        assertEquals("1", statusList.isAdvertiseAvailable);
        assertEquals(2, statusList.englishList.size());
        assertEquals("#FF4081", statusList.englishList.get(0).categoryColor);
        assertEquals("Always you.", statusList.englishList.get(0).statusArrayList.get(1).status);
        assertEquals(21, statusList.englishList.get(1).statusArrayList.get(0).statusId);
        // The update store keeps the same reply, read through CheckUpdate's own fields.
        assertEquals("Sweet", PrefUtils.getUpdateStatus(context).englishList.get(0).categoryName);
        assertEquals("Missing you", PrefUtils.getCategoryStatus(context).categoryName);

        // Only the status list goes; the update, favourite and advertise values read below must
        // survive.
        PrefUtils.clearStatusList(context);
        assertNull(PrefUtils.getStatusList(context));
        assertEquals("7", PrefUtils.getUpdateStatus(context).version);
        assertEquals(11, PrefUtils.getFavorites(context).favouritesList.get(0).statusId);
        assertEquals("More quotes", PrefUtils.getAdvertise(context).name);

        PrefUtils.clearAdvertise(context);
        // Clearing the advertise store likewise leaves both favourites in place.
        assertNull(PrefUtils.getAdvertise(context));
        assertEquals(2, PrefUtils.getFavorites(context).favouritesList.size());
    }

    @Test
    public void adStateAndNotificationIdRoundTrip() {
        // Each getter has a default when nothing is stored: a zero counter, an empty id and no
        // count object.
        assertEquals(0, PrefUtils.getAdCounter(context));
        assertEquals("", PrefUtils.getNotificationId(context));
        assertNull(PrefUtils.getAdvertiseCount(context));

        PrefUtils.setAdCounter(3, context);
        PrefUtils.setNotificationId("device-token", context);
        // The constructor argument becomes advertiseCount, checked after the round trip.
        PrefUtils.setAdvertiseCount(new AdvertiseDisplayCount(5), context);
        assertEquals(3, PrefUtils.getAdCounter(context));
        assertEquals("device-token", PrefUtils.getNotificationId(context));
        assertEquals(5, PrefUtils.getAdvertiseCount(context).advertiseCount);
    }
}
