/*
 * Abstract data binding base keeping two MaterialCardViews, cvNo and cvYes, supplied by a
 * subclass, with no binding component or local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TwoCardBinding extends ViewDataBinding {

   public final MaterialCardView cvNo;
   public final MaterialCardView cvYes;
   public TwoCardBinding(View _root, MaterialCardView cvNo, MaterialCardView cvYes) {
      super(null, _root, 0);
      this.cvNo = cvNo;
      this.cvYes = cvYes;
   }

}
