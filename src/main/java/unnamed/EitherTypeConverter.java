/*
 * Converts a JavaScript value into an Either of two types. The constructor reads the two type
 * arguments of the given type, gets a converter for each from the provider and caches their
 * expected types. getExpectedType merges those two, and convert passes the value with both
 * expected-type/converter pairs to Helpers.castToEither, then wraps the result together with the
 * original value in an Either.
 */
package unnamed;

import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.types.Either;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EitherTypeConverter implements TypeConverter {
   public final TypeInfo leftType;
   public final TypeInfo rightType;
   public final TypeConverter leftConverter;
   public final TypeConverter rightConverter;
   public final ExpectedType leftExpectedType;
   public final ExpectedType rightExpectedType;

   public EitherTypeConverter(ConverterProvider typeConverterProvider, TypeInfo type) {
      // The argument list is built the same way twice, once to take the left type at position 0
      // and once for the right at position 1. Plain and star models give an empty list, so they
      // end in Errors.missingValue.
      TypeModel model = type.model;
      List arguments;
      if (model instanceof PlainTypeModel) {
         arguments = CollectionsKt.emptyList();
      } else if (model instanceof GenericTypeModel) {
         Iterable typeArguments = ((GenericTypeModel)model).typeArguments;
         ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeArguments, 10));
         int index = 0;
         Iterator iterator = typeArguments.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            // index is read before it is incremented, so current turns negative only after int
            // overflow, which is reported through throwIndexOverflow.
            if (current < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            TypeModel argument = (TypeModel)item;
            // Each argument is wrapped with a TypeArgumentProvider carrying its position and the
            // outer type.
            destination.add(new TypeInfo(argument, new TypeArgumentProvider(current, 1, type)));
         }

         arguments = destination;
      } else {
         if (!Intrinsics.areEqual(model, StarTypeModel.INSTANCE)) {
            // Any other model kind is not handled and throws.
            throw new NoWhenBranchMatchedException();
         }

         arguments = CollectionsKt.emptyList();
      }

      Object left = CollectionsKt.getOrNull(arguments, 0);
      if (left == null) {
         Errors.missingValue();
         // throw null stops construction in case missingValue returns normally.
         throw null;
      }

      this.leftType = (TypeInfo)left;
      if (model instanceof PlainTypeModel) {
         arguments = CollectionsKt.emptyList();
      } else if (model instanceof GenericTypeModel) {
         Iterable typeArguments = ((GenericTypeModel)model).typeArguments;
         ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(typeArguments, 10));
         int index = 0;
         Iterator iterator = typeArguments.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            if (current < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            TypeModel argument = (TypeModel)item;
            destination.add(new TypeInfo(argument, new TypeArgumentProvider(current, 1, type)));
         }

         arguments = destination;
      } else {
         if (!Intrinsics.areEqual(model, StarTypeModel.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         arguments = CollectionsKt.emptyList();
      }

      // A type with a single argument has nothing at position 1 and fails here.
      Object right = CollectionsKt.getOrNull(arguments, 1);
      if (right == null) {
         Errors.missingValue();
         throw null;
      }

      this.rightType = (TypeInfo)right;
      // Converters are obtained once per instance, so convert reuses them for every value.
      this.leftConverter = typeConverterProvider.obtainConverter(this.leftType);
      this.rightConverter = typeConverterProvider.obtainConverter(this.rightType);
      this.leftExpectedType = this.leftConverter.getExpectedType();
      this.rightExpectedType = this.rightConverter.getExpectedType();
   }

   @Override
   public final ExpectedType getExpectedType() {
      return ExpectedType.merge(this.leftExpectedType, this.rightExpectedType);
   }

   @Override
   public final boolean isTrivial() {
      return false;
   }

   @Override
   public final Object convert(Object jsValue, RuntimeHolder appContext, boolean isOptional) {
      List types = CollectionsKt.listOf(new TypeInfo[]{this.leftType, this.rightType});
      // The pairs are listed left then right, matching the order in types; appContext is passed
      // on, isOptional is not used.
      ArrayList converted = Helpers.castToEither(jsValue, appContext, CollectionsKt.listOf(new Pair[]{new Pair<>(this.leftExpectedType, this.leftConverter), new Pair<>(this.rightExpectedType, this.rightConverter)}), types);
      return new Either<>(jsValue, new ArrayList<>(converted), types);
   }
}
