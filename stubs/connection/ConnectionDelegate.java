// Stand-in for Play services' ConnectionCallbacks under the name of the callbacks a client forwards to.
package connection;

public interface ConnectionDelegate extends w9.c_2 {
}
