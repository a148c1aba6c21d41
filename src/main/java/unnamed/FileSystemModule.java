/*
 * Registers the FileSystem JS module: the File, Directory and FileHandle classes and the functions
 * bound to them. Reads and writes are handed to suspend actions and coroutines, which receive the
 * calling scope and continuation. Moves then point the JS object's uri at the new location. The
 * pickers keep one request and one promise in fields until onActivityResult settles the promise.
 * Watchers send change events through emitEvent for as long as they run.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.FileObserver;

import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.RelocationOptions;
import expo.modules.filesystem.WatchEventPayload;
import expo.modules.filesystem.WatchEventType;
import expo.modules.filesystem.WatchOptions;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.types.Either;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * expo-file-system's FileSystem module (the File, Directory and FileHandle classes): writing files
 * (ModuleCoroutine kind 3, ResolverSuspendAction kind 11), reading them (kind 10), moving files
 * and directories (MoveCoroutine), watching a directory, and the system file and directory picker
 * (MultiRoleHolder's picker contract).
 */
public final class FileSystemModule extends ExpoModule {
    /**
     * Tags the picker's startActivityForResult call, so that onActivityResult handles only its own
     * result.
     */
    private static final int PICK_REQUEST = 5297;

    /** The picker contract: builds the picker's intent and reads its result. */
    public final MultiRoleHolder pickerContract = new MultiRoleHolder((Object) this);
    /** The request and promise of the picker in flight, or null. */
    public PickerRequest pickRequest;
    public BooleanConsumer pickPromise;
    /** The watchers running, which must stay referenced to keep watching. */
    public final List<FileObserver> watchers = Collections.synchronizedList(new ArrayList<>());

    public FileSystemModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "FileSystem";
    }

    @Override
    public Map<String, Class<?>> classes() {
        // Keeps the classes in the order they are put in.
        Map<String, Class<?>> classes = new LinkedHashMap<>();
        classes.put("File", FileSystemFile.class);
        classes.put("Directory", FileSystemDirectory.class);
        classes.put("FileHandle", FileSystemFileHandle.class);
        return classes;
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // Here the string arguments may be null; the picker functions rely on this for a missing
        // initial URI or MIME type.
        ArgumentType string = ArgumentType.of(String.class, true);
        ArgumentType file = owner(FileSystemFile.class);
        ArgumentType directory = owner(FileSystemDirectory.class);
        ArgumentType path = owner(FileSystemPath.class);
        // Content is either a JS string or a byte array; FileWriter later picks whichever one
        // arrived.
        ArgumentType content = ArgumentType.of(Converters.parameterized(Either.class, false, Arrays.asList(Converters.STRING, Converters.of(byte[].class, false, null))));
        ArgumentType bytes = ArgumentType.of(byte[].class, false);
        ArgumentType writeOptions = ArgumentType.of(WriteOptions.class, true);
        ArgumentType relocationOptions = ArgumentType.of(RelocationOptions.class, true);
        ArgumentType watchOptions = ArgumentType.of(WatchOptionsConverter.DESCRIPTOR);
        return Arrays.asList(
                new AsyncFunctionDefinition("File.constructor", new ArgumentType[] {string}, plainBody(args -> new FileSystemFile(Uri.parse((String) ((Object[]) args)[0]), 0))),
                new AsyncFunctionDefinition("Directory.constructor", new ArgumentType[] {string}, plainBody(args -> new FileSystemDirectory(Uri.parse((String) ((Object[]) args)[0]), 0))),
                instance(new AsyncFunctionDefinition("File.write", new ArgumentType[] {file, content, writeOptions}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    // The file, content and options (possibly null) reach FileWriter through
                    // ModuleCoroutine, inside the caller's coroutine scope.
                    return new ModuleCoroutine(new FileWriter(), all[0], all[1], all[2], null, 3).invoke(scope, continuation);
                })),
                instance(new AsyncFunctionDefinition("File.text", new ArgumentType[] {file}, (scope, args, continuation) ->
                        new ResolverSuspendAction(((Object[]) args)[0], "utf8", null, 10).invoke(scope, continuation))),
                instance(new AsyncFunctionDefinition("File.base64", new ArgumentType[] {file}, (scope, args, continuation) ->
                        new ResolverSuspendAction(((Object[]) args)[0], "base64", null, 10).invoke(scope, continuation))),
                instance(new AsyncFunctionDefinition("File.open", new ArgumentType[] {file}, plainBody(args -> openHandle((FileSystemFile) ((Object[]) args)[0])))),
                instance(new AsyncFunctionDefinition("FileHandle.writeBytes", new ArgumentType[] {owner(FileSystemFileHandle.class), bytes}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    // The handle and the bytes are passed in that order to the same kind of
                    // suspend action used for writing.
                    return new ResolverSuspendAction(all[0], all[1], null, 11).invoke(scope, continuation);
                })),
                instance(new AsyncFunctionDefinition("File.move", new ArgumentType[] {file, path, relocationOptions}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    FileSystemFile source = (FileSystemFile) all[0];
                    // moveFile returns the moved file, and its File becomes the source's new uri,
                    // so the JS File object then refers to the destination.
                    Object moved = new MoveCoroutine(source, (FileSystemPath) all[1], options(all[2])).moveFile((Continuation) continuation);
                    source.uri = Uri.fromFile(((expo.modules.filesystem.UnifiedFile) moved).file);
                    return Unit.INSTANCE;
                })),
                instance(new AsyncFunctionDefinition("Directory.move", new ArgumentType[] {directory, path, relocationOptions}, (scope, args, continuation) -> {
                    Object[] all = (Object[]) args;
                    FileSystemDirectory source = (FileSystemDirectory) all[0];
                    FileSystemPath destination = (FileSystemPath) all[1];
                    // Computed before the move, from the source's name: moving directory a into
                    // directory /x gives /x/a, while any other destination path is used as it is.
                    File target = destination instanceof FileSystemDirectory ? new File(destination.M().file, source.M().file.getName()) : destination.M().file;
                    new MoveCoroutine(source, destination, options(all[2])).moveDirectory((Continuation) continuation);
                    // After the move, the JS Directory object is pointed at the target computed
                    // above.
                    source.uri = Uri.fromFile(target);
                    return Unit.INSTANCE;
                })),
                instance(new AsyncFunctionDefinition("Directory.watch", new ArgumentType[] {directory, watchOptions}, plainBody(args ->
                        watch((FileSystemDirectory) ((Object[]) args)[0], (WatchOptions) ((Object[]) args)[1])))),
                promiseFunction("pickFileAsync", new ArgumentType[] {string, string}, (args, promise) -> {
                    String mimeType = (String) ((Object[]) args)[1];
                    // A missing MIME type becomes an empty list rather than a list that holds
                    // null.
                    return pick(PickerMode.FILE, (String) ((Object[]) args)[0], mimeType == null ? Collections.emptyList() : Collections.singletonList(mimeType), (BooleanConsumer) promise);
                }, false),
                promiseFunction("pickDirectoryAsync", new ArgumentType[] {string}, (args, promise) ->
                        pick(PickerMode.DIRECTORY, (String) ((Object[]) args)[0], Collections.emptyList(), (BooleanConsumer) promise), false));
    }

    @Override
    public void onActivityResult(Activity activity, ActivityResultPayload payload) {
        // Ignores results for other requests and results that arrive with no picker pending.
        if (payload.requestCode != PICK_REQUEST || pickPromise == null) {
            return;
        }
        BooleanConsumer promise = pickPromise;
        // The promise is cleared before the result is parsed, so a repeated result for this
        // request finds no promise and returns.
        pickPromise = null;
        Object result = pickerContract.parseResult(pickRequest, payload.resultCode, payload.data);
        // Only the first path is used; a failed result, or a success with no paths, rejects the
        // promise as cancelled.
        if (result instanceof SuccessResult && !((SuccessResult) result).paths.isEmpty()) {
            promise.resolve(((SuccessResult) result).paths.get(0));
        } else {
            promise.reject("ERR_FILE_PICKING_CANCELLED", "The user cancelled picking", null);
        }
    }

    /** Starts the system picker for a file or a directory; its result settles the promise. */
    private Object pick(PickerMode mode, String initialUri, List mimeTypes, BooleanConsumer promise) {
        Activity activity = appContext.getCurrentActivity();
        // The picker needs a live activity to start from; without one the call throws and no
        // request is stored.
        if (activity == null) {
            throw new IllegalStateException("The current activity is no longer available");
        }
        pickRequest = new PickerRequest(mode, mimeTypes, false, initialUri == null ? null : Uri.parse(initialUri));
        // Both are stored before the activity starts, so that onActivityResult can read them when
        // the result comes back.
        pickPromise = promise;
        activity.startActivityForResult(pickerContract.createIntent(activity, pickRequest), PICK_REQUEST);
        return Unit.INSTANCE;
    }

    /**
     * Watches a directory: each change in it is sent as a `change` event (a WatchEventPayload),
     * only the kinds of options.events when it names some.
     */
    private Object watch(FileSystemDirectory directory, WatchOptions options) {
        File root = directory.M().file;
        // Only creation, modification, deletion and the two halves of a rename are watched;
        // opening, closing and attribute changes raise no events.
        FileObserver observer = new FileObserver(root, FileObserver.CREATE | FileObserver.MODIFY | FileObserver.DELETE | FileObserver.MOVED_FROM | FileObserver.MOVED_TO) {
            @Override
            public void onEvent(int event, String name) {
                WatchEventPayload payload = new WatchEventPayload();
                // Masking with ALL_EVENTS drops extra flag bits, so that a flagged CREATE still
                // compares equal to CREATE.
                int kind = event & FileObserver.ALL_EVENTS;
                payload.type = kind == FileObserver.CREATE ? WatchEventType.CREATED : kind == FileObserver.MODIFY ? WatchEventType.MODIFIED
                        : kind == FileObserver.DELETE ? WatchEventType.DELETED : WatchEventType.RENAMED;
                // A null name means the event concerns the watched directory itself.
                File changed = name == null ? root : new File(root, name);
                payload.path = Uri.fromFile(changed).toString();
                // isDirectory is checked when the event arrives, so a deleted or moved-away entry
                // reports false.
                payload.isDirectory = changed.isDirectory();
                // The raw event, flags included, goes to JS unmasked.
                payload.nativeEventFlags = event;
                // With no options or no events list, every kind is sent; otherwise only kinds
                // whose value is in the list.
                if (options == null || options.events == null || options.events.contains(payload.type.value)) {
                    emitEvent("change", payload);
                }
            }
        };
        // Kept in the list first so the observer stays referenced while it watches.
        watchers.add(observer);
        observer.startWatching();
        return Unit.INSTANCE;
    }

    private static FileSystemFileHandle openHandle(FileSystemFile file) {
        try {
            return new FileSystemFileHandle(file);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static RelocationOptions options(Object options) {
        // A null option argument from JS becomes default RelocationOptions, so MoveCoroutine
        // always gets an object.
        return options != null ? (RelocationOptions) options : new RelocationOptions();
    }

    /** Marks a class's function as an instance's, which takes the object first. */
    private static AsyncFunctionDefinition instance(AsyncFunctionDefinition definition) {
        // Sets the flag on the given definition and returns that same object, so it can wrap a
        // constructor call inline.
        definition.ownerTaken = true;
        return definition;
    }
}
