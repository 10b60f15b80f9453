// Stand-in for Play services' Clock (renamed z7.b_2); no member of it is called.
package z7;

public class b_2 {
}
