/*
 * Chooses between file picking and folder picking for a PickerRequest.
 */
package unnamed;

/**
 * What the system picker chooses: files, or one directory.
 */
public enum PickerMode {
    FILE,
    DIRECTORY
}
