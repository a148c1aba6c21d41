// Stand-in for SoLoader's UnpackingSoSource.Unpacker: what lists the native libraries of a source
// (getDsos) and unpacks them into a directory (unpack).
package com.facebook.soloader;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import unnamed.SoUnit;

public abstract class Unpacker implements Closeable {
    /** The libraries this unpacker provides. */
    public abstract SoUnit[] getDsos() throws IOException;

    /** Writes the libraries into the directory. */
    public abstract void unpack(File soDirectory) throws IOException;

    @Override
    public void close() throws IOException {
        // The base holds nothing open; unpackers that open files close them here.
    }
}
