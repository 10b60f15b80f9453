/*
 * Data binding for a MaterialCardView-rooted layout whose two MaterialCardViews are mapped by id
 * and handed to TwoCardBinding. No variables exist, so the dirty flag is the only state: it is set
 * in the constructor and by invalidateAll and cleared by executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

public final class YesNoCardBinding extends TwoCardBinding  {

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.yesBtn, 1);
      sViewsWithIds.put(R.id.noBtn, 2);
   }

   public YesNoCardBinding(View _root) {
      this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
   }

   private YesNoCardBinding(View _root, Object[] views) {
      // Slot 2 (R.id.noBtn) becomes cvNo and slot 1 (R.id.yesBtn) becomes cvYes.
      super(_root, (MaterialCardView) views[2], (MaterialCardView) views[1]);
      ((MaterialCardView) views[0]).setTag(null);
      _root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         mDirtyFlags = 0x1L;
      }
      // Queues the first bindings pass, whose executeBindings clears the flag set just above.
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
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
