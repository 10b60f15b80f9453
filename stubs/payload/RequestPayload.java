// Stand-in for Firebase's data-transport request payload; its fields are written as JSON.
package payload;

public class RequestPayload {
}
