package feature;

/** The feature that supplies an mDNS subtype for the published service. */
public interface SubtypeProvider extends Feature {
}
