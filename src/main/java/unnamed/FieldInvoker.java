package unnamed;

import java.lang.reflect.Field;
import kotlin.collections.ArraysKt;

public final class FieldInvoker extends FieldAccessor {
   public final int mode;

   public FieldInvoker(Field field, boolean notNull, boolean requiresInstance, int mode) {
      super(field, notNull, requiresInstance);
      this.mode = mode;
   }

   @Override
   public void invokeWithArgs(Object[] args) {
      // Mode 1 fails fast on a null array, since getClass throws. It then runs the base invocation
      // and passes the first argument on. Other modes only run the base invocation.
      switch (this.mode) {
         case 1:
            args.getClass();
            super.invokeWithArgs(args);
            this.handleArguments(ArraysKt.firstOrNull(args));
            break;
         default:
            super.invokeWithArgs(args);
      }
   }
}
