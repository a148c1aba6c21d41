/*
 * Narrows the return type of create to ObjectHolder, whatever model class the caller passes.
 */
package unnamed;

/**
 * A view model factory that builds one kind of holder, whatever class is asked for.
 */
public interface ObjectFactory extends ViewModelFactory {
    @Override
    ObjectHolder create(Class modelClass);
}
