/*
 * Abstract data binding base holding a no and a yes MaterialButton for subclasses that map them
 * from a layout; it declares zero observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TwoButtonBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;

   public final MaterialButton tvNo;
   public final MaterialButton tvYes;

   static {
      LOCAL_FIELD_COUNT = 0;
   }

   public TwoButtonBinding(View _root, MaterialButton tvNo, MaterialButton tvYes) {
      super(null, _root, 0);
      this.tvNo = tvNo;
      this.tvYes = tvYes;
   }

}
