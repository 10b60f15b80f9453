/*
 * Data binding for a layout rooted in a LinearLayout. The constructor maps five views by id into
 * slots, hands them to ActionMenuBaseBinding and requests a first rebind. No variables are bound,
 * so the dirty flag is the only state: it is set at construction and by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ixvotro.lgtv.smartview.screenmirroring.R;

public final class ActionMenuBinding extends ActionMenuBaseBinding  {

   /**
    * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.llFavorite, 1);
      sViewsWithIds.put(R.id.tvFavorite, 2);
      sViewsWithIds.put(R.id.llPlayOnPhone, 3);
      sViewsWithIds.put(R.id.llCastToTv, 4);
      sViewsWithIds.put(R.id.llDetail, 5);
   }

   public ActionMenuBinding(View _root) {
      this(_root, mapBindings(null, _root, 6, null, sViewsWithIds));
   }

   private ActionMenuBinding(View _root, Object[] views) {
      // Slots go in 4, 5, 1, 3, 2 order, so the base constructor's parameter order, not the slot
      // numbers, decides which field receives each view.
      super(_root, (LinearLayout) views[4], (LinearLayout) views[5], (LinearLayout) views[1], (LinearLayout) views[3],
         (TextView) views[2]);
      ((LinearLayout) views[0]).setTag(null);
      // Stores this binding on its root view so it can be retrieved from that view later.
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
