/*
 * Stores the class it belongs to, its parameters and its supertypes exactly as given.
 * getDeclaration exposes that class, so the classifier method inherited from TypeConstructorRef
 * returns it whenever it is a Classifier.
 */
package unnamed;

import java.util.List;

/**
 * The type constructor of a class (kotlin-reflect ClassTypeConstructorImpl): the class, its type
 * parameters and its supertypes.
 */
public final class TypeConstructorImpl implements TypeConstructorRef {
    public final TypeParameterDescriptorImpl declarationDescriptor;
    public final List parameters;
    /**
     * TypeSystemOps.supertypes returns this very list for constructors of this class, so changes
     * to it show through there.
     */
    public final List supertypes;
    public final StorageManager storageManager;

    public TypeConstructorImpl(TypeParameterDescriptorImpl declarationDescriptor, List parameters, List supertypes, StorageManager storageManager) {
        this.declarationDescriptor = declarationDescriptor;
        this.parameters = parameters;
        this.supertypes = supertypes;
        this.storageManager = storageManager;
    }

    @Override
    public ScopeOwner getDeclaration() {
        return this.declarationDescriptor;
    }

    @Override
    public List getParameters() {
        return this.parameters;
    }

    @Override
    public String toString() {
        // Prints only the name of the class it belongs to, with no package.
        return this.declarationDescriptor.name.asString();
    }
}
