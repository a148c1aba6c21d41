/*
 * Base for suspending lambdas: a coroutine continuation that also reports its declared parameter
 * count through FunctionBase.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase {
   private final int arity;

   public LambdaContinuation(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // Without a completion, prints the lambda signature.
      return this.getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
   }
}
