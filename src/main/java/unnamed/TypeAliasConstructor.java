/*
 * Holds a constructor description that is filled in two stages. The constructor fixes the storage,
 * alias, wrapped constructor, original, annotations, kind and source. initialize later fills in
 * the receivers, parameter lists, return type, modality and visibility. Before initialize, the
 * three lists are empty and the other late fields are null. initialize copies each list, so later
 * changes to the caller's lists don't show through, and it returns this so it can be chained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A constructor called through a type alias (kotlin-reflect TypeAliasConstructorDescriptorImpl):
 * the class constructor it wraps, set up by initialize.
 */
public final class TypeAliasConstructor implements FunctionDescApi {
    /** The names of the lazily computed properties. */
    public static final Object PROPERTIES = new String[] {"withDispatchReceiver"};

    public final StorageManager storage;
    public final TypeAliasModel typeAlias;
    public final ClassConstructorModel underlyingConstructor;
    /** The constructor this one was copied from, or null for an original. */
    public final TypeAliasConstructor original;
    public final AnnotationList annotations;
    public final int kind;
    public final SourceElementValue source;
    /**
     * Starts empty; nothing in this class adds to it, and getOverridden returns this same list.
     */
    public final List overridden = new ArrayList();
    public ReceiverParam extensionReceiver;
    public ReceiverParam dispatchReceiver;
    public List contextReceivers = new ArrayList();
    public List typeParameters = new ArrayList();
    public List valueParameters = new ArrayList();
    /** Null until initialize. */
    public TypeValue returnType;
    public Modality modality;
    public DeclarationVisibility visibility;

    public TypeAliasConstructor(StorageManager storage, TypeAliasModel typeAlias, ClassConstructorModel underlyingConstructor,
            TypeAliasConstructor original, AnnotationList annotations, int kind, SourceElementValue source) {
        this.storage = storage;
        this.typeAlias = typeAlias;
        this.underlyingConstructor = underlyingConstructor;
        this.original = original;
        this.annotations = annotations;
        this.kind = kind;
        this.source = source;
    }

    /** A constructor overrides nothing. */
    @Override
    public Collection getOverridden() {
        return overridden;
    }

    /**
     * Returns the list this object holds, not a copy; after initialize it is the copy made there.
     */
    public List getValueParameters() {
        return valueParameters;
    }

    @Override
    public FunctionDescApi initialize(ReceiverParam extensionReceiver, ReceiverParam dispatchReceiver, List contextReceivers,
            List typeParameters, List valueParameters, TypeValue returnType, Modality modality, DeclarationVisibility visibility) {
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
        // Each copy is a new ArrayList, so a caller passing an immutable list still leaves a
        // mutable list here.
        this.contextReceivers = new ArrayList(contextReceivers);
        this.typeParameters = new ArrayList(typeParameters);
        this.valueParameters = new ArrayList(valueParameters);
        this.returnType = returnType;
        this.modality = modality;
        this.visibility = visibility;
        return this;
    }
}
