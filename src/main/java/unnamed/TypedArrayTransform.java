/*
 * Converter base for JavaScript typed arrays: it declares the TYPED_ARRAY expected type and
 * converts by passing the value, cast to JavaScriptTypedArray, to the stored transform function.
 */
package unnamed;

import expo.modules.kotlin.jni.CppType;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;

public abstract class TypedArrayTransform implements TypeConverter {
   public final Function1 transform;

   public TypedArrayTransform(Function1 transform) {
      super();
      this.transform = transform;
   }

   @Override
   public final ExpectedType getExpectedType() {
      return new ExpectedType(CppType.TYPED_ARRAY);
   }

   @Override
   public boolean isTrivial() {
      // Only DirectTypedArrayTransform subclasses report trivial conversion.
      return this instanceof DirectTypedArrayTransform;
   }

   @Override
   public final Object convert(Object jsValue, RuntimeHolder appContext, boolean isOptional) {
      // appContext and isOptional are not used; a value of any other type throws
      // ClassCastException.
      return this.transform.invoke((JavaScriptTypedArray)jsValue);
   }
}
