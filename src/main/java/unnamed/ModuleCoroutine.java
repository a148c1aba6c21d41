/*
 * Runs one of six module tasks as a suspendable two-argument function, chosen by kind and fed by
 * four captured values whose types depend on that kind. A call to invoke builds a fresh copy
 * through create, bound to the given continuation, then runs invokeSuspend on that copy with Unit.
 * invokeSuspend casts the captures and deletes calendar rows, digests a string, queries calendar
 * instances in a time range, writes a file, starts a biometric prompt, or calls a captured
 * function and then releases a captured resource.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.provider.CalendarContract;

import expo.modules.crypto.CryptoModule;
import expo.modules.crypto.DigestOptions;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.types.Either;
import expo.modules.localauthentication.AuthOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class ModuleCoroutine extends LambdaContinuation implements Function2 {
    /**
     * Selects the body run by create and invokeSuspend; 0 to 4 have their own branches and any
     * other value falls to the default branch.
     */
    public final int kind;

    // per-kind constructor captures
    public final Object first, second, third, fourth;

    public ModuleCoroutine(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion); this.kind = kind;
        this.first = first; this.second = second; this.third = third; this.fourth = fourth;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the captures and the new completion carry into the
        // copy, so each invoke starts from a fresh instance.
        switch (kind) {
            case 0: return new ModuleCoroutine((ContentResolver) first, (Uri) second, (String) third, (String[]) fourth, completion, 0);
            case 1: return new ModuleCoroutine((CryptoModule) first, (DigestAlgorithm) second, (String) third, (DigestOptions) fourth, completion, 1);
            case 2: return new ModuleCoroutine((Either) first, (Either) second, (List) third, (EventResolverHolder) fourth, completion, 2);
            case 3: return new ModuleCoroutine((FileWriter) first, (FileSystemFile) second, (Either) third, (WriteOptions) fourth, completion, 3);
            case 4: return new ModuleCoroutine((BiometricController) first, (AuthExecutorContext) second, (AuthOptions) third, (BooleanConsumer) fourth, completion, 4);
            default: return new ModuleCoroutine((Function2) first, (Argument) second, (Argument) third, (Releasable) fourth, completion, 5);
        }
    }

    @Override
    public final Object invoke(Object maybeJob, Object maybeFile) {
        switch (kind) {
            // Every branch does the same thing; the second argument must be a Continuation or the
            // cast fails.
            case 0: return ((ModuleCoroutine) this.create(maybeJob, (Continuation) maybeFile)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((ModuleCoroutine) this.create(maybeJob, (Continuation) maybeFile)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((ModuleCoroutine) this.create(maybeJob, (Continuation) maybeFile)).invokeSuspend(Unit.INSTANCE);
            case 3: return ((ModuleCoroutine) this.create(maybeJob, (Continuation) maybeFile)).invokeSuspend(Unit.INSTANCE);
            case 4: return ((ModuleCoroutine) this.create(maybeJob, (Continuation) maybeFile)).invokeSuspend(Unit.INSTANCE);
            default: return ((ModuleCoroutine) this.create(maybeJob, (Continuation) maybeFile)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                Stdlib.throwOnFailure(obj);
                try {
                    // Returns the number of deleted rows, boxed as an Integer.
                    return new Integer(((ContentResolver) this.first).delete((Uri) this.second, (String) this.third, (String[]) this.fourth));
                } catch (SecurityException e) {
                    // A SecurityException from the delete is rethrown as a PermissionException
                    // naming WRITE_CALENDAR; sneakyThrow lets it escape without a throws clause.
                    throw ModuleCoroutine.<RuntimeException>sneakyThrow(new PermissionException("android.permission.WRITE_CALENDAR", e, 4));
                }
            }

            case 1:
                Stdlib.throwOnFailure(obj);
                return ((CryptoModule) this.first).digestString((DigestAlgorithm) this.second, (String) this.third, (DigestOptions) this.fourth);

            case 2: {
                List result = null;
                EventResolverHolder helper = (EventResolverHolder) this.fourth;
                Stdlib.throwOnFailure(obj);

                long start = DateArguments.toMillis((Either) this.first);
                long end = DateArguments.toMillis((Either) this.second);
                // The Instances table takes its time window as two path segments, begin then end
                // in epoch milliseconds, so their order matters.
                Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                ContentUris.appendId(builder, start);
                ContentUris.appendId(builder, end);
                Uri uri = builder.build();
                List calendarIds = (List) this.third;
                // The two lists stay parallel: each "?" in a selection entry matches the next
                // argument in order. With calendarIds of two items, "calendar_id IN (?,?)" is
                // added and both ids follow start, end and "1".
                ArrayList selectionFilters = CollectionsKt.arrayListOf(new String[]{"begin >= ?", "end <= ?", "visible = ?"});
                ArrayList argsFilters = CollectionsKt.arrayListOf(new String[]{String.valueOf(start), String.valueOf(end), "1"});
                // An empty id list adds no calendar filter, so instances from every calendar in
                // the window that pass the visible filter are returned.
                if (!((Collection) calendarIds).isEmpty()) {
                    int size = calendarIds.size();
                    String[] placeholders = new String[size];
                    for (int i = 0; i < size; i++) {
                        placeholders[i] = "?";
                    }

                    // A limit of -1 means no truncation, so every placeholder is joined.
                    String placeholdersSelection = ArraysKt.joinToString(placeholders, ",", "", "", -1, "...", null);
                    selectionFilters.add("calendar_id IN (" + placeholdersSelection + ")");
                    CollectionUtils.addAll(argsFilters, (Iterable) calendarIds);
                }

                // Filters are joined with " AND " and the whole expression is wrapped in
                // parentheses.
                String selection = HashUtils.concat("(", CollectionsKt.joinToString(selectionFilters, " AND ", "", "", -1, "...", new TransformFunction(20)), ")");
                String[] selectionArgs = (String[]) argsFilters.toArray(new String[0]);
                // Rows come back sorted by begin time, earliest first.
                Cursor cursor = EventResolverHolder.getResolver(helper).query(uri, EventResolverHolder.INSTANCES_PROJECTION, selection, selectionArgs, "begin ASC");
                if (cursor != null) {
                    try {
                        // Rows are read fully into a list while the cursor is open; on any
                        // throwable closeFinally closes the cursor and the error propagates,
                        // otherwise the cursor is closed just after.
                        result = SequencesKt.toList(SequencesKt.asSequence(new CursorIterator(cursor, 3, helper)));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Stdlib.closeFinally(cursor, e);
                        }
                    }
                    cursor.close();
                } else {
                    Errors.error("Cursor shouldn't be null");
                }

                return result;
            }

            case 3: {
                Stdlib.throwOnFailure(obj);
                FileWriter.write((FileWriter) this.first, (FileSystemFile) this.second, (Either) this.third, (WriteOptions) this.fourth);
                return Unit.INSTANCE;
            }

            case 4: {
                Stdlib.throwOnFailure(obj);
                BiometricController controller = (BiometricController) this.first;
                AuthExecutorContext executorContext = (AuthExecutorContext) this.second;
                AuthOptions options = (AuthOptions) this.third;
                BooleanConsumer promise = (BooleanConsumer) this.fourth;
                // While a prompt is already active, a second call does not start another; its
                // promise is resolved at once with an "app_cancel" error result.
                if (controller.active) {
                    promise.resolve(BiometricController.errorResult(2, "app_cancel"));
                } else {
                    // With fallback disabled only the biometric authenticator bits are allowed;
                    // otherwise DEVICE_CREDENTIAL is OR-ed in so PIN, pattern or password may also
                    // pass.
                    int biometricsSecurityLevel = options.getDisableDeviceFallback()
                            ? options.getBiometricsSecurityLevel().toNativeBiometricSecurityLevel()
                            : options.getBiometricsSecurityLevel().toNativeBiometricSecurityLevel() | BiometricManager.Authenticators.DEVICE_CREDENTIAL;

                    // The controller is marked busy and given the promise before the prompt
                    // starts, so a call arriving meanwhile takes the "app_cancel" path.
                    controller.active = true;
                    controller.pendingPromise = promise;

                    // Each authentication gets its own new single-thread executor for its
                    // callback.
                    MultiRoleHolder promptWrapper = new MultiRoleHolder(executorContext, Executors.newSingleThreadExecutor(), new AuthCallback(controller, promise, options));
                    controller.promptWrapper = promptWrapper;

                    PromptInfoBuilder builder = new PromptInfoBuilder();
                    builder.message = options.getPromptMessage();
                    builder.subtitle = options.getPromptSubtitle();
                    builder.description = options.getPromptDescription();
                    builder.securityLevel = biometricsSecurityLevel;
                    // A cancel label is set only when device-credential fallback is disabled;
                    // otherwise it is left unset even if given.
                    if (options.getDisableDeviceFallback() && options.getCancelLabel() != null) {
                        builder.cancelLabel = options.getCancelLabel();
                    }

                    builder.requireConfirmation = options.getRequireConfirmation();
                    PromptInfoBuilder promptInfoBuilder = builder.build();
                    try {
                        promptWrapper.startAuthentication(promptInfoBuilder, null);
                    } catch (NullPointerException e) {
                        // State is cleared only if this call's promise is still the pending one,
                        // so a newer authentication's state is left untouched.
                        if (controller.pendingPromise == promise) {
                            controller.pendingPromise = null;
                            controller.promptWrapper = null;
                            controller.active = false;
                            controller.canceled = false;
                            UnexpectedException exception = new UnexpectedException("Canceled authentication due to an internal error", e);
                            promise.reject(exception);
                        }
                    }
                }

                // The outcome reaches the caller through the promise, not this return value.
                return Unit.INSTANCE;
            }

            default: {
                Releasable releasable = (Releasable) this.fourth;
                Stdlib.throwOnFailure(obj);
                try {
                    ((Function2) this.first).invoke((Argument) this.second, (Argument) this.third);
                } finally {
                    // Release runs whether or not the captured function throws.
                    releasable.release();
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original exception is thrown unchanged while the compiler sees no checked exception.
        throw (T) thrown;
    }
}
