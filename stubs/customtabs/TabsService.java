// Stand-in for androidx.browser's ICustomTabsService AIDL interface (renamed).
package customtabs;

import android.os.IInterface;

public interface TabsService extends IInterface {
}
