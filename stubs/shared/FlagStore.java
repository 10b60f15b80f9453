// Stand-in for the measurement SDK's flag list (Firebase, not served).
package shared;

import java.util.ArrayList;
import java.util.List;

public final class FlagStore {
    public static final List flags = new ArrayList();
}
