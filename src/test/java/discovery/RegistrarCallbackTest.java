/*
 * Checks that DiscoverableChangeCallback and ServiceChangeCallback call the add method on the
 * registrar when their mode is 0, and the remove method for other modes. A reflective RegistrarApi
 * proxy records every call as the method name followed by its last argument, and a
 * DiscoverableService proxy supplies the label.
 */
package discovery;

import static org.junit.Assert.assertEquals;

import app.device.rpc.CallbackService;
import app.device.rpc.Device;
import app.device.rpc.RegistrarApi;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrarCallbackTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * Every registrar method is answered with null, and the call is logged as its name plus the
     * last argument, so the log shows both the method and its target.
     */
    private final RegistrarApi registrar = (RegistrarApi) Proxy.newProxyInstance(
            RegistrarApi.class.getClassLoader(), new Class<?>[] {RegistrarApi.class},
            (proxy, method, args) -> {
                calls.add(method.getName() + " " + args[args.length - 1]);
                return null;
            });

    /**
     * Only getLabel returns a value; every other method of the proxy returns null.
     */
    private static DiscoverableService explorer(String label) {
        return (DiscoverableService) Proxy.newProxyInstance(
                DiscoverableService.class.getClassLoader(), new Class<?>[] {DiscoverableService.class},
                (proxy, method, args) -> method.getName().equals("getLabel") ? label : null);
    }

    @Test
    public void mode0AddsAndOtherModesRemove() throws Exception {
        new DiscoverableChangeCallback(explorer("mdns"), 0).onResult(registrar);
        // Mode 1 on the same explorer must turn into removeDiscoverable.
        new DiscoverableChangeCallback(explorer("mdns"), 1).onResult(registrar);
        new ServiceChangeCallback(new Device(), new CallbackService(), "inet", 0).onResult(registrar);
        // Mode 2 for a service must turn into removeService, so every non-zero mode removes.
        new ServiceChangeCallback(new Device(), new CallbackService(), "inet", 2).onResult(registrar);

        assertEquals(List.of("addDiscoverable mdns", "removeDiscoverable mdns", "addService inet",
                "removeService inet"), calls);
    }
}
