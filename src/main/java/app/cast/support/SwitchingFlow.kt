package app.cast.support

import androidx.datastore.preferences.core.Preferences
import app.flow.MatchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Round 0 maps stored preferences to PreferenceValue; any other round collects through MatchingCollector.
class SwitchingFlow(
    val upstream: Flow<*>,
    val extra: Any,
    val round: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (round) {
            // extra must be a PreferenceStore here and a MatchResultFinder otherwise, or the cast
            // throws when collect starts.
            0 -> (upstream as Flow<Preferences>).collect(PreferenceFlowMapper(collector, extra as PreferenceStore))
            else -> {
                // A fresh ObjectRef is made on every collect, so separate collectors never share it.
                val lastValue = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                upstream.collect(MatchingCollector(lastValue, collector, extra as (Any?) -> Any?))
            }
        }
    }
}
