package app.cast.support

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Re-emits each preferences snapshot as a PreferenceValue holding the stored string.
class PreferenceFlowMapper(
    val upstream: FlowCollector<PreferenceValue>,
    val store: PreferenceStore,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key gives a PreferenceValue holding null; a non-String value under the key
        // throws.
        upstream.emit(PreferenceValue(value[PreferenceStore.VALUE_KEY] as String?))
    }
}
