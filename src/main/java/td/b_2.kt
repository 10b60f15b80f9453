package td

class b_2(
        val k: d_2,
        val s: c_2,
        val a: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Cause is ignored; a nonzero a first sets d_2.h on k to s.k.
        when (a) {
            0 -> k.e(s.k)
            else -> {
                d_2.h.set(k, s.k)
                k.e(s.k)
            }
        }
    }
}
