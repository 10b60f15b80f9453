package app.preferences.flow

// Runs the transform and sets the flag on the preferences it returns.
internal fun applyFlag(
    transform: suspend (preferences: Preferences) -> Preferences
): suspend (Preferences) -> Preferences = { preferences ->
    val updated = transform(preferences)
    (updated as MutablePreferences).flag.set(true)
    updated
}
