/*
 * Serializes any object to JSON with Gson under a string key and parses it back by class. One
 * editor is made in the constructor and reused, so every put and clear is buffered there until
 * commit() writes it synchronously.
 */
package dalvolor.truelovequotes.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Objects kept as Gson JSON in one SharedPreferences file. Changes are written on commit().
 */
public class ComplexPreferences {

    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    private ComplexPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    public static ComplexPreferences getComplexPreferences(Context context, String name, int mode) {
        return new ComplexPreferences(context.getSharedPreferences(name, mode));
    }

    public void putObject(String key, Object object) {
        editor.putString(key, GSON.toJson(object));
    }

    public void commit() {
        // Nothing from putObject or clearObject reaches the file before this call, which blocks
        // until it is written.
        editor.commit();
    }

    /**
     * Clears the whole file, not one key.
     */
    public void clearObject() {
        editor.clear();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        // Reads from the preferences, not the editor, so an object put but not yet committed is
        // not returned.
        return GSON.fromJson(preferences.getString(key, null), type);
    }
}
