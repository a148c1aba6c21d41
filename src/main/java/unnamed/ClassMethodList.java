/*
 * Keeps a class's declared methods in the order IndexedComparator gives them, and describe passes
 * that list to joinToString with "", "<init>(", ")V" and PARAMETER_DESCRIPTOR.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ClassMethodList extends JvmSignature {

    public final List methods;

    public ClassMethodList(final Class clazz) {
        super();
        Object[] declaredMethods = clazz.getDeclaredMethods();
        IndexedComparator comparator = new IndexedComparator(7);
        if (declaredMethods.length != 0) {
            declaredMethods = Arrays.copyOf(declaredMethods, declaredMethods.length);
            if (declaredMethods.length > 1) {
                // Sorting fixes the order, because getDeclaredMethods returns methods in no
                // particular order.
                Arrays.sort(declaredMethods, comparator);
            }
        }

        // Arrays.asList wraps the sorted array in a fixed-size list, so add or remove on methods
        // throws UnsupportedOperationException.
        this.methods = Arrays.asList(declaredMethods);
    }

    @Override
    public String describe() {
        return CollectionUtils.joinToString((Iterable) this.methods, "", "<init>(", ")V", MethodTransforms.PARAMETER_DESCRIPTOR, 24);
    }
}
