package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPreferenceTest {

    @Test
    public void storedLanguageIsReadBackThroughAFreshInstance() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Screen Cast", context.getString(R.string.app_name));
        SharedPreference first = new SharedPreference();
        assertEquals("", first.getLanguage(context));
        first.setLanguage(context, "fr");
        assertEquals("fr", new SharedPreference().getLanguage(context));
    }
}
