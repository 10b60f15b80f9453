// Stand-in for Play Billing's internal ObjectArrays.checkElementsNotNull (renamed b).
package k8;

public final class y_2 {
    private y_2() {
    }

    public static void b(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
