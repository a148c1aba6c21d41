/*
 * Both overloads reduce to one test on the declaration's package name.
 */
package unnamed;

/**
 * Tells whether a declaration is one of Kotlin's built-ins, that is, declared in the kotlin
 * package or below it.
 */
public final class BuiltInChecks {
    private BuiltInChecks() {
    }

    public static boolean isBuiltIn(CallableElement element) {
        return isBuiltInPackage(element.getPackageName());
    }

    public static boolean isBuiltIn(ClassElement element) {
        return isBuiltInPackage(element.getPackageName());
    }

    private static boolean isBuiltInPackage(String packageName) {
        // The dot keeps kotlinx.coroutines out while kotlin.collections passes. A null package
        // name throws here.
        return packageName.equals("kotlin") || packageName.startsWith("kotlin.");
    }
}
