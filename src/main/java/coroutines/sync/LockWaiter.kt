package coroutines.sync

/**
 * A lock waiter and the owner it locks for (kotlinx.coroutines' CancellableContinuationWithOwner):
 * LockCancelHandler reads the owner.
 */
class LockWaiter(@JvmField val owner: Any?)
