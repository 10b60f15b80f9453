package td

/**
 * A segment of a semaphore's waiter queue (kotlinx.coroutines' SemaphoreSegment): its id, the
 * segment before it and the count of pointers to it, as createSegment makes it.
 */
class i_2(@JvmField val id: Long, @JvmField val prev: i_2?, @JvmField val pointers: Int)
