/*
 * The suspend block an edit of the store runs: it writes the given string under VALUE_KEY and
 * replaces any earlier value.
 */
package app.cast.support

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

// The edit block of StoreWriteTask: stores key under the store's key.
class WriteKeyTransform(
    val key: String,
    val continuation: Continuation<Unit>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceStore.VALUE_KEY] = key
    }
}
