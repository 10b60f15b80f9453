/*
 * A function object for createSegment, passed where a (Long, SemaphoreSegment?) segment factory is
 * expected. The descriptor string names the JVM signature that reflection reports for it.
 */
package coroutines.sync

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-2 reference to createSegment; each call returns a new SemaphoreSegment(id, prev, 0).
 */
class CreateSegmentReference : FunctionReferenceImpl(
        2,
        SemaphoreKt::class.java,
        "createSegment",
        "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
        1
), (Long, SemaphoreSegment?) -> Any? {
    /**
     * Always returns a new segment with a pointer count of 0.
     */
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)

    companion object {
        // One shared instance, since the reference holds no state.
        @JvmField
        val s = CreateSegmentReference()
    }
}
