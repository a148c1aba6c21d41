/*
 * Adds one flag to the type parameter view, read through getMarkedNullable.
 */
package unnamed;

/**
 * A type parameter whose bounds are filled in after it is made (kotlin-reflect
 * TypeParameterDescriptorImpl); markedNullable says whether that has happened yet.
 */
public interface ClassifierType extends ClassMatch {
    boolean getMarkedNullable();
}
