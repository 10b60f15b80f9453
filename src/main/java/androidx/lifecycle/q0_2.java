package androidx.lifecycle;

/** ViewModel under its renamed name. */
public abstract class q0_2 extends ViewModel {
}
