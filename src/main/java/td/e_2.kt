package td

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity-2 reference to createSegment; each call returns a new i_2(id, prev, 0).
 */
class e_2 : FunctionReferenceImpl(
        2,
        h_2::class.java,
        "createSegment",
        "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
        1
), (Long, i_2?) -> Any? {
    override fun invoke(id: Long, prev: i_2?): i_2 = i_2(id, prev, 0)

    companion object {
        @JvmField
        val s = e_2()
    }
}
