package app.params

// Stand-in for the ads SDK's ad-services request (not served) that RequestCoroutine hands on; it
// carries nothing.
class Request
