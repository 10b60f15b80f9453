package od

/** The actor's message channel: trySend queues an element, false once the channel is closed. */
interface d_2 {
    fun trySend(element: Any?): Boolean
}
