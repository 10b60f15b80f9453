// Stand-in for a Cast SDK internal class (renamed f_2) that receives a Cast result; no member of it
// is called.
package com.google.android.gms.internal.cast;

public class f_2 {
}
