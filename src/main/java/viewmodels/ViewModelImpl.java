package viewmodels;

import androidx.lifecycle.ViewModel;

/** The model AppBridge's factory makes for every class; it holds no state. */
public final class ViewModelImpl extends ViewModel {
}
