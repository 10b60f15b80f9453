package od

import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * A segment of the channel a_2: cells of the indices s * c_2.b up to the next segment's first, and
 * the next segment once one is made. Segments link forward only, so they are freed as the senders'
 * and receivers' segments move on: a (clean the link back) and h (a slot was cleaned) have nothing
 * to do.
 */
class g_2(@JvmField val s: Long) {
    @JvmField val cells = AtomicReferenceArray<Any?>(c_2.b)
    @JvmField val next = AtomicReference<g_2?>()

    fun a() {
    }

    fun h() {
    }
}
