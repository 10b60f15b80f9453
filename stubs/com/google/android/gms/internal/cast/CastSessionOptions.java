// Stand-in for a Cast SDK internal: the options a Cast session holder is built with.
package com.google.android.gms.internal.cast;

public class CastSessionOptions {
}
