package unnamed;

/**
 * Finds classes of a module by id (kotlin-reflect findClassAcrossModuleDependencies).
 */
public final class ModuleClassLookup {
    private ModuleClassLookup() {
    }

    /** The class of that id in module, or a stand-in from notFoundClasses when it has none. */
    public static ClassDescApi findNonGenericClassAcrossDependencies(ModuleDesc module, ClassIdValue classId, NotFoundClasses notFoundClasses) {
        ClassDescApi found = module.findClass(classId);
        return found != null ? found : notFoundClasses.getStandIn(classId);
    }
}
