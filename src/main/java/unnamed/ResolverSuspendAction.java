/*
 * Runs twenty different background jobs, selected by kind: calendar attendee, calendar and event
 * reads and deletes, contact queries, a file download, file writes, frame screenshot encoding,
 * haptics, a blocking-call runner, lifecycle observer registration, geocoding and listener
 * removal. A caller builds a template instance holding receiver and argument. invoke(scope,
 * continuation) asks create for a fresh copy bound to that continuation and runs invokeSuspend
 * with Unit on it. No body suspends; each returns its result directly. Kinds 15 and 16 take the
 * scope handed to create as their receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.haptics.HapticsModule;
import expo.modules.kotlin.types.Either;
import expo.modules.location.records.GeocodeResponse;
import expo.modules.location.records.ReverseGeocodeResponse;

import io.github.expo.modules.v2.react.ReactContextExtensionsKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Suspend lambda shared by several callers; {@code kind} selects the body that runs.
 */
public final class ResolverSuspendAction extends LambdaContinuation implements Function2 {
    /**
     * Chooses the branch in create, invoke and invokeSuspend; any value above 18 falls to the
     * default branch, which create rebuilds as 19.
     */
    public final int kind;
    /**
     * Per-kind input such as a Uri, id string, ContentValues, callback or block; its expected type
     * is fixed by the cast in the matching branch.
     */
    public final Object argument;
    /**
     * Not final because kinds 15 and 16 are built without a receiver and create fills it in
     * afterwards with the coroutine scope.
     */
    public Object receiver;

    /**
     * Arity 2 tells the lambda base class this is a two-argument suspend function (scope plus
     * continuation).
     */
    public ResolverSuspendAction(Object receiver, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ResolverSuspendAction((AttendeeStore) this.receiver, (Uri) this.argument, continuation, 0);
            case 1:
                return new ResolverSuspendAction((AttendeeStore) this.receiver, (String) this.argument, continuation, 1);
            case 2:
                return new ResolverSuspendAction((ContentResolver) this.receiver, (ContentValues) this.argument, continuation);
            case 3:
                return new ResolverSuspendAction((CalendarResolverHolder) this.receiver, (Uri) this.argument, continuation, 3);
            case 4:
                return new ResolverSuspendAction((String) this.receiver, (CalendarResolverHolder) this.argument, continuation, 4);
            case 5:
                return new ResolverSuspendAction((ContactsResolverHolder) this.receiver, (BooleanConsumer) this.argument, continuation, 5);
            case 6:
                return new ResolverSuspendAction((ContentResolver) this.receiver, (String[]) this.argument, continuation);
            case 7:
                return new ResolverSuspendAction((String) this.receiver, (EventResolverHolder) this.argument, continuation, 7);
            case 8:
                return new ResolverSuspendAction((RemoveEventInput) this.receiver, (EventResolverHolder) this.argument, continuation, 8);
            case 9:
                return new ResolverSuspendAction((DownloadTask) this.receiver, (DownloadBundler) this.argument, continuation, 9);
            case 10:
                return new ResolverSuspendAction((FileSystemFile) this.receiver, (String) this.argument, continuation, 10);
            case 11:
                return new ResolverSuspendAction((FileSystemFileHandle) this.receiver, (byte[]) this.argument, continuation, 11);
            case 12:
                return new ResolverSuspendAction((FrameTimingsObserver) this.receiver, (FrameData) this.argument, continuation, 12);
            case 13:
                return new ResolverSuspendAction((HapticsModule) this.receiver, (HapticFeedbackType) this.argument, continuation, 13);
            case 14:
                return new ResolverSuspendAction((HapticsModule) this.receiver, (VibrationPattern) this.argument, continuation, 14);
            case 15:
                Function0 function0 = (Function0) this.argument;
                ResolverSuspendAction resolverSuspendAction = new ResolverSuspendAction(15, continuation, function0);
                // The scope passed in becomes the receiver that the kind 15 body reads its
                // CoroutineContext from.
                resolverSuspendAction.receiver = obj;
                return resolverSuspendAction;
            case 16:
                LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl = (LifecycleCoroutineScopeImpl) this.argument;
                ResolverSuspendAction resolverSuspendAction2 = new ResolverSuspendAction(16, continuation, lifecycleCoroutineScopeImpl);
                // The kind 16 body cancels this scope's Job when the lifecycle is not yet
                // INITIALIZED.
                resolverSuspendAction2.receiver = obj;
                return resolverSuspendAction2;
            case 17:
                return new ResolverSuspendAction((LocationGeocoderModule) this.receiver, (String) this.argument, continuation, 17);
            case 18:
                return new ResolverSuspendAction((LocationGeocoderModule) this.receiver, (Location) this.argument, continuation, 18);
            default:
                return new ResolverSuspendAction((NativeResponse) this.receiver, (Listener) this.argument, continuation, 19);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                // The kind 9 body delivers its outcome through the download promise and its own
                // return value is null, so null is returned here too.
                return null;
            case 10:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResolverSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            // Only kind 8 reads this flag; it turns false when deleting a whole event removes no
            // rows.
            boolean deleted = true;
            switch (this.kind) {
                case 0:
                    Stdlib.throwOnFailure(obj);
                    // Deletes whatever rows the given Uri addresses and returns the row count
                    // boxed, so 0 means nothing matched.
                    return new Integer(((AttendeeStore) this.receiver).getContentResolver().delete((Uri) this.argument, null, null));
                case 1:
                    Stdlib.throwOnFailure(obj);
                    // argument must be a decimal event id; a non-numeric string throws
                    // NumberFormatException before any query runs.
                    Cursor query = CalendarContract.Attendees.query(((AttendeeStore) this.receiver).getContentResolver(), Long.parseLong((String) this.argument), AttendeeStore.attendeeProjection);
                    List attendees;
                    try {
                        // Reads every attendee row through CursorIterator into a list while the
                        // cursor is still open.
                        attendees = SequencesKt.toList(SequencesKt.asSequence(new CursorIterator(query, 0)));
                    } catch (Throwable th) {
                        // The cursor is closed on the failure path too, with the original
                        // throwable passed along before it is rethrown.
                        Stdlib.closeFinally(query, th);
                        throw th;
                    }
                    Stdlib.closeFinally(query, null);
                    return attendees;
                case 2:
                    Stdlib.throwOnFailure(obj);
                    // Returns the Uri of the inserted attendee row as the resolver gives it back.
                    return ((ContentResolver) this.receiver).insert(CalendarContract.Attendees.CONTENT_URI, (ContentValues) this.argument);
                case 3:
                    Stdlib.throwOnFailure(obj);
                    return new Integer(CalendarResolverHolder.getContentResolver((CalendarResolverHolder) this.receiver).delete((Uri) this.argument, null, null));
                case 4:
                    Stdlib.throwOnFailure(obj);
                    // The receiver string is the calendar id, for example "42" gives
                    // Calendars.CONTENT_URI with /42 appended, so the query addresses a single
                    // calendar.
                    Uri withAppendedId = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, Long.parseLong((String) this.receiver));
                    Cursor query2 = CalendarResolverHolder.getContentResolver((CalendarResolverHolder) this.argument).query(withAppendedId, CalendarResolverHolder.PROJECTION, null, null, null);
                    Object obj2 = null;
                    if (query2 != null) {
                        try {
                            // An empty result leaves obj2 null, so a missing calendar yields null
                            // rather than an error.
                            Cursor row = query2.moveToFirst() ? query2 : null;
                            if (row != null) {
                                obj2 = CursorReader.readRow(row);
                            }
                        } catch (Throwable th) {
                            Stdlib.closeFinally(query2, th);
                            throw th;
                        }
                        query2.close();
                    } else {
                        // A null cursor is treated as a provider failure and reported through
                        // Errors.error instead of being returned as null.
                        Errors.error("Cursor shouldn't be null");
                    }
                    return obj2;
                case 5:
                    Stdlib.throwOnFailure(obj);
                    // Only the _id column is requested because the body needs to know just whether
                    // any contact row exists.
                    Cursor query3 = ((ContactsResolverHolder) this.receiver).resolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id"}, null, null, null);
                    if (query3 == null) {
                        throw new ModuleException("Couldn't query the contacts provider", null);
                    }
                    BooleanConsumer promise3 = (BooleanConsumer) this.argument;
                    try {
                        // moveToFirst is true exactly when the cursor has at least one row, so the
                        // promise gets true for one or more contacts and false for none.
                        promise3.resolveBoolean(query3.moveToFirst());
                    } catch (Throwable th) {
                        Stdlib.closeFinally(query3, th);
                        throw th;
                    }
                    query3.close();
                    return unit;
                case 6:
                    Stdlib.throwOnFailure(obj);
                    try {
                        // The argument array supplies the value for the single ? in the selection,
                        // removing every raw contact linked to that contact id and returning the
                        // count.
                        return new Integer(((ContentResolver) this.receiver).delete(ContactsContract.RawContacts.CONTENT_URI, "contact_id = ?", (String[]) this.argument));
                    } catch (SecurityException e) {
                        // A SecurityException from the provider is turned into a
                        // PermissionException that names the write-contacts permission.
                        throw new PermissionException("android.permission.WRITE_CONTACTS", e, 3);
                    }
                case 7:
                    Stdlib.throwOnFailure(obj);
                    Uri withAppendedId2 = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong((String) this.receiver));
                    // The selection skips rows already marked deleted, so a removed event reads as
                    // not found and yields null.
                    Cursor query4 = EventResolverHolder.getResolver((EventResolverHolder) this.argument).query(withAppendedId2, EventResolverHolder.PROJECTION, "((deleted != 1))", null, null);
                    Object obj3 = null;
                    if (query4 != null) {
                        try {
                            Cursor row = query4.moveToFirst() ? query4 : null;
                            if (row != null) {
                                // readEventEntity gets the resolver as well as the row, so it can
                                // read more data than the current row holds.
                                obj3 = Helpers.readEventEntity(row, EventResolverHolder.getResolver((EventResolverHolder) this.argument));
                            }
                        } catch (Throwable th) {
                            Stdlib.closeFinally(query4, th);
                            throw th;
                        }
                        query4.close();
                    } else {
                        Errors.error("Cursor shouldn't be null");
                    }
                    return obj3;
                case 8:
                    EventResolverHolder eventResolverHolder = (EventResolverHolder) this.argument;
                    Stdlib.throwOnFailure(obj);
                    RemoveEventInput removeEventInput = (RemoveEventInput) this.receiver;
                    String id = removeEventInput.getId();
                    Either<String, Long> instanceStartDate = removeEventInput.getInstanceStartDate();
                    // The instance start date is converted to epoch milliseconds; null means the
                    // whole event is targeted.
                    Long instanceStartTime = instanceStartDate != null ? new Long(DateArguments.toMillis(instanceStartDate)) : null;
                    if (instanceStartTime == null) {
                        Uri withAppendedId3 = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(id));
                        ContentResolver resolver = EventResolverHolder.getResolver(eventResolverHolder);
                        // Deleting the whole event reports true only if at least one row was
                        // removed.
                        if (resolver.delete(withAppendedId3, null, null) <= 0) {
                            deleted = false;
                        }
                        return Boolean.valueOf(deleted);
                    }
                    // A single occurrence is removed by inserting a cancelled exception for it
                    ContentValues contentValues = new ContentValues();
                    // originalInstanceTime picks which occurrence the exception row replaces, in
                    // the same milliseconds computed above.
                    contentValues.put("originalInstanceTime", instanceStartTime);
                    contentValues.put("eventStatus", CalendarContract.Events.STATUS_CANCELED);
                    EventResolverHolder.getResolver(eventResolverHolder).insert(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, Long.parseLong(id)), contentValues);
                    // TRUE is returned here without inspecting the Uri that insert gives back.
                    return Boolean.TRUE;
                case 9:
                    Stdlib.throwOnFailure(obj);
                    DownloadTask downloadTask = (DownloadTask) this.receiver;
                    DownloadOptionsLegacy downloadOptionsLegacy = downloadTask.options;
                    DownloadRequest downloadRequest = downloadTask.request;
                    File file = downloadTask.file;
                    // When true the FileOutputStream appends to an existing file; when false it
                    // overwrites it.
                    boolean append = downloadTask.append;
                    BooleanConsumer promise = downloadTask.promise;
                    try {
                        // Any Exception from executing the request, streaming, or building the
                        // result is routed to the catch below, so the promise is settled on every
                        // path this block covers.
                        HttpResponse response = downloadRequest.execute();
                        InputStream byteStream = response.body.byteStream();
                        try (InputStream inputStream = new BufferedInputStream(byteStream);
                             FileOutputStream fileOutputStream = new FileOutputStream(file, append)) {
                        // Copies the body in chunks of up to 1024 bytes; only the count actually
                        // read is written, so a short final read adds no padding.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        }
                        // The bundle is built after both streams have closed, so the md5 below is
                        // computed over the fully written file.
                        Bundle bundle = new Bundle();
                        DownloadBundler downloadBundler = (DownloadBundler) this.argument;
                        bundle.putString("uri", Uri.fromFile(file).toString());
                        bundle.putInt("status", response.code);
                        // Header translation and md5 hashing go through the DownloadBundler passed
                        // as argument.
                        bundle.putBundle("headers", DownloadBundler.translateHeaders(downloadBundler, response.headers));
                        if (downloadOptionsLegacy.getMd5()) {
                            bundle.putString("md5", DownloadBundler.computeMd5(downloadBundler, file));
                        }
                        response.close();
                        promise.resolve(bundle);
                    } catch (Exception e2) {
                        // With nullOnError the caller receives null instead of a rejection and
                        // nothing is logged.
                        if (downloadRequest.nullOnError) {
                            promise.resolve((Object) null);
                        } else {
                            String message = e2.getMessage();
                            if (message != null) {
                                // Log.e is skipped for exceptions without a message, but the
                                // rejection below still carries the exception.
                                Log.e(DownloadConstants.TAG, message);
                            }
                            promise.reject(DownloadConstants.TAG, e2.getMessage(), e2);
                        }
                    }
                    return null;
                case 10:
                    Stdlib.throwOnFailure(obj);
                    return ((FileSystemFile) this.receiver).Y((String) this.argument);
                case 11:
                    Stdlib.throwOnFailure(obj);
                    ((FileSystemFileHandle) this.receiver).write((byte[]) this.argument);
                    return unit;
                case 12:
                    FrameData frameData = (FrameData) this.argument;
                    FrameTimingsObserver frameTimingsObserver = (FrameTimingsObserver) this.receiver;
                    Stdlib.throwOnFailure(obj);
                    try {
                        // The frame's bitmap is encoded first, then the event is emitted with its
                        // ids, timestamps, vsync interval and encoded bytes.
                        byte[] encodeScreenshot = frameTimingsObserver.encodeScreenshot(frameData.bitmap);
                        frameTimingsObserver.emitFrameEvent(frameData.frameId, frameData.threadId, frameData.beginTimestamp, frameData.endTimestamp, encodeScreenshot, frameData.vsyncIntervalNanos);
                    } finally {
                        // The bitmap is recycled even when encoding or emitting throws, so each
                        // captured bitmap is released exactly once here.
                        frameData.bitmap.recycle();
                    }
                    // Clearing the flag happens only after the first frame has finished
                    // successfully.
                    frameTimingsObserver.encodingInProgress.set(false);
                    // A frame that arrived while encoding is handled right away
                    FrameData bufferedFrame = (FrameData) frameTimingsObserver.lastFrameBuffer.getAndSet(null);
                    if (bufferedFrame != null) {
                        Bitmap bitmap2;
                        try {
                            bitmap2 = bufferedFrame.bitmap;
                            byte[] encodeScreenshot2 = frameTimingsObserver.encodeScreenshot(bitmap2);
                            frameTimingsObserver.emitFrameEvent(bufferedFrame.frameId, bufferedFrame.threadId, bufferedFrame.beginTimestamp, bufferedFrame.endTimestamp, encodeScreenshot2, bufferedFrame.vsyncIntervalNanos);
                        } catch (Throwable th) {
                            // On failure the buffered bitmap is recycled before rethrowing; on
                            // success it is recycled just after emitting.
                            bufferedFrame.bitmap.recycle();
                            throw th;
                        }
                        bitmap2.recycle();
                    }
                    return unit;
                case 13:
                    Stdlib.throwOnFailure(obj);
                    // With no current activity, or no content view, the request is dropped
                    // silently and Unit is returned.
                    Activity currentActivity = ReactContextExtensionsKt.getCurrentActivity((HapticsModule) this.receiver);
                    if (currentActivity != null) {
                        View contentView = currentActivity.findViewById(android.R.id.content);
                        if (contentView != null) {
                            // The feedback type is mapped to a View haptic constant and played on
                            // the activity's root content view.
                            contentView.performHapticFeedback(HapticFeedbackType.toHapticConstant((HapticFeedbackType) this.argument));
                        }
                    }
                    return unit;
                case 14:
                    Stdlib.throwOnFailure(obj);
                    VibrationPattern vibrationPattern = (VibrationPattern) this.argument;
                    // A repeat index of -1 plays the waveform once. The platform expects timings
                    // and amplitudes to be the same length.
                    HapticsModule._access$getVibrator((HapticsModule) this.receiver).vibrate(VibrationEffect.createWaveform(vibrationPattern.timings, vibrationPattern.amplitudes, -1));
                    return unit;
                case 15:
                    Stdlib.throwOnFailure(obj);
                    // The receiver here is the scope that create stored, and its context must
                    // contain a Job.
                    CoroutineContext coroutineContext = ((CoroutineScope) this.receiver).getCoroutineContext();
                    Function0 block = (Function0) this.argument;
                    try {
                        // Lets the compiler accept the InterruptedException handler below
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingState blockingState = new BlockingState();
                        Job job = (Job) coroutineContext.get(Job.Key);
                        if (job == null) {
                            // Without a Job there is nothing for the blocking call to attach its
                            // cancellation to, so the call fails here before running the block.
                            throw new IllegalStateException("Current context doesn't contain Job in it: " + coroutineContext);
                        }
                        // Registers blockingState with the job so that cancelling the parent can
                        // interrupt the thread while the block runs.
                        blockingState.parentHandle = Helpers.attachCancellation(job, true, blockingState);
                        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = BlockingState.STATE_UPDATER;
                        while (true) {
                            // State 0 is confirmed with a compare-and-set, and the loop retries if
                            // another thread changed it in between. States 2 and 3 go straight to
                            // running the block. Any other value is passed to
                            // handleUnexpectedState.
                            int state = atomicIntegerFieldUpdater.get(blockingState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingState.handleUnexpectedState(state);
                                    throw null;
                                }
                            } else if (!atomicIntegerFieldUpdater.compareAndSet(blockingState, state, 0)) {
                                continue;
                            }
                            try {
                                // The block runs on the current thread and its value becomes this
                                // lambda's result.
                                return block.invoke();
                            } finally {
                                // cleanup runs whether the block returns or throws, detaching this
                                // call from the job.
                                blockingState.cleanup();
                            }
                        }
                    } catch (InterruptedException e3) {
                        // An interrupt raised while the block runs becomes a
                        // CancellationException, keeping the InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e3);
                    }
                case 16:
                    Stdlib.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                    LifecycleCoroutineScopeImpl scopeImpl = (LifecycleCoroutineScopeImpl) this.argument;
                    LifecycleRegistry lifecycle = scopeImpl.g;
                    // The comparison follows LifecycleState declaration order: INITIALIZED or any
                    // later state registers the scope implementation as an observer.
                    if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(scopeImpl);
                    } else {
                        // For a state declared before INITIALIZED the coroutine's own Job is
                        // cancelled instead; a context without a Job is left alone.
                        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel((CancellationException) null);
                        }
                    }
                    return unit;
                case 17:
                    Stdlib.throwOnFailure(obj);
                    LocationGeocoderModule locationGeocoderModule = (LocationGeocoderModule) this.receiver;
                    ReactApplicationContext reactApplicationContext = locationGeocoderModule.mContext;
                    if (reactApplicationContext == null) {
                        // mContext must be set before geocoding; otherwise Kotlin's
                        // uninitialized-property exception is thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Geocoder geocoder = new Geocoder(reactApplicationContext, Locale.getDefault());
                    String str = (String) this.argument;
                    // At most one match is requested for the address text, so the list holds zero
                    // or one entry.
                    List<Address> fromLocationName = geocoder.getFromLocationName(str, 1);
                    if (fromLocationName == null) {
                        // A null result from the geocoder is treated as no matches.
                        fromLocationName = CollectionsKt.emptyList();
                    }
                    Iterable<Address> addresses = CollectionsKt.filterNotNull(fromLocationName);
                    ArrayList arrayList = new ArrayList();
                    for (Address address : addresses) {
                        // Addresses that toGeocodeResponse maps to null are dropped, so the result
                        // can be empty even when the geocoder found a match.
                        GeocodeResponse geocodeResponse = LocationGeocoderModule.toGeocodeResponse(locationGeocoderModule, address);
                        if (geocodeResponse != null) {
                            arrayList.add(geocodeResponse);
                        }
                    }
                    return arrayList;
                case 18:
                    Location location = (Location) this.argument;
                    Stdlib.throwOnFailure(obj);
                    LocationGeocoderModule locationGeocoderModule2 = (LocationGeocoderModule) this.receiver;
                    ReactApplicationContext reactApplicationContext2 = locationGeocoderModule2.mContext;
                    if (reactApplicationContext2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        throw null;
                    }
                    Geocoder geocoder2 = new Geocoder(reactApplicationContext2, Locale.getDefault());
                    // Reverse lookup at the location's latitude and longitude, again limited to
                    // one result.
                    List<Address> fromLocation = geocoder2.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (fromLocation == null) {
                        fromLocation = CollectionsKt.emptyList();
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (Address address2 : fromLocation) {
                        // Null entries in the geocoder list are skipped; each remaining address is
                        // wrapped directly.
                        ReverseGeocodeResponse reverseGeocodeResponse = address2 != null ? new ReverseGeocodeResponse(address2) : null;
                        if (reverseGeocodeResponse != null) {
                            arrayList2.add(reverseGeocodeResponse);
                        }
                    }
                    return arrayList2;
                default:
                    Stdlib.throwOnFailure(obj);
                    // Removes from the receiver's l list every element that ListenerFilter(12,
                    // listener) matches; if none match, the list is unchanged.
                    CollectionsKt.removeAll(((NativeResponse) this.receiver).l, new ListenerFilter(12, (Listener) this.argument));
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Throwables from any branch, checked ones included, propagate unchanged through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used for kind 6: receiver is the resolver and the string array fills the raw-contact delete
     * selection.
     */
    public ResolverSuspendAction(ContentResolver contentResolver, String[] strArr, Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.receiver = contentResolver;
        this.argument = strArr;
    }

    /**
     * Used for kind 2: receiver is the resolver and the ContentValues describe the attendee row to
     * insert.
     */
    public ResolverSuspendAction(ContentResolver contentResolver, ContentValues contentValues, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = contentResolver;
        this.argument = contentValues;
    }

    /**
     * Leaves receiver null; create assigns the scope to it for kinds 15 and 16 before the body
     * runs.
     */
    public ResolverSuspendAction(int kind, Continuation continuation, Object argument) {
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }

    // Rethrows any throwable without a checked-exception declaration
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site. The method
        // never returns; its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
