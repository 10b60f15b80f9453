package viewmodels;

import androidx.lifecycle.q0_2;

/** The model AppBridge's factory makes for every class; it holds no state. */
public final class ViewModelImpl extends q0_2 {
}
