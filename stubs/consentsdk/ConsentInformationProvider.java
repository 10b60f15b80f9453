// Stand-in for the UMP consent SDK's provider of the consent information.
package consentsdk;

public interface ConsentInformationProvider {
    Object get();
}
