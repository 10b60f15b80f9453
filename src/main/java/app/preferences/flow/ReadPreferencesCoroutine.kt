package app.preferences.flow

import java.util.Collections

// Hands a mutable copy of the preferences to the block and returns that copy.
internal fun readPreferences(
    block: suspend (preferences: MutablePreferences) -> Unit
): suspend (Preferences) -> Preferences = { preferences ->
    val preferencesMap = Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap)
    val copy = MutablePreferences(preferencesMap.toMutableMap(), false)
    block(copy)
    copy
}
