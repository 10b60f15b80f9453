/*
 * Suspends the caller while the holder's flow is collected by a CollectorLambda made from 1 and
 * that holder.
 */
package app.cast.support

import app.concurrent.CollectorLambda
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val state: StateHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.flow.collect(CollectorLambda(1, state))
    }
}
