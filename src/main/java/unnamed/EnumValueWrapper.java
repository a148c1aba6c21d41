/*
 * Represents an enum entry as a constant. The pair of class id and entry name goes to BaseWrapper,
 * resolveType looks the class up in the given environment, and toString prints the relative class
 * name, a dot and the entry name.
 */
package unnamed;

import kotlin.Pair;

/**
 * An enum entry constant (kotlin-reflect EnumValue): the enum class and the entry name, printed
 * as "DeprecationLevel.WARNING".
 */
public final class EnumValueWrapper extends BaseWrapper {
    public final ClassId enumClassId;
    public final DeclarationSource enumEntryName;

    public EnumValueWrapper(ClassId enumClassId, DeclarationSource enumEntryName) {
        super(new Pair(enumClassId, enumEntryName));
        this.enumClassId = enumClassId;
        this.enumEntryName = enumEntryName;
    }

    /** The enum class's type; an enum class that the module cannot find is an error. */
    @Override
    public ResolvedType resolveType(Environment environment) {
        // When findClass returns null, the class is absent, and the exception names the full class
        // id and the entry.
        BuiltinClassInfo enumClass = environment.findClass(this.enumClassId);
        if (enumClass == null) {
            throw new IllegalStateException("Containing class for enum entry is not found: " + this.enumClassId.asString() + '.' + this.enumEntryName);
        }
        return enumClass.defaultType();
    }

    @Override
    public String toString() {
        return this.enumClassId.relativeClassName + '.' + this.enumEntryName;
    }
}
