// Stand-in for Play services' Clock; no member of it is called.
package measurement;

public class Clock {
}
