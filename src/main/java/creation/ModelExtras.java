package creation;

/** CreationExtras under its renamed name (lifecycle 2.1 has none): the extras a factory gets. */
public class ModelExtras {
}
