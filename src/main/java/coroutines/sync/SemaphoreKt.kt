package coroutines.sync

/**
 * The owner class that CreateSegmentReference and f_2 name for their createSegment reference (kotlinx.coroutines'
 * SemaphoreKt).
 */
class SemaphoreKt
