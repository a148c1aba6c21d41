/*
 * Makes and caches one class descriptor per class id that cannot be found, so repeated lookups of
 * the same id return the same object. A nested id recurses so that its outer class is created and
 * cached first. The method is synchronized to guard the shared map, and Java's reentrant locking
 * lets the recursive call proceed.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in descriptors for classes that a module cannot find, one per class id (kotlin-reflect
 * NotFoundClasses).
 */
public final class NotFoundClasses {
    public final StorageManager storage;
    public final ModuleDesc module;
    private final Map<ClassIdValue, ClassDescImpl> classes = new HashMap<>();

    public NotFoundClasses(StorageManager storage, ModuleDesc module) {
        this.storage = storage;
        this.module = module;
    }

    /** The stand-in of classId, inside the stand-in of its outer class or in its package. */
    public synchronized ClassDescApi getStandIn(ClassIdValue classId) {
        ClassDescImpl known = classes.get(classId);
        if (known != null) {
            return known;
        }
        // For "Outer.Inner", dot is 5, so the container is the descriptor for "Outer" and the name
        // is "Inner"; with no dot, dot is -1, the package is the container and substring(0) keeps
        // the whole name.
        int dot = classId.relativeName.lastIndexOf('.');
        DeclarationContainer container = dot < 0
                ? new PackageFragmentDesc(module, classId.packageName)
                : (ClassDescImpl) getStandIn(new ClassIdValue(classId.packageName, classId.relativeName.substring(0, dot)));
        DeclarationSource name = DeclarationSource.identifier(classId.relativeName.substring(dot + 1));
        ClassDescImpl standIn = new ClassDescImpl(container, name, Modality.FINAL, ClassKindValue.CLASS, Collections.emptyList(), storage);
        standIn.initialize(MemberScopeRef.EMPTY, Collections.emptySet(), null);
        classes.put(classId, standIn);
        return standIn;
    }
}
