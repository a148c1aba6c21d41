/*
 * An abstract constructor model that holds the dispatch receiver and leaves kind and context
 * receivers to subclasses, with annotations coming through HasAnnotations.
 */
package unnamed;

import java.util.List;

/**
 * A constructor of a class as kotlin-reflect's resolvers see it (ClassConstructorDescriptor): its
 * annotations, kind and receivers.
 */
public abstract class ClassConstructorModel implements HasAnnotations {
    /** Null for the constructor of a class that is not inner. */
    public final ReceiverParam dispatchReceiver;

    /**
     * Accepts null for the receiver; nothing here checks it against the owning class.
     */
    protected ClassConstructorModel(ReceiverParam dispatchReceiver) {
        this.dispatchReceiver = dispatchReceiver;
    }

    /** The kind of callable (CallableMemberDescriptor.Kind), from 1 (DECLARATION). */
    public abstract int getKind();

    /** The context receivers (ReceiverParam), in order. */
    public abstract List getContextReceivers();
}
