/*
 * Suspends on the owner's service method v with the request and returns its result.
 */
package app.request

import app.params.Request

class RequestCoroutine(
    val owner: RequestOwner,
    val request: Request
) {

    suspend operator fun invoke() = owner.service.v(request)
}
