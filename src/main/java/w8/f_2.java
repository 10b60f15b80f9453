package w8;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Material's BottomSheetDialog under its renamed name. */
public class f_2 extends BottomSheetDialog {
    public f_2(Context context) {
        super(context);
    }
}
