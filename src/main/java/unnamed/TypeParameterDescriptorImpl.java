/*
 * Mutable class descriptor whose fields are public and filled in from outside. Name, container and
 * storage manager are fixed at construction; modality, visibility, type parameters and the type
 * constructor start null and stay so until assigned.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A class descriptor that is built step by step (kotlin-reflect MutableClassDescriptor): set the
 * modality and visibility, then the type parameters once, then the type constructor.
 */
public final class TypeParameterDescriptorImpl implements VisibleDeclaration, ScopeOwner {
    public final TypeParameterKey containingDeclaration;
    public final DeclarationSource name;
    public final StorageManager typeUtils;
    public Modality modality;
    public DeclarationVisibility visibility;
    /** Null until set. */
    public ArrayList typeParameters;
    /**
     * Final and created empty, so supertypes are added to this list in place rather than replacing
     * it.
     */
    public final ArrayList supertypes = new ArrayList();
    public TypeConstructorImpl typeConstructor;

    public TypeParameterDescriptorImpl(TypeParameterKey containingDeclaration, DeclarationSource name, StorageManager storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        // The storage manager is kept in the field named typeUtils.
        this.typeUtils = storageManager;
    }

    public DeclarationSource getName() {
        return this.name;
    }

    @Override
    public DeclarationVisibility getVisibility() {
        // Null until a visibility is assigned.
        return this.visibility;
    }

    /** The class type with the class's own type parameters as arguments. */
    public SimpleTypeRef defaultType() {
        // A new ClassDefaultType is made on every call, and getDefaultType below delegates here.
        return new ClassDefaultType(this);
    }

    @Override
    public SimpleTypeRef getDefaultType() {
        return defaultType();
    }

    @Override
    public String toString() {
        return "class " + this.name;
    }
}
