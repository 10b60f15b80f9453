/*
 * A static map from tag strings to layout resource ids, filled with seven entries when the class
 * loads. Each key is "layout/", the layout name and "_0". A tag not listed gets null from get, so
 * callers must handle a missing layout.
 */
package lookup;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

import java.util.HashMap;

/** The data-binding layouts of the app by their tag, as the data-binding compiler lists them. */
public final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(7);

    static {
        layoutIds.put("layout/activity_back_0", R.layout.activity_back);
        layoutIds.put("layout/di_file_details_0", R.layout.di_file_details);
        layoutIds.put("layout/di_open_detail_0", R.layout.di_open_detail);
        layoutIds.put("layout/dialoge_fragment_0", R.layout.dialoge_fragment);
        layoutIds.put("layout/disconnect_casting_dialog_0", R.layout.disconnect_casting_dialog);
        layoutIds.put("layout/disconnect_dialog_0", R.layout.disconnect_dialog);
        layoutIds.put("layout/stop_casting_dialog_0", R.layout.stop_casting_dialog);
    }

    private InnerLayoutIdLookup() {
    }
}
