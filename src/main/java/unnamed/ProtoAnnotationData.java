/*
 * Holds a decoded metadata annotation as a class name plus a name-to-value argument map, with
 * value equality so equal annotations compare and hash alike in sets and maps.
 */
package unnamed;

import java.util.Map;

/**
 * An annotation read from Kotlin metadata (kotlinx-metadata KmAnnotation): the annotation class
 * name ("a/b/C", local classes with a leading '.') and its arguments by name.
 */
public final class ProtoAnnotationData {
    public final String className;
    public final Map<String, ArgumentValue> arguments;

    public ProtoAnnotationData(String className, Map<String, ArgumentValue> arguments) {
        this.className = className;
        this.arguments = arguments;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProtoAnnotationData)) return false;
        ProtoAnnotationData that = (ProtoAnnotationData) other;
        // Two annotations are equal only when both the class name and the whole argument map are
        // equal; hashCode combines the same two parts, so it agrees with equals.
        return this.className.equals(that.className) && this.arguments.equals(that.arguments);
    }

    @Override
    public int hashCode() {
        return this.className.hashCode() * 31 + this.arguments.hashCode();
    }

    @Override
    public String toString() {
        return "@" + this.className + '(' + this.arguments + ')';
    }
}
