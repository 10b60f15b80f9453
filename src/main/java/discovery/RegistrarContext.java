package discovery;

/** The registrar an explorer is attached to; the explorers built so far only pass it along. */
public class RegistrarContext {
}
