package unnamed;

public abstract class LambdaContinuation extends BaseContinuation implements ArityProvider {
   private final int arity;

   public LambdaContinuation(int arity, CoroutineContinuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      // A continuation with no completion is printed as a lambda, and any other falls back to the
      // base text.
      return this.getCompletion() == null ? ReflectionHelper.factory.lambdaToString(this) : super.toString();
   }
}
