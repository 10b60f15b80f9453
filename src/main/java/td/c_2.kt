package td

/**
 * A lock waiter and the owner it locks for (kotlinx.coroutines' CancellableContinuationWithOwner):
 * b_2 reads the owner as k.
 */
class c_2(@JvmField val k: Any?)
