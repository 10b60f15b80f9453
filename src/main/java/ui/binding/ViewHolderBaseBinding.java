/*
 * Abstract data binding base that only passes the root view to ViewDataBinding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewHolderBaseBinding extends ViewDataBinding {
  public ViewHolderBaseBinding(View _root) {
      super(null, _root, 0);
  }
}
