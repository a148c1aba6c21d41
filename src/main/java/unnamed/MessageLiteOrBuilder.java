/*
 * One method, shared by messages and builders, reports whether they are initialized.
 */
package unnamed;

/**
 * What a protobuf-lite message and its builder share: whether all required fields are set.
 */
public interface MessageLiteOrBuilder {
    boolean isInitialized();
}
