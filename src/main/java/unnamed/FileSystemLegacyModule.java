/*
 * Registers the two legacy JS functions under the name ExponentFileSystem. downloadAsync turns its
 * arguments into a GET call on the module's single HttpClient and a DownloadTask, which settles
 * the JS promise. makeDirectoryAsync runs synchronously in the function body and throws when the
 * directory is not created.
 */
package unnamed;

import android.net.Uri;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.filesystem.legacy.MakeDirectoryOptions;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * expo-file-system's legacy module, ExponentFileSystem: downloading a URL to a file
 * (ResolverSuspendAction kind 9) and making directories.
 */
public final class FileSystemLegacyModule extends ExpoModule {
    /**
     * One client serves every download of this module, so both timeouts apply to each call.
     */
    private final HttpClient client = new HttpClient(60_000, 60_000);

    public FileSystemLegacyModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExponentFileSystem";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // The URL and the destination URI must be strings, while the options may be absent.
        ArgumentType string = ArgumentType.of(String.class, false);
        ArgumentType downloadOptions = ArgumentType.of(DownloadOptionsLegacy.class, true);
        ArgumentType directoryOptions = ArgumentType.of(MakeDirectoryOptionsDescriptor.typeDescriptor);
        return Arrays.asList(
                promiseFunction("downloadAsync", new ArgumentType[] {string, string, downloadOptions}, (args, promise) -> {
                    Object[] all = (Object[]) args;
                    // With no options object from JS, a default DownloadOptionsLegacy is used, so
                    // the code below never reads fields of null.
                    DownloadOptionsLegacy options = all[2] != null ? (DownloadOptionsLegacy) all[2] : new DownloadOptionsLegacy();
                    Map<String, List<String>> headers = new LinkedHashMap<>();
                    if (options.headers != null) {
                        // Each header name maps to a one-element list, so a header given twice in
                        // JS cannot occur here; the LinkedHashMap keeps JS's order.
                        options.headers.forEach((name, value) -> headers.put(name, Collections.singletonList(value)));
                    }
                    // A GET with no body; all[0] is the source URL.
                    HttpCall call = new HttpCall(client, new HttpRequest(new RequestUrl((String) all[0]), "GET", headers, null, new HashMap<>()));
                    DownloadTask task = new DownloadTask(options, new DownloadRequest(call, false), new File(Uri.parse((String) all[1]).getPath()), false, (BooleanConsumer) promise);
                    return new ResolverSuspendAction(task, new DownloadBundler(), null, 9).invoke(null, null);
                }, false),
                new AsyncFunctionDefinition("makeDirectoryAsync", new ArgumentType[] {string, directoryOptions}, plainBody(args -> {
                    Object[] all = (Object[]) args;
                    makeDirectory((String) all[0], (MakeDirectoryOptions) all[1]);
                    return Unit.INSTANCE;
                })));
    }

    /** Makes the directory; with intermediates its missing parents too, and one already there is no error. */
    private static void makeDirectory(String uri, MakeDirectoryOptions options) {
        File directory = new File(Uri.parse(uri).getPath());
        // Intermediates are on only when the option is exactly true; null options or a null flag
        // mean a plain mkdir.
        boolean intermediates = options != null && Boolean.TRUE.equals(options.getIntermediates());
        // With intermediates, a directory that already exists counts as success, and mkdirs
        // creates missing parents. Without them, mkdir fails both when the directory exists and
        // when its parent is missing, and either case throws.
        if (!(intermediates ? directory.isDirectory() || directory.mkdirs() : directory.mkdir())) {
            throw new IllegalStateException("Directory '" + uri + "' could not be created or already exists.");
        }
    }
}
