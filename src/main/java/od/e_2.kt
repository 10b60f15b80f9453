package od

/** A receive that got no element because the channel is closed, with its close cause. */
class e_2(@JvmField val cause: Throwable?) : f_2()
