/*
 * Binds a layout rooted in a MaterialCardView: four views found by id fill slots 1 to 4 and are
 * passed to ConnectionBaseBinding. With no variables, the binding state is just the dirty flag,
 * read and written under the instance lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

public final class ConnectionBinding extends ConnectionBaseBinding  {

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * The -1 is overwritten in the constructor; 0 means no rebind is pending.
    */
   public long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.tvConnection, 1);
      sViewsWithIds.put(R.id.tvDescription, 2);
      sViewsWithIds.put(R.id.btnDisconnect, 3);
      sViewsWithIds.put(R.id.btnNo, 4);
   }

   public ConnectionBinding(View _root) {
      this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
   }

   private ConnectionBinding(View _root, Object[] views) {
      // Slot 3 (R.id.btnDisconnect) becomes btnDisconnectIN and slot 4 (R.id.btnNo) becomes
      // btnNoIN; the texts come from slots 1 and 2.
      super(_root, (MaterialButton) views[3], (MaterialButton) views[4], (TextView) views[1], (TextView) views[2]);
      ((MaterialCardView) views[0]).setTag(null);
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
      // With nothing to bind, executing bindings only clears the pending flag.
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
