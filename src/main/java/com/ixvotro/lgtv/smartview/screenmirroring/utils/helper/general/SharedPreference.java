/*
 * Stores and reads the app's language value in one SharedPreferences file through a single static
 * instance. Both methods open the file on their first call and reuse it after that, so either one
 * may be called first.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {
    public static final SharedPreference instance = new SharedPreference();
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public final String getLanguage(Context c) {
        SharedPreferences shared;
        if (this.preferences == null) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.preferences = c.getSharedPreferences("app_pref_name", 0);

        }
        shared = this.preferences;
        // Returns the default "" when no value is stored under "lan".
        return shared.getString("lan", "");
    }

    public final void setLanguage(Context c, String str) {

        if (this.preferences == null) {
            this.preferences = c.getSharedPreferences("app_pref_name", 0);
        }

        SharedPreferences preferences1 = this.preferences;

        SharedPreferences.Editor edit = preferences1.edit();
        this.editor = edit;

        edit.putString("lan", str);
        // apply() updates the in-memory values at once and writes them to disk in the background,
        // returning no result.
        this.editor.apply();
    }
}
