/*
 * Wraps the DataStore's preference stream in SwitchingFlow, together with the store, so that it
 * yields PreferenceValue items; current stays null until a collector sets it.
 */
package app.cast.support

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

// The store's values as a flow, and the latest one that StateCollector took from it.
class StateHolder(store: PreferenceStore) {
    val current = AtomicReference<PreferenceValue?>()

    @Suppress("UNCHECKED_CAST")
    val flow: Flow<PreferenceValue> =
        SwitchingFlow(with(PreferenceStore) { store.context.dataStore.data }, store, 0) as Flow<PreferenceValue>
}
