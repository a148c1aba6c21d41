package unnamed;

/**
 * The plain holder that ModuleConverters' factory role builds; it keeps no state of its own.
 */
public final class ObjectHolderImpl extends ObjectHolder {
}
