// Stand-in for a Cast framework result delivered to a success listener; used as a type only.
package cast;

public class CastResult {
}
