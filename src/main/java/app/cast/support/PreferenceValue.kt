package app.cast.support

// One snapshot of the stored string; null when nothing was stored.
class PreferenceValue(val value: String?)
