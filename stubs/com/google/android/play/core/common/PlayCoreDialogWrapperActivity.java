// Stand-in for Play Core's PlayCoreDialogWrapperActivity: it reports the review dialog as done to the
// result receiver it is given and closes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            // Reports at once; Play Core's activity shows the dialog first.
            receiver.send(0, new Bundle());
        }
        finish();
    }
}
