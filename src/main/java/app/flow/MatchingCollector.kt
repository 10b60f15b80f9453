/*
 * emit compares keys with equals. The started flag lets the first value through even when its key
 * equals whatever lastKey already held, such as null.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// distinctUntilChangedBy's collector: passes a value on only when its key differs from the last
// passed one's (the first value always passes); lastKey holds that key.
class MatchingCollector(
    val lastKey: Ref.ObjectRef<Any?>,
    val downstream: FlowCollector<Any?>,
    val keySelector: (Any?) -> Any?,
) : FlowCollector<Any?> {
    private var started = false

    override suspend fun emit(value: Any?) {
        val key = keySelector(value)
        // For keys a, a, b, the first and third values are emitted.
        if (!started || lastKey.element != key) {
            started = true
            lastKey.element = key
            downstream.emit(value)
        }
    }
}
