package app.request

import app.params.Request

// Stand-in for the ads SDK's ad-services wrapper (not served) that RequestCoroutine calls through:
// its service answers every request with an empty list.
class RequestOwner {
    val service = Service()

    class Service {
        suspend fun v(request: Request): List<Any> = emptyList()
    }
}
