/*
 * Holds a String constant. Its type comes from the environment's type builder, and its text is the
 * value in double quotes, so hi prints as "hi".
 */
package unnamed;

/**
 * A String constant (kotlin-reflect StringValue), printed in double quotes.
 */
public final class StringConstant extends BaseWrapper {
    public StringConstant(String value) {
        super(value);
    }

    @Override
    public ResolvedType resolveType(Environment environment) {
        return environment.getTypeBuilder().getStringType();
    }

    @Override
    public String toString() {
        return "\"" + this.value + '"';
    }
}
