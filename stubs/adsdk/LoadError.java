// Stand-in for Google Mobile Ads' LoadAdError; used as a type only.
package adsdk;

public final class LoadError {
}
