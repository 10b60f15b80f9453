package coroutines

/** A receive that got no element because the channel is closed, with its close cause. */
class ClosedResult(@JvmField val cause: Throwable?) : FailedResult()
