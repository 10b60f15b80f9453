/*
 * Writes each emitted value into a StateHolder's current reference, so a later value replaces an
 * earlier one. A null value clears it, and any other type throws ClassCastException.
 */
package app.concurrent

import app.cast.support.PreferenceValue
import app.cast.support.StateHolder
import kotlinx.coroutines.flow.FlowCollector

// Flow collectors merged into one class; kind 1, the only one made (by StateCollector), keeps each
// value as the holder's current one.
class CollectorLambda(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as StateHolder).current.set(value as PreferenceValue?)
    }
}
