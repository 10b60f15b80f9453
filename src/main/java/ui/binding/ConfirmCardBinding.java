/*
 * Data binding for a layout rooted in a LinearLayout with a MaterialCardView and two
 * MaterialButtons. mapBindings fills four slots, and the buttons go to TwoButtonBinding. With no
 * variables, the only state is a dirty flag, set at construction and by invalidateAll and cleared
 * by executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

public final class ConfirmCardBinding extends TwoButtonBinding  {

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.cvCenter, 1);
      sViewsWithIds.put(R.id.Yes, 2);
      sViewsWithIds.put(R.id.No, 3);
   }

   public ConfirmCardBinding(View _root) {
      this(_root, mapBindings(null, _root, 4, null, sViewsWithIds));
   }

   private ConfirmCardBinding(View _root, Object[] views) {
      // Slot 3 (R.id.No) becomes tvNo and slot 2 (R.id.Yes) becomes tvYes, matching
      // TwoButtonBinding's no-then-yes parameters.
      super(_root, (MaterialButton) views[3], (MaterialButton) views[2]);
      MaterialCardView cvCenter = (MaterialCardView) views[1];
      ((LinearLayout) views[0]).setTag(null);
      _root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // A value of 1 marks a rebind as pending; hasPendingBindings reports true until
         // executeBindings clears it.
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 0x1L;
      }
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id and reports it as handled.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
