/*
 * The copy constructor hands the other description to the parent's copy constructor, and the
 * no-argument one builds an empty description.
 */
package app.device.rpc;

/** The service description struct (device.Description) under the name these files use. */
public class ServiceDescription extends device.Description {
    public ServiceDescription() {
    }

    public ServiceDescription(device.Description other) {
        super(other);
    }
}
