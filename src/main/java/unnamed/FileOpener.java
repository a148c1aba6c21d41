package unnamed;

import java.io.FileNotFoundException;

/**
 * Both openers take a uri and a mode and throw FileNotFoundException if the target cannot be
 * opened.
 */
public interface FileOpener {

    String getMimeType(NamedItem item);

    ContactDataOperation openInputStream(Object uri, String mode) throws FileNotFoundException;

    ExistingFieldRecord openFileDescriptor(Object uri, String mode) throws FileNotFoundException;

}
