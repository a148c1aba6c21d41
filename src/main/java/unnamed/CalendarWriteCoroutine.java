/*
 * Suspend lambda that writes to a content provider through a ContentResolver. Kind 0 inserts the
 * values and returns the new Uri. Any other kind updates the rows at the Uri and returns the
 * count. invoke makes a fresh instance bound to the given completion through create, then runs
 * invokeSuspend on it at once, so each call gets its own continuation. A SecurityException from
 * the resolver is turned into a PermissionException that names the WRITE_CALENDAR permission.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarWriteCoroutine extends LambdaContinuation implements Function2 {
   /**
    * 0 selects insert and every other value selects update. create and invoke carry this value
    * into each copy.
    */
   public final int kind;
   public final ContentResolver resolver;
   public final Uri uri;
   public final ContentValues values;

   public CalendarWriteCoroutine(ContentResolver resolver, Uri uri, ContentValues values, Continuation completion, int kind) {
      // Arity 2 matches the two arguments invoke receives: the coroutine scope and the
      // continuation.
      super(2, completion);
      this.kind = kind;
      this.resolver = resolver;
      this.uri = uri;
      this.values = values;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.kind) {
         case 0: {
            return new CalendarWriteCoroutine(this.resolver, this.uri, this.values, completion, 0);
         }
         default: {
            // Every non-zero kind becomes 1 in the copy, which still takes the update path.
            return new CalendarWriteCoroutine(this.resolver, this.uri, this.values, completion, 1);
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(kind) {
         case 0:
            return ((CalendarWriteCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((CalendarWriteCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         int kind = this.kind;
         ContentValues values = this.values;
         Uri uri = this.uri;
         ContentResolver resolver = this.resolver;
         switch(kind) {
            case 0:
               // If the resumed result holds a failure, it is rethrown before the resolver is
               // touched.
               ResultKt.throwOnFailure(result);

               try {
                  Uri inserted = resolver.insert(uri, values);
                  // A null Uri from insert counts as a failure and is thrown rather than returned.
                  if (inserted == null) {
                     throw new ContentOperationException("Couldn't insert content, returned URI is null", 0);
                  }

                  return inserted;
               } catch (SecurityException e) {
                  throw new PermissionException("android.permission.WRITE_CALENDAR", e, 4);
               }
            default: {
               ResultKt.throwOnFailure(result);

               int updatedRows;
               try {
                  // Null selection and selection args make the update apply to whatever the Uri
                  // addresses. A result of 0 rows is returned as is, not treated as an error.
                  updatedRows = resolver.update(uri, values, null, null);
               } catch (SecurityException e) {
                  throw new PermissionException("android.permission.WRITE_CALENDAR", e, 4);
               }

               return new Integer(updatedRows);
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, including the mapped permission and content errors, leaves unwrapped
         // for the coroutine machinery to handle.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, bypassing checked-exception rules.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
