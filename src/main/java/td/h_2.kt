package td

/**
 * The owner class that e_2 and f_2 name for their createSegment reference (kotlinx.coroutines'
 * SemaphoreKt).
 */
class h_2
