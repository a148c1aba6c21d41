/*
 * Contract for a reflected callable: its name, parameters, type parameters, return type,
 * visibility and modifier flags, invoked positionally through call or with a map of arguments
 * through callBy.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KVisibility;

public interface ReflectFunction extends KAnnotatedElement {
    Object call(Object... objArr);

    Object callBy(Map map) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, CallException;

    String getName();

    List getParameters();

    TypeRef getReturnType();

    List getTypeParameters();

    KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
