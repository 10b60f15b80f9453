// Stand-in for the Cast SDK's CastDevice; used as a type only.
package com.google.android.gms.cast;

public class CastDevice {
}
