/*
 * Data binding for a layout rooted in a MaterialCardView with two MaterialButtons, which this
 * class stores itself because ViewHolderBaseBinding keeps no views. mapBindings fills three slots,
 * and the dirty flag is the only binding state.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

public final class DisconnectBinding extends ViewHolderBaseBinding  {

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1;
   public final MaterialButton btnDisconnect;
   public final MaterialButton btnNo;

   static {
      sViewsWithIds.put(R.id.btnDisconnect, 1);
      sViewsWithIds.put(R.id.btnNo, 2);
   }

   public DisconnectBinding(View _root) {
      // Three slots: 0 is the root card, and 1 and 2 are the buttons placed by sViewsWithIds.
      this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
   }

   private DisconnectBinding(View _root, Object[] views) {
      super(_root);
      btnDisconnect = (MaterialButton) views[1];
      btnNo = (MaterialButton) views[2];
      ((MaterialCardView) views[0]).setTag(null);
      // The tag lets the binding be retrieved from its root view later.
      _root.setTag(R.id.dataBinding, this);
      synchronized(this) {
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
      // Marks the binding dirty and schedules a rebind; executeBindings binds nothing, so the
      // effect is only to reset the flag.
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
