/*
 * Abstract data binding base holding two MaterialButtons and two TextViews that subclasses map
 * from a layout and pass in. It registers no binding component and zero observable local fields
 * with ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConnectionBaseBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;

   public final MaterialButton btnDisconnectIN;
   public final MaterialButton btnNoIN;
   public final TextView tvConnection;
   public final TextView tvDescription;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public ConnectionBaseBinding(View _root, MaterialButton btnDisconnectIN, MaterialButton btnNoIN,
      TextView tvConnection, TextView tvDescription
      ) {
      super(null, _root, 0);
      this.btnDisconnectIN = btnDisconnectIN;
      this.btnNoIN = btnNoIN;
      this.tvConnection = tvConnection;
      this.tvDescription = tvDescription;
   }

}
