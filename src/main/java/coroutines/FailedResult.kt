package coroutines

/** A receive that got no element (the failed result; ClosedResult when the channel is closed). */
open class FailedResult
