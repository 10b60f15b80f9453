package coroutines.sync

/**
 * A segment of a semaphore's waiter queue (kotlinx.coroutines' SemaphoreSegment): its id, the
 * segment before it and the count of pointers to it, as createSegment makes it.
 */
class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField val pointers: Int)
