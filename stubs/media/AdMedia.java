// Stand-in for the Mobile Ads SDK's media content of an ad; used as a type only.
package media;

public interface AdMedia {
}
