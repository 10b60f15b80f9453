/*
 * Gives a Context one preferences DataStore file named cast_support through the property delegate,
 * which builds it on first access and then reuses it, so every PreferenceStore reads and writes
 * the same file.
 */
package app.cast.support

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

// Owns the context whose DataStore keeps the one stored string (under VALUE_KEY).
class PreferenceStore(val context: Context) {
    companion object {
        val VALUE_KEY = stringPreferencesKey("value")
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "cast_support")
    }
}
