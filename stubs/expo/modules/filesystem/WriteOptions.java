// Stand-in for expo-file-system's WriteOptions record (File.write): the encoding of string
// content and whether to append.
package expo.modules.filesystem;

import expo.modules.kotlin.records.Record;

public class WriteOptions implements Record {
    /** "utf8" or "base64". */
    public String encoding = "utf8";
    public boolean append;
}
