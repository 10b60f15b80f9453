// Stand-in for Play services' OnSuccessListener.
package measurement;

public interface SuccessListener {
    void onSuccess(Object result);
}
