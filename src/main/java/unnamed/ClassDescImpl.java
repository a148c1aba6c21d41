/*
 * Builds a class descriptor from container, name, modality, kind and supertypes, then takes its
 * member scope, constructors and primary constructor in a later initialize call, which must come
 * before those are read. The class id is derived from the container on each request, and nested
 * classes get theirs by adding their name to it.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * A class descriptor made from its parts, its scope and constructors set once by initialize
 * (kotlin-reflect ClassDescriptorImpl).
 */
public final class ClassDescImpl implements ClassDescApi, DeclarationContainer {
    public final DeclarationContainer container;
    public final DeclarationSource name;
    public final Modality modality;
    public final ClassKindValue kind;
    public final Collection supertypes;
    public final StorageManager storage;
    /** Null until initialize. */
    public MemberScopeRef memberScope;
    /**
     * Empty until initialize, so a read before it sees no constructors rather than null.
     */
    public Set constructors = Collections.emptySet();
    public Object primaryConstructor;

    public ClassDescImpl(DeclarationContainer container, DeclarationSource name, Modality modality, ClassKindValue kind, Collection supertypes, StorageManager storage) {
        this.container = container;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.supertypes = supertypes;
        this.storage = storage;
    }

    public void initialize(MemberScopeRef memberScope, Set constructors, Object primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    @Override
    public SimpleTypeValue getDefaultType() {
        // A new object on every call, with no arguments and not nullable.
        return new SimpleTypeValue(this, Collections.emptyList(), false);
    }

    @Override
    public ClassIdValue getClassId() {
        // Recomputed from the container on every call, never cached.
        return container.childClassId(name);
    }

    /** A class made from parts has no inline-class representation. */
    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public ClassIdValue childClassId(DeclarationSource childName) {
        return getClassId().child(childName);
    }

    @Override
    public String toString() {
        // e.g. an interface prints "interface " and then its class id.
        return (kind == ClassKindValue.INTERFACE ? "interface " : "class ") + getClassId();
    }
}
