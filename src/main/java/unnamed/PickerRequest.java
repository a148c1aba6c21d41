/*
 * Carries the file picker's options as one Serializable value. Java serialization skips the
 * transient initialUri, so a deserialized request always has it null. The mimeTypes list is
 * serialized with the rest, so the list itself must be serializable.
 */
package unnamed;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

/**
 * The input of the file-system picker: what to pick, which MIME types, whether several files, and
 * where the picker starts.
 */
public final class PickerRequest implements Serializable {
    public final PickerMode mode;
    public final List mimeTypes;
    public final boolean allowMultiple;
    public final transient Uri initialUri;

    public PickerRequest(PickerMode mode, List mimeTypes, boolean allowMultiple, Uri initialUri) {
        this.mode = mode;
        this.mimeTypes = mimeTypes;
        this.allowMultiple = allowMultiple;
        this.initialUri = initialUri;
    }
}
