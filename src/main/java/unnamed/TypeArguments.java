/*
 * Static helper that flattens a type's arguments into one list, walking from a parameterized type
 * out through its parameterized owners.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The type arguments of a Java type as kotlin-reflect reads them.
 */
public final class TypeArguments {
    private TypeArguments() {
    }

    /**
     * The actual type arguments of a parameterized type, then those of its parameterized owner
     * types, inner to outer (Outer&lt;A&gt;.Inner&lt;B&gt; gives B, A); none for any other type.
     */
    public static List of(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return Collections.emptyList();
        }
        ParameterizedType parameterized = (ParameterizedType) type;
        // With no owner, the result is a fixed-size Arrays.asList view, while the nested case
        // returns a resizable ArrayList; callers should not rely on either being modifiable.
        if (parameterized.getOwnerType() == null) {
            return Arrays.asList(parameterized.getActualTypeArguments());
        }
        ArrayList arguments = new ArrayList();
        // The walk stops at the first owner that isn't parameterized, so Map.Entry<K, V>, whose
        // owner is the class Map, gives just K and V.
        for (Type current = parameterized; current instanceof ParameterizedType; current = ((ParameterizedType) current).getOwnerType()) {
            arguments.addAll(Arrays.asList(((ParameterizedType) current).getActualTypeArguments()));
        }
        return arguments;
    }
}
