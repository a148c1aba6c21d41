/*
 * The module view that resolution code asks for types, packages and classes. typeBuilder is a
 * default method that only forwards to getTypeBuilder, so an implementation supplies just the
 * getter and the three lookups.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * A module as kotlin-reflect sees it (ModuleDescriptor): its built-ins, its packages and the
 * classes it can find.
 */
public interface Environment {
    TypeBuilder getTypeBuilder();

    /** Same as getTypeBuilder. */
    default TypeBuilder typeBuilder() {
        return getTypeBuilder();
    }

    /** The qualified names of the direct sub-packages of fqName whose short names pass nameFilter. */
    Collection getPackageViews(PackageViewKey fqName, Function1 nameFilter);

    /** The package view of fqName in this module. */
    PackageViewDescriptor resolveClass(PackageViewKey fqName);

    /** The class with that id in this module or its dependencies, or null. */
    BuiltinClassInfo findClass(ClassId classId);
}
