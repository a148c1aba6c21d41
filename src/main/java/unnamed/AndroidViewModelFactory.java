/*
 * Creates ViewModel instances. Subclasses of AndroidViewModel get an Application passed to their
 * constructor, and any other class goes to the no-argument path of NewInstanceFactory. The
 * Application comes from the stored field, or from the CreationExtras map under APPLICATION_KEY
 * when that field is null. createWithApplication holds the reflective construction that both
 * create overloads end in.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends NewInstanceFactory {

    public final Application application;
    public static AndroidViewModelFactory instance;

    public AndroidViewModelFactory(Application application) {
        super();
        this.application = application;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // A factory built with an application ignores the extras completely and uses the stored
        // one.
        if (this.application != null) {
            return create(modelClass);
        } else {
            Application extrasApplication = (Application) extras.map.get(CreationExtrasKey.APPLICATION_KEY);
            if (extrasApplication != null) {
                return createWithApplication(modelClass, extrasApplication);
            } else if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
                return super.create(modelClass);
            } else {
                Errors.illegalArgument("CreationExtras must have an application by `APPLICATION_KEY`");
                return null;
            }
        }
    }

    public final ViewModel createWithApplication(Class modelClass, Application application) {
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) {
            return super.create(modelClass);
        } else {
            ViewModel viewModel;
            try {
                // Looks up a public constructor that takes exactly one Application. A subclass
                // without one fails here with NoSuchMethodException.
                viewModel = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                // Each of the four reflective failures is reported with the same message, which
                // names the model class.
                RuntimeErrors.wrap(HashBuilder.concat("Cannot create an instance of ", modelClass), e);
                return null;
            } catch (IllegalAccessException e2) {
                RuntimeErrors.wrap(HashBuilder.concat("Cannot create an instance of ", modelClass), e2);
                return null;
            } catch (InstantiationException e3) {
                RuntimeErrors.wrap(HashBuilder.concat("Cannot create an instance of ", modelClass), e3);
                return null;
            } catch (InvocationTargetException e4) {
                RuntimeErrors.wrap(HashBuilder.concat("Cannot create an instance of ", modelClass), e4);
                return null;
            }
            // getClass serves as a null check on the new instance.
            viewModel.getClass();
            return viewModel;
        }
    }

    @Override
    public ViewModel create(Class modelClass) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(modelClass, application);
        } else {
            // With no stored application this overload has nothing to pass, so it reports the
            // misuse.
            Preconditions.fail("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
            return null;
        }
    }
}
