/*
 * Wraps a reflected method so that a fixed array of leading arguments is put in front of every
 * call's arguments. The constructor hands the superclass only the generic parameter types that the
 * bound arguments do not cover, so argument checking sees just the free tail. call checks the
 * caller's arguments, joins bound then free arguments into one array, and invokes the method with
 * null as the receiver.
 */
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

   /**
    * Put in front of every argument array passed to call, in order; its length also sets how many
    * parameter types are dropped from the front.
    */
   public final Object[] boundArguments;

   public BoundMethodInvoker(Method method, Object[] boundArguments) {
      super(method, false, freeParameterTypes(method, boundArguments));
      this.boundArguments = boundArguments;
   }

   // Parameter types left over after the bound arguments.
   private static Type[] freeParameterTypes(Method method, Object[] boundArguments) {
      Type[] genericParameterTypes = method.getGenericParameterTypes();
      int boundCount = boundArguments.length;
      if (boundCount < 0) {
         Errors.invalidArgument(HashUtils.message("Requested element count ", boundCount, " is less than zero."));
         throw null;
      }
      // The free types are the trailing ones: 4 parameters with 1 bound argument give freeCount 3,
      // taken from indexes 1 to 3. Binding more arguments than there are parameters clamps the
      // count to 0, which yields the empty list.
      int freeCount = genericParameterTypes.length - boundCount;
      if (freeCount < 0) {
         freeCount = 0;
      }
      if (freeCount < 0) {
         Errors.invalidArgument(HashUtils.message("Requested element count ", freeCount, " is less than zero."));
         throw null;
      }
      List freeTypes;
      if (freeCount == 0) {
         freeTypes = EmptyListHolder.INSTANCE;
      } else {
         int size = genericParameterTypes.length;
         // freeCount can only reach size when nothing is bound, so every type is kept.
         if (freeCount >= size) {
            freeTypes = ArrayUtils.toList(genericParameterTypes);
         } else if (freeCount == 1) {
            freeTypes = Collections.singletonList(genericParameterTypes[size - 1]);
         } else {
            ArrayList arrayList = new ArrayList(freeCount);
            for (int i = size - freeCount; i < size; i++) {
               arrayList.add(genericParameterTypes[i]);
            }
            freeTypes = arrayList;
         }
      }
      return (Type[]) ((Collection) freeTypes).toArray(new Type[0]);
   }

   @Override
   public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
      checkArguments(args);
      SpreadBuilder collector = new SpreadBuilder(2);
      collector.addSpread(this.boundArguments);
      collector.addSpread(args);
      // The joined array always holds the bound arguments first, then the caller's.
      return super.invokeMethod(null, collector.toArray(new Object[collector.size()]));
   }
}
