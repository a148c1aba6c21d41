package unnamed;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.types.Either;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

/**
 * Converts a JS value to an Either over the two type arguments of the given type. The left
 * argument is at index 0 and the right at index 1.
 */
public final class EitherTypeConverter extends JsValueConverter {
   public final TypeInfo leftType;
   public final TypeInfo rightType;
   public final ValueConverter leftConverter;
   public final ValueConverter rightConverter;
   public final ExpectedType leftExpectedType;
   public final ExpectedType rightExpectedType;

   public EitherTypeConverter(ConverterProvider typeConverterProvider, TypeInfo type) {
      TypeModel model = type.model;
      List arguments;
      // Plain and star types have no arguments, so they fail with IllegalStateException below. Any
      // other model kind is unreachable.
      if (model instanceof PlainTypeModel) {
         arguments = EmptyCollections.LIST;
      } else if (model instanceof GenericTypeModel) {
         Iterable typeArguments = ((GenericTypeModel)model).typeArguments;
         ArrayList destination = new ArrayList(IterableUtils.sizeOrDefault(typeArguments));
         int index = 0;
         Iterator iterator = typeArguments.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            // Guards against the int index wrapping negative on a very long argument list.
            if (current < 0) {
               CollectionHelpers.indexOverflow();
               throw null;
            }

            TypeModel argument = (TypeModel)item;
            destination.add(new TypeInfo(argument, new TypeArgumentProvider(current, 1, type)));
         }

         arguments = destination;
      } else {
         if (!CoreUtils.areEqual(model, StarTypeModel.INSTANCE)) {
            Failures.unreachable();
            throw null;
         }

         arguments = EmptyCollections.LIST;
      }

      // An empty argument list fails here with "Required value was null.".
      Object left = CollectionUtils.elementAtOrNull(0, arguments);
      if (left == null) {
         Errors.illegalState("Required value was null.");
         throw null;
      }

      this.leftType = (TypeInfo)left;
      // The argument list is rebuilt the same way for the right side, so a change to one copy must
      // be made to both.
      if (model instanceof PlainTypeModel) {
         arguments = EmptyCollections.LIST;
      } else if (model instanceof GenericTypeModel) {
         Iterable typeArguments = ((GenericTypeModel)model).typeArguments;
         ArrayList destination = new ArrayList(IterableUtils.sizeOrDefault(typeArguments));
         int index = 0;
         Iterator iterator = typeArguments.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            if (current < 0) {
               CollectionHelpers.indexOverflow();
               throw null;
            }

            TypeModel argument = (TypeModel)item;
            destination.add(new TypeInfo(argument, new TypeArgumentProvider(current, 1, type)));
         }

         arguments = destination;
      } else {
         if (!CoreUtils.areEqual(model, StarTypeModel.INSTANCE)) {
            Failures.unreachable();
            throw null;
         }

         arguments = EmptyCollections.LIST;
      }

      // An Either needs at least two type arguments; with only one this throws.
      Object right = CollectionUtils.elementAtOrNull(1, arguments);
      if (right == null) {
         Errors.illegalState("Required value was null.");
         throw null;
      }

      this.rightType = (TypeInfo)right;
      // Converters and expected types are resolved once here, not on every conversion.
      this.leftConverter = typeConverterProvider.obtainConverter(this.leftType);
      this.rightConverter = typeConverterProvider.obtainConverter(this.rightType);
      this.leftExpectedType = this.leftConverter.getExpectedType();
      this.rightExpectedType = this.rightConverter.getExpectedType();
   }

   @Override
   public final ExpectedType getExpectedType() {
      return CoreUtils.combine(this.leftExpectedType, this.rightExpectedType);
   }

   @Override
   public final boolean isTrivial() {
      // Never trivial: every value goes through castToEither.
      return false;
   }

   @Override
   public final Object convert(Object jsValue, RuntimeContext appContext, boolean isOptional) {
      List types = CollectionHelpers.listOf(new TypeInfo[]{this.leftType, this.rightType});
      ArrayList converted = Helpers.castToEither(jsValue, appContext, CollectionHelpers.listOf(new Pair[]{new Pair<>(this.leftExpectedType, this.leftConverter), new Pair<>(this.rightExpectedType, this.rightConverter)}), types);
      // The Either keeps the original jsValue, a copy of the converted list and both type infos.
      return new Either<>(jsValue, new ArrayList<>(converted), types);
   }
}
