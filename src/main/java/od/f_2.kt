package od

/** A receive that got no element (the failed result; e_2 when the channel is closed). */
open class f_2
