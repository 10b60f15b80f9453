package app.cast.support

import androidx.datastore.preferences.core.edit

// Writes the given string into the preference store's DataStore.
class StoreWriteTask(
    val store: PreferenceStore,
    val key: String,
) {
    suspend fun run() {
        val dataStore = with(PreferenceStore) { store.context.dataStore }

        // edit runs the transform as one atomic read-modify-write and returns only after the data
        // is persisted.
        dataStore.edit(
            WriteKeyTransform(
                key = key,
                continuation = null,
            ),
        )
    }
}
