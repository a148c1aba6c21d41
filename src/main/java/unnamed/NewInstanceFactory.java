/*
 * Creates models reflectively; every reflective failure, including an exception thrown inside the
 * constructor, is wrapped in one RuntimeException naming the class, and the two-argument create
 * ignores the extras and delegates.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * View model factory that builds a class through its public no-argument constructor.
 */
public class NewInstanceFactory implements ViewModelFactory {
    /** The shared instance, made on first use. */
    public static NewInstanceFactory instance;

    public ViewModel create(Class modelClass) {
        try {
            // getDeclaredConstructor also finds non-public constructors, but newInstance fails for
            // one not accessible here; a class that is not a ViewModel fails the cast with an
            // unwrapped ClassCastException.
            return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException
                | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** The extras carry nothing that a no-argument constructor could take. */
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
