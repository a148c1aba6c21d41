package unnamed;

import java.util.Collection;

/**
 * A class or package whose members reflection looks up (kotlin-reflect
 * KDeclarationContainerImpl).
 */
public interface DeclarationContainerModel {
    /** The constructors (CallableDesc). */
    Iterable getConstructors();

    /** The functions named name (FunctionDescValue). */
    Collection getFunctions(DeclarationSource name);
}
