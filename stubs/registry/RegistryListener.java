// Stand-in for what a Google services internal listener registry takes; used as a type only.
package registry;

public interface RegistryListener {
}
