package md

/** A receiver parked in a cell of the channel: a names the segment and slot it waits in. */
interface p1_2 {
    fun a(segment: od.g_2, slot: Int)
}
