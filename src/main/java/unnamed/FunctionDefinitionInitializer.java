/*
 * Callback that describes one function signature on a SignatureBuilder, with the shape picked by
 * index and every parameter and return named by name. Each branch calls parameter, returns or
 * returnsPrimitive with fixed qualifier sets from QualifierSets and then yields Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionDefinitionInitializer implements Function1 {
   public final int index;
   public final String name;

   /**
    * name comes first in the argument list but index is stored first; both are fixed at
    * construction, so one instance always builds the same shape.
    */
   public FunctionDefinitionInitializer(String name, int index) {
      this.index = index;
      this.name = name;
   }

   @Override
   public final Object invoke(Object receiver) {
      // The receiver must be a SignatureBuilder; anything else throws ClassCastException before
      // any branch runs.
      SignatureBuilder builder = (SignatureBuilder)receiver;
      switch(this.index) {
      // Case 0 passes two qualifier sets to one parameter; cases 11 and 15 pass three and four,
      // and case 21 pairs the default set with extraQualifiers.
      case 0:
         builder.parameter(this.name, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      // Cases 1, 2, 5, 6 and 25 each declare a single parameter with the default set and no
      // return.
      case 1:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 2:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      // Cases 3, 4, 7, 8, 9 and 10 declare only a return with the default set.
      case 3:
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 4:
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 5:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 6:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 7:
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 8:
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 9:
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 10:
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 11:
         builder.parameter(this.name, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      // Cases 12, 13, 16 and 18 share this shape: two parameters and a return using
      // resultQualifiers.
      case 12:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returns(this.name, QualifierSets.resultQualifiers);
         return Unit.INSTANCE;
      case 13:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returns(this.name, QualifierSets.resultQualifiers);
         return Unit.INSTANCE;
      // Boolean primitive returns appear in cases 14 (three parameters), 17 (one parameter with
      // two sets), 23 (one) and 24 (two).
      case 14:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
         return Unit.INSTANCE;
      case 15:
         builder.parameter(this.name, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 16:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returns(this.name, QualifierSets.resultQualifiers);
         return Unit.INSTANCE;
      case 17:
         builder.parameter(this.name, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers);
         builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
         return Unit.INSTANCE;
      case 18:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returns(this.name, QualifierSets.resultQualifiers);
         return Unit.INSTANCE;
      // Cases 19 and 20 are the only returns that use extraQualifiers.
      case 19:
         builder.returns(this.name, QualifierSets.defaultQualifiers, QualifierSets.extraQualifiers);
         return Unit.INSTANCE;
      case 20:
         builder.returns(this.name, QualifierSets.extraQualifiers);
         return Unit.INSTANCE;
      case 21:
         builder.parameter(this.name, QualifierSets.defaultQualifiers, QualifierSets.extraQualifiers);
         return Unit.INSTANCE;
      // Case 22 is the only return-only shape with resultQualifiers.
      case 22:
         builder.returns(this.name, QualifierSets.resultQualifiers);
         return Unit.INSTANCE;
      case 23:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
         return Unit.INSTANCE;
      case 24:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
         return Unit.INSTANCE;
      case 25:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      // Case 26 gives its return two default sets; 27 declares two parameters with no return and
      // 28 one parameter plus a return.
      case 26:
         builder.returns(this.name, QualifierSets.defaultQualifiers, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 27:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      case 28:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      // Any index outside 0 to 28, negative ones included, falls here: two default parameters and
      // a default return.
      default:
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.parameter(this.name, QualifierSets.defaultQualifiers);
         builder.returns(this.name, QualifierSets.defaultQualifiers);
         return Unit.INSTANCE;
      }
   }
}
