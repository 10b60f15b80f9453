// Stand-in for androidx.browser's ICustomTabsCallback (renamed) as a Custom Tabs session is built
// with it (cast.discovery.DiscoveryManager2, kind 0).
package cast.discovery;

public interface TabsSessionCallback extends customtabs.TabsCallback {
}
