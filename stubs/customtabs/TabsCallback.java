// Stand-in for androidx.browser's ICustomTabsCallback AIDL interface (renamed).
package customtabs;

import android.os.IInterface;

public interface TabsCallback extends IInterface {
}
