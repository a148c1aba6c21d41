package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.SpreadBuilder;

/**
 * Calls a method with its leading arguments already bound.
 */
public final class BoundMethodInvoker extends ReflectiveCaller implements ArgumentCaller {

   public final Object[] boundArguments;

   /**
    * The bound array is stored by reference, so later changes to it show up in every call.
    */
   public BoundMethodInvoker(Method method, Object[] objArr) {
      super(method, false, freeParameterTypes(method, objArr));
      this.boundArguments = objArr;
   }

   // Parameter types left over after the bound arguments.
   private static Type[] freeParameterTypes(Method method, Object[] objArr) {
      Type[] genericParameterTypes = method.getGenericParameterTypes();
      int length = objArr.length;
      if (length < 0) {
         Errors.invalidArgument(HashUtils.message("Requested element count ", length, " is less than zero."));
         throw null;
      }
      // Free count is parameter count minus bound count, clamped at 0. For example, 4 parameters
      // with 1 bound leaves the last 3 types. The free types are always the trailing ones.
      int length2 = genericParameterTypes.length - length;
      if (length2 < 0) {
         length2 = 0;
      }
      if (length2 < 0) {
         Errors.invalidArgument(HashUtils.message("Requested element count ", length2, " is less than zero."));
         throw null;
      }
      List freeTypes;
      // No free parameters gives an empty array. Having as many or more bound arguments than
      // parameters also gives an empty array.
      if (length2 == 0) {
         freeTypes = EmptyListHolder.INSTANCE;
      } else {
         int size = genericParameterTypes.length;
         if (length2 >= size) {
            freeTypes = ArrayUtils.toList(genericParameterTypes);
         } else if (length2 == 1) {
            freeTypes = Collections.singletonList(genericParameterTypes[size - 1]);
         } else {
            ArrayList arrayList = new ArrayList(length2);
            for (int i = size - length2; i < size; i++) {
               arrayList.add(genericParameterTypes[i]);
            }
            freeTypes = arrayList;
         }
      }
      return (Type[]) ((Collection) freeTypes).toArray(new Type[0]);
   }

   @Override
   public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
      checkArguments(objArr);
      // Bound arguments go first and caller arguments follow, matching the method's parameter
      // order.
      SpreadBuilder collector = new SpreadBuilder(2);
      collector.addSpread(this.boundArguments);
      collector.addSpread(objArr);
      return super.invokeMethod(null, collector.toArray(new Object[collector.size()]));
   }
}
