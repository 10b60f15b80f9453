/*
 * create(Class) hands the work to b and casts its result without a check, so b must return an
 * instance of the class asked for. c also takes the extras.
 */
package app.listeners;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import creation.ModelExtras;

/** The app's ViewModelProvider.Factory: b and c create the model. */
public interface ViewModelFactory extends ViewModelProvider.Factory {
    ViewModel b(Class modelClass);

    ViewModel c(Class modelClass, ModelExtras extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) b(modelClass);
    }
}
