/*
 * Persists app state between launches as static get/set pairs. Most pairs open a named
 * ComplexPreferences store and write or read one object under a fixed key, committing after each
 * write. The notification id and the ad counter instead live as a plain string and int in the
 * default SharedPreferences. A getter sees a setter's value only when both use the same store name
 * and key. The class keeps no fields, so every call asks for its store anew.
 */
package dalvolor.truelovequotes.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dalvolor.truelovequotes.model.Advertise;
import dalvolor.truelovequotes.model.AdvertiseDisplayCount;
import dalvolor.truelovequotes.model.CheckUpdate;
import dalvolor.truelovequotes.model.Favourite;
import dalvolor.truelovequotes.model.StatusCategory;
import dalvolor.truelovequotes.model.StatusList;

public class PrefUtils {

    /**
     * Overwrites the single StatusList kept in status_prefs. getStatusList reads back whatever was
     * last committed here.
     */
    public static void setStatusList(StatusList statusList, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "status_prefs", Context.MODE_PRIVATE);
        complexPreferences.putObject("status_value", statusList);
        complexPreferences.commit();
    }

    /**
     * Names no key. clearObject is called on the status_prefs store, and the change is then
     * committed.
     */
    public static void clearStatusList(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "status_prefs", Context.MODE_PRIVATE);
        complexPreferences.clearObject();
        complexPreferences.commit();
    }

    /**
     * Passes the StatusList class so the stored value is rebuilt as that type.
     */
    public static StatusList getStatusList(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "status_prefs", Context.MODE_PRIVATE);
        return complexPreferences.getObject("status_value", StatusList.class);
    }

    /**
     * Keeps one StatusCategory in its own cat_status_prefs store, separate from the full list in
     * status_prefs, so neither write overwrites the other.
     */
    public static void setCategoryStatus(StatusCategory statusCategory, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "cat_status_prefs", Context.MODE_PRIVATE);
        complexPreferences.putObject("cat_status_value", statusCategory);
        complexPreferences.commit();
    }

    public static StatusCategory getCategoryStatus(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "cat_status_prefs", Context.MODE_PRIVATE);
        return complexPreferences.getObject("cat_status_value", StatusCategory.class);
    }

    /**
     * Stores the CheckUpdate under update_prefs. Each later call replaces the earlier value.
     */
    public static void setUpdateStatus(CheckUpdate checkUpdate, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "update_prefs", Context.MODE_PRIVATE);
        complexPreferences.putObject("update_prefs_value", checkUpdate);
        complexPreferences.commit();
    }

    public static CheckUpdate getUpdateStatus(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "update_prefs", Context.MODE_PRIVATE);
        return complexPreferences.getObject("update_prefs_value", CheckUpdate.class);
    }

    /**
     * Writes the whole Favourite object in one step. There is no per-entry add or remove, so
     * changing favourites means reading the object, editing its list and writing it all back.
     */
    public static void setFavourites(Favourite favourites, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "favourite_prefs", Context.MODE_PRIVATE);
        complexPreferences.putObject("favourite_prefs_value", favourites);
        complexPreferences.commit();
    }

    /**
     * The getter is spelled getFavorites while the setter is setFavourites. Both use the
     * favourite_prefs store and the same key.
     */
    public static Favourite getFavorites(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "favourite_prefs", Context.MODE_PRIVATE);
        return complexPreferences.getObject("favourite_prefs_value", Favourite.class);
    }

    /**
     * Uses apply, which updates the in-memory value at once and writes it to disk in the
     * background.
     */
    public static void setNotificationId(String notificationId, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPreferences = preferences.edit();
        editPreferences.putString("notification", notificationId);
        editPreferences.apply();
    }

    /**
     * Returns an empty string when no id has been saved.
     */
    public static String getNotificationId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("notification", "");
    }

    /**
     * Stores the count wrapped in AdvertiseDisplayCount inside ad_prefs. This value is separate
     * from the plain int that setAdCounter keeps under "advertise", so updating one leaves the
     * other unchanged.
     */
    public static void setAdvertiseCount(AdvertiseDisplayCount advertiseDisplayCount, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "ad_prefs", Context.MODE_PRIVATE);
        complexPreferences.putObject("ad_value", advertiseDisplayCount);
        complexPreferences.commit();
    }

    public static AdvertiseDisplayCount getAdvertiseCount(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "ad_prefs", Context.MODE_PRIVATE);
        return complexPreferences.getObject("ad_value", AdvertiseDisplayCount.class);
    }

    public static void setAdCounter(int advertiseDisplayCount, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editPreferences = preferences.edit();
        editPreferences.putInt("advertise", advertiseDisplayCount);
        editPreferences.apply();
    }

    /**
     * Defaults to 0 until setAdCounter is first called. A fresh install reads 0, and after
     * setAdCounter(3, context) it reads 3.
     */
    public static int getAdCounter(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("advertise", 0);
    }

    /**
     * Stores one Advertise in the user_language_pref store under user_language_pref_value.
     * getAdvertise and clearAdvertise use that same store.
     */
    public static void setAdvertise(Advertise advertise, Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_language_pref", Context.MODE_PRIVATE);
        complexPreferences.putObject("user_language_pref_value", advertise);
        complexPreferences.commit();
    }

    /**
     * Like clearStatusList, calls clearObject on the store without naming a key and then commits.
     */
    public static void clearAdvertise(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_language_pref", Context.MODE_PRIVATE);
        complexPreferences.clearObject();
        complexPreferences.commit();
    }

    /**
     * Reads back the value written by setAdvertise, rebuilt as an Advertise.
     */
    public static Advertise getAdvertise(Context context) {
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, "user_language_pref", Context.MODE_PRIVATE);
        return complexPreferences.getObject("user_language_pref_value", Advertise.class);
    }
}
