// Stand-in for androidx.browser's ICustomTabsService.Stub (renamed): fallbackCode, what its default
// implementation holds (none here).
package customtabs;

public final class TabsServiceStub {
    public static int fallbackCode;

    private TabsServiceStub() {
    }
}
