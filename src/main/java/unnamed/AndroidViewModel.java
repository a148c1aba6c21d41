/*
 * A base view model that holds the Application, which outlives any activity, so a subclass can
 * reach app-wide resources without keeping an activity.
 */
package unnamed;

import android.app.Application;

/**
 * A view model that knows the Application; AndroidViewModelFactory builds its subclasses through
 * their (Application) constructor.
 */
public abstract class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
