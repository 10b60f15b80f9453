/*
 * Suspends until the owner's preconditions report idle, via awaitIdle.
 */
package app.input

class IdleCheck(val owner: InputHost) {
    suspend operator fun invoke() = owner.preconditions.awaitIdle()
}
