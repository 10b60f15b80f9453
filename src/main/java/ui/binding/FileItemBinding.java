/*
 * Data binding for a LinearLayout-rooted layout with three TextViews and a MaterialButton. The
 * constructor maps them by id, hands them to ButtonThreeTextBinding and schedules the first
 * rebind. No variables are declared, so only the dirty flag changes.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixvotro.lgtv.smartview.screenmirroring.R;

public final class FileItemBinding extends ButtonThreeTextBinding  {

   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.tvName, 1);
      sViewsWithIds.put(R.id.tvPath, 2);
      sViewsWithIds.put(R.id.tvSize, 3);
      sViewsWithIds.put(R.id.btnClose, 4);
   }

   public FileItemBinding(View _root) {
      this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
   }

   private FileItemBinding(View _root, Object[] views) {
      // Slot 4 (R.id.btnClose) is passed first because ButtonThreeTextBinding takes the button
      // before the name, path and size texts in slots 1 to 3.
      super(_root, (MaterialButton) views[4], (TextView) views[1], (TextView) views[2], (TextView) views[3]);
      ((LinearLayout) views[0]).setTag(null);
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
      // Any variable id is accepted and ignored.
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observed fields, so a change never triggers a rebind.
      return false;
   }
}
