// Stand-in for the Mobile Ads SDK's internal request payload held by ads.client.RequestState; used
// as a type only.
package request;

public class RequestPayload {
}
