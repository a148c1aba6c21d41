/*
 * Cancellation exception tied to a coroutine Job, with value equality over message, job and cause
 * and no captured stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

public final class JobCancellationException extends CancellationException {
   /**
    * transient, so the job is left out when the exception is serialized.
    */
   public final transient Job job;

   public JobCancellationException(String message, Throwable cause, Job job) {
      super(message);
      this.job = job;
      // initCause runs only for a non-null cause, leaving getCause null otherwise.
      if (cause != null) {
         this.initCause(cause);
      }

   }

   // A missing job is compared, hashed and printed as NonDisposableHandle.INSTANCE.
   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof JobCancellationException) {
            JobCancellationException that = (JobCancellationException)other;
            // Equal only when message, job (after the null substitution) and cause all match; the
            // same instance short-circuits to true.
            if (Intrinsics.areEqual(that.getMessage(), this.getMessage())) {
               Object otherJob = that.job == null ? NonDisposableHandle.INSTANCE : that.job;
               Object ownJob = this.job == null ? NonDisposableHandle.INSTANCE : this.job;
               if (Intrinsics.areEqual(otherJob, ownJob) && Intrinsics.areEqual(that.getCause(), this.getCause())) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      String message = this.getMessage();
      Object job = this.job;
      if (job == null) {
         job = NonDisposableHandle.INSTANCE;
      }

      // Combined with the usual 31 multiplier in the order message, job, cause, the same values
      // equals compares.
      int result = message.hashCode() * 31 + (job != null ? job.hashCode() : 0);
      Throwable cause = this.getCause();
      return result * 31 + (cause != null ? cause.hashCode() : 0);
   }

   @Override
   public final Throwable fillInStackTrace() {
      // An empty trace skips stack capture, including the call made by the Throwable constructor.
      this.setStackTrace(new StackTraceElement[0]);
      return (Throwable)this;
   }

   @Override
   public final String toString() {
      Object job = this.job;
      return super.toString() + "; job=" + (job == null ? NonDisposableHandle.INSTANCE : job);
   }
}
