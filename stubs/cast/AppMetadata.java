// Stand-in for the Cast SDK's ApplicationMetadata; used as a type only.
package cast;

public class AppMetadata {
}
