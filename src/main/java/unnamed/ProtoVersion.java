/*
 * Holds a version as its number components and prints them joined by dots.
 */
package unnamed;

/**
 * The Kotlin metadata version a class is read with (JvmMetadataVersion).
 */
public final class ProtoVersion {
    public final int[] numbers;

    public ProtoVersion(int... numbers) {
        this.numbers = numbers;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int number : this.numbers) {
            // The separator goes before every number but the first, so (1, 9, 0) prints as
            // "1.9.0"; the array is kept as passed, not copied.
            text.append(text.length() == 0 ? "" : ".").append(number);
        }
        return text.toString();
    }
}
