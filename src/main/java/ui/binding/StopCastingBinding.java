/*
 * Binds the stop-casting dialog through the data-binding runtime rather than plain view binding.
 * mapBindings finds the two buttons by id, the constructor tags the root with this object, and a
 * dirty-flag word records whether a rebind is pending. The layout binds no variables, so
 * executeBindings only clears the flags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

/** Binding of stop_casting_dialog: its two buttons. */
public final class StopCastingBinding extends ViewDataBinding {

   /**
    * Maps each button id to its slot in the array that mapBindings fills. Slot 0 is the root,
    * which is why the call below asks for 3 slots.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final MaterialButton btnDisconnect;
   public final MaterialButton btnNo;
   /**
    * Starts at -1, with every bit set, so the binding counts as pending from the moment it exists.
    * invalidateAll narrows the flags to 1 and executeBindings resets them to 0, and every access
    * holds this object's lock.
    */
   public long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.btnDisconnect, 1);
      sViewsWithIds.put(R.id.btnNo, 2);
   }

   public StopCastingBinding(View _root) {
      this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
   }

   private StopCastingBinding(View _root, Object[] views) {
      super(null, _root, 0);
      btnDisconnect = (MaterialButton) views[1];
      btnNo = (MaterialButton) views[2];
      ((View) views[0]).setTag(null);
      // Tagging the root with this binding lets the data-binding lookup return this same object
      // for the view later.
      _root.setTag(R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return mDirtyFlags != 0;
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

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         mDirtyFlags = 0;
      }
   }
}
