/*
 * request checks every permission, and when all are held it calls the callback with true at once,
 * before returning. Otherwise it adds a headless RequestFragment carrying the permissions and the
 * callback. The fragment asks for them in onStart. On the result, it clears its permissions,
 * removes itself and reports whether every one was granted. Clearing the permissions first means a
 * later onStart asks nothing again.
 */
package permissions;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import helpers.PermissionCallback;

/**
 * Asks for runtime permissions: when all are held the callback hears "granted" at once; otherwise a
 * headless fragment requests them and reports whether every one was granted.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void request(FragmentActivity activity, String[] permissions, String rationale, PermissionCallback callback) {
        boolean granted = true;
        // The loop checks every permission instead of stopping at the first missing one. The
        // result is the same.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onResult(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        // commitAllowingStateLoss keeps the add from throwing after the activity's state is saved,
        // at the cost that the transaction may not survive recreation.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "PermissionHelper").commitAllowingStateLoss();
    }

    public static final class RequestFragment extends Fragment {
        String[] permissions;
        PermissionCallback callback;

        @Override
        public void onStart() {
            super.onStart();
            // permissions is null once a result has come in, so a restart of the fragment makes no
            // second request.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // An empty result array, as from a cancelled request, counts as denied. Results of
            // granted and denied give false.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            permissions = null;
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(granted);
            }
        }
    }
}
