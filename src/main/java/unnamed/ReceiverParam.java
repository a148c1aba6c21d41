package unnamed;

/**
 * A receiver of a callable: a dispatch, extension or context receiver (kotlin-reflect
 * ReceiverParameterDescriptor).
 */
public interface ReceiverParam {
    /** This receiver with its type substituted. */
    ReceiverParam substitute(Substitutor substitutor);
}
