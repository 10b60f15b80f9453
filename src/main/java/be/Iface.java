package be;

/** The readable name of the same client marker (be.f_2). */
public interface Iface extends f_2 {
}
