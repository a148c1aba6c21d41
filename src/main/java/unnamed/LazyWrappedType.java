/*
 * Defers computing a type and forwards every ResolvedType question to the result. The first call
 * to any accessor triggers the computation, and the synchronized getter keeps concurrent first
 * calls from running the supplier twice.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A type computed on first use (kotlin-reflect LazyWrappedType): every question is answered by the
 * type that the supplier gives, computed once.
 */
public final class LazyWrappedType extends KotlinType {
    public final StorageManager storageManager;
    public final Function0 computation;
    /**
     * Stays null until the first accessor call and is guarded by this object's monitor in
     * getDelegate.
     */
    private ResolvedType computed;

    public LazyWrappedType(StorageManager storageManager, Function0 computation) {
        this.storageManager = storageManager;
        this.computation = computation;
    }

    /** The computed type; the supplier runs once. */
    public synchronized ResolvedType getDelegate() {
        if (this.computed == null) {
            // The supplier must return a ResolvedType, or this cast throws.
            this.computed = (ResolvedType) this.computation.invoke();
        }
        return this.computed;
    }

    @Override
    public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public AnnotationSet getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public TypeWrapper2 unwrap() {
        return getDelegate().unwrap();
    }

    @Override
    public String toString() {
        // Reads the field directly so that printing never triggers the computation.
        return this.computed == null ? "<Not computed yet>" : this.computed.toString();
    }
}
