package app.preferences.flow

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// Hands a mutable copy of the preferences to the block and returns that copy.
internal fun readPreferences(
    block: suspend (preferences: MutablePreferences) -> Unit
): suspend (Preferences) -> Preferences = { preferences ->
    val copy = preferences.toMutablePreferences()
    block(copy)
    copy
}
