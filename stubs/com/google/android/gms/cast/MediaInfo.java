// Stand-in for the Cast SDK's MediaInfo; used as a type only.
package com.google.android.gms.cast;

public class MediaInfo {
}
