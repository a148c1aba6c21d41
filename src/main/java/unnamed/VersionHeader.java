/*
 * Reads and prints the version numbers stored at the start of a builtins file; the first three
 * numbers also appear as major, minor and patch.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The format version at the head of a .kotlin_builtins file (kotlin-reflect
 * BuiltInsBinaryVersion): major, minor, patch.
 */
public final class VersionHeader {
    /** The version this reader understands. */
    public static final VersionHeader CURRENT = new VersionHeader(new int[]{1, 0, 7});

    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    public VersionHeader(int[] numbers) {
        this.numbers = numbers;
        // A missing position becomes -1, so {1, 0} gives major 1, minor 0 and patch -1. The array
        // is kept as given, not copied.
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }

    /** Reads the count of numbers, then the numbers, each a big-endian int. */
    public static VersionHeader read(InputStream inputStream) throws IOException {
        DataInputStream input = new DataInputStream(inputStream);
        // A negative count throws NegativeArraySizeException, and a stream that ends early throws
        // EOFException.
        int size = input.readInt();
        int[] numbers = new int[size];
        for (int i = 0; i < size; i++) {
            numbers[i] = input.readInt();
        }
        return new VersionHeader(numbers);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (int number : this.numbers) {
            // Printing stops at the first -1, so {1, -1, 3} prints "1"; an empty array prints
            // "unknown".
            if (number == -1) {
                break;
            }
            if (builder.length() > 0) {
                builder.append('.');
            }
            builder.append(number);
        }
        return builder.length() == 0 ? "unknown" : builder.toString();
    }
}
