package feature;

/** A feature of the discovery runtime; TransportHost names one and declares no members. */
public interface Feature {
}
