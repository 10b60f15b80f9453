/*
 * Inflates the disconnect dialog layout through DataBindingUtil with the app theme. It checks that
 * the binding's button fields are the same views found by id, and that DataBinderMapperImpl maps
 * an unknown layout tag to 0.
 */
package com.ixvotro.lgtv.smartview.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.binding.DisconnectBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void theDisconnectDialogBindsItsButtonsAndAnUnknownLayoutIsZero() {
        // Wraps the application in AppTheme so the layout inflates with the app's theme
        // attributes.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DisconnectBinding binding = DataBindingUtil.inflate(inflater, R.layout.disconnect_casting_dialog, null, false);
        assertSame(binding.getRoot().findViewById(R.id.btnDisconnect), binding.btnDisconnect);
        assertSame(binding.getRoot().findViewById(R.id.btnNo), binding.btnNo);
        assertEquals(0, new DataBinderMapperImpl().getLayoutId("layout/no_such_layout_0"));
    }
}
