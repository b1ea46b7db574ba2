/*
 * Reads and writes single strings in one private preferences file named after the app's package,
 * so callers with any Context of the app share the same values.
 */
package com.fenlator.JustPlay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the app's SharedPreferences, so a saved choice outlives a restart.
 */
public class SavedPreferences {

    private SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing was saved under the key.
     */
    public String getStringFromKey(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    public void saveString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after the save already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
