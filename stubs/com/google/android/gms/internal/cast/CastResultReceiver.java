// Stand-in for a Cast SDK internal class that receives a Cast result; no member of it
// is called.
package com.google.android.gms.internal.cast;

public class CastResultReceiver {
}
