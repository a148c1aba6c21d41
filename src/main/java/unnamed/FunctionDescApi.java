/*
 * Describes a function descriptor that lists the functions it overrides. One initialize call fills
 * in its receivers, type and value parameters, return type, modality and visibility.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A function descriptor built in steps (kotlin-reflect FunctionDescriptorImpl): the functions it
 * overrides, and its receivers, parameters and return type set once by initialize.
 */
public interface FunctionDescApi {
    /** The functions this one overrides (FunctionDescValue). */
    Collection getOverridden();

    FunctionDescApi initialize(ReceiverParam extensionReceiver, ReceiverParam dispatchReceiver, List contextReceivers,
            List typeParameters, List valueParameters, TypeValue returnType, Modality modality, DeclarationVisibility visibility);
}
