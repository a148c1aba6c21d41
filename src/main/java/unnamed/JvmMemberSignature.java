/*
 * Pairs a member's name with its descriptor and prints the two joined with no separator, since the
 * descriptor itself opens with a parenthesis.
 */
package unnamed;

/**
 * The JVM signature of a method or constructor: its name and descriptor (kotlin-reflect
 * JvmMemberSignature.Method).
 */
public final class JvmMemberSignature {
    public final String name;
    public final String desc;

    public JvmMemberSignature(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /** Name and descriptor, e.g. "get(I)Ljava/lang/Object;". */
    public String asString() {
        return name + desc;
    }

    @Override
    public String toString() {
        return asString();
    }
}
