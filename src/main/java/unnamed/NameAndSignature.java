/*
 * Holds a member reference as owner, name, parameter list and return type, and joins them into one
 * descriptor string in the constructor. equals and hashCode use the four parts but not descriptor,
 * and toString prints the four parts without descriptor.
 */
package unnamed;

public final class NameAndSignature {

    public final String owner;
    public final DeclarationSource name;
    public final String parameters;
    public final String returnType;
    public final String descriptor;

    public NameAndSignature(
        final String owner,
        final DeclarationSource name,
        final String parameters,
        final String returnType
    ) {
        super();
        this.owner = owner;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        // Built once from the parts, with name added through its toString; e.g. owner "a/B", a
        // name printing "run", parameters "I" and return "V" give "a/B.run(I)V".
        this.descriptor = this.owner + '.' + this.name + '(' + this.parameters + ')' + this.returnType;
    }

    @Override
    public boolean equals(final Object other) {
        // A null part in this object makes equals throw NullPointerException.
        if (this != other) {
            if (other instanceof NameAndSignature) {
                NameAndSignature that = (NameAndSignature) other;
                if (this.owner.equals(that.owner)
                    && this.name.equals(that.name)
                    && this.parameters.equals(that.parameters)
                    && this.returnType.equals(that.returnType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four parts as equals with the factor 31, so equal objects get equal
        // hashes.
        int result = this.owner.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.parameters.hashCode();
        result = result * 31 + this.returnType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NameAndSignature(classInternalName="
            + this.owner
            + ", name="
            + this.name
            + ", parameters="
            + this.parameters
            + ", returnType="
            + this.returnType
            + ')';
    }
}
