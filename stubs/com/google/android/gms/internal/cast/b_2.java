// Stand-in for a Cast SDK internal (renamed b_2): the options a Cast session holder is built with.
package com.google.android.gms.internal.cast;

public class b_2 {
}
