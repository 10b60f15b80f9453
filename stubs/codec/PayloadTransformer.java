// Stand-in for Firebase's data-transport payload transformer (a Function).
package codec;

public interface PayloadTransformer {
    Object apply(Object payload);
}
