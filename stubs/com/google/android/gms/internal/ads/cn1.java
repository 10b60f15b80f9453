// Stand-in for a Mobile Ads SDK internal payload (renamed cn1) that ads.client.RequestState is built
// from; it is the request payload that RequestState's copy constructor expects.
package com.google.android.gms.internal.ads;

import request.RequestPayload;

public class cn1 extends RequestPayload {
}
