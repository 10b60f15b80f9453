/*
 * The send side of a channel, implemented by BufferedChannel and used by SimpleActor.
 */
package coroutines

/** The actor's message channel: trySend queues an element, false once the channel is closed. */
interface SendChannel {
    fun trySend(element: Any?): Boolean
}
