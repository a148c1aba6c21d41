// Stand-in for SoLoader's UnpackingSoSource.Unpacker, which the app calls by its minified name
// com.facebook.soloader.e: what lists the native libraries of a source (j) and unpacks them into
// a directory (m).
package com.facebook.soloader;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import unnamed.SoUnit;

public abstract class e implements Closeable {
    /** The libraries this unpacker provides (getDsos). */
    public abstract SoUnit[] j() throws IOException;

    /** Writes the libraries into the directory (unpack). */
    public abstract void m(File soDirectory) throws IOException;

    @Override
    public void close() throws IOException {
        // The base holds nothing open; unpackers that open files close them here.
    }
}
