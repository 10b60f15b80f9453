package app.preferences.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Runs the transform and returns the preferences it gives, frozen.
internal fun applyFlag(
    transform: suspend (preferences: Preferences) -> Preferences
): suspend (Preferences) -> Preferences = { preferences ->
    val updated = transform(preferences)
    // A frozen copy: MutablePreferences' own freeze() is internal to DataStore.
    (updated as MutablePreferences).toPreferences()
}
