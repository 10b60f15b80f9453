/*
 * Abstract data binding base keeping a MaterialButton and three TextViews that a subclass maps
 * from its layout, with no binding component or local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonThreeTextBinding extends ViewDataBinding {

   public final MaterialButton btnClose;
   public final TextView tvName;
   public final TextView tvPath;
   public final TextView tvSize;
   public ButtonThreeTextBinding(View _root, MaterialButton btnClose, TextView tvName, TextView tvPath,
      TextView tvSize) {
      super(null, _root, 0);
      this.btnClose = btnClose;
      this.tvName = tvName;
      this.tvPath = tvPath;
      this.tvSize = tvSize;
   }

}
