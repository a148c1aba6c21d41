/*
 * Robolectric tests of the file system module, driven by AppHost.call text commands on an app
 * launched before each test. Constructors and open return handles such as File#1 that later
 * commands address; the number counts every object the test makes, across classes, so File#4
 * follows Directory#3. Results come back as JSON text, or as an error message that the tests match
 * by its words. Covered are text, base64 and byte writes, moves, nested directories, watch events,
 * downloads with an MD5, and the picker.
 */
package cloud.hermes.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileSystemModuleTest {
    private Activity activity;

    @Before
    public void start() {
        // Kept for its files directory and for its application's recorded JS calls.
        activity = AppHost.launch();
    }

    @Test
    public void writesTextAndBytesAppendsAndReadsBack() throws Exception {
        assertEquals("File#1", AppHost.call("FileSystem.File.constructor [\"{files}/a.txt\"]"));
        AppHost.call("File#1.write [\"one \"]");
        // With append the text is added on; a plain write replaces it, as the base64 write below
        // shows.
        AppHost.call("File#1.write [\"two\", {\"append\": true}]");
        assertEquals("\"one two\"", AppHost.call("File#1.text"));
        // "aGk=" decodes to "hi", which replaces "one two".
        AppHost.call("File#1.write [\"aGk=\", {\"encoding\": \"base64\"}]");
        assertEquals("\"hi\"", AppHost.call("File#1.text"));
        // A number array is written as bytes: 65, 66, 67 gives "ABC".
        AppHost.call("File#1.write [[65, 66, 67]]");
        assertEquals("FileHandle#2", AppHost.call("File#1.open"));
        // The handle writes from offset 0 without truncating, so "ABC" becomes "xyC".
        AppHost.call("FileHandle#2.writeBytes [[120, 121]]");
        assertEquals("\"xyC\"", AppHost.call("File#1.text"));
        assertEquals("\"eHlD\"", AppHost.call("File#1.base64"));
    }

    @Test
    public void movesFilesAndDirectoriesUnlessTheTargetExists() throws Exception {
        AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/to\"]");
        AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/from/inner\", {\"intermediates\": true}]");
        AppHost.call("FileSystem.File.constructor [\"{files}/from/inner/n.txt\"]");
        AppHost.call("File#1.write [\"moved\"]");
        AppHost.call("FileSystem.Directory.constructor [\"{files}/to\"]");
        // Moved into a directory, the file keeps its name and File#1 still reads it at the new
        // place.
        AppHost.call("File#1.move [\"Directory#2\"]");
        assertEquals("\"moved\"", AppHost.call("File#1.text"));
        AppHost.call("FileSystem.Directory.constructor [\"{files}/from\"]");
        // A directory moved into another lands inside it, as the to/from/inner check shows.
        AppHost.call("Directory#3.move [\"Directory#2\"]");
        assertTrue(new java.io.File(activity.getFilesDir(), "to/from/inner").isDirectory());
        AppHost.call("FileSystem.File.constructor [\"{files}/other.txt\"]");
        AppHost.call("File#4.write [\"x\"]");
        AppHost.call("FileSystem.File.constructor [\"{files}/to/n.txt\"]");
        // to/n.txt exists because File#1 was moved there, so a move without overwrite is refused.
        assertTrue(AppHost.call("File#4.move [\"File#5\"]").contains("Destination already exists"));
        AppHost.call("File#4.move [\"File#5\", {\"overwrite\": true}]");
        assertEquals("\"x\"", AppHost.call("File#5.text"));
    }

    @Test
    public void nestedDirectoriesNeedIntermediates() throws Exception {
        assertTrue(AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/a/b\"]").contains("could not be created"));
        // With intermediates the parent is made too, and repeating the call on an existing
        // directory still succeeds; without it, the same path is an error.
        assertEquals("null", AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/a/b\", {\"intermediates\": true}]"));
        assertEquals("null", AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/a/b\", {\"intermediates\": true}]"));
        assertTrue(AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/a/b\"]").contains("already exists"));
    }

    @Test
    public void watchedDirectorySendsItsChanges() throws Exception {
        AppHost.call("ExponentFileSystem.makeDirectoryAsync [\"{files}/box\"]");
        AppHost.call("FileSystem.Directory.constructor [\"{files}/box\"]");
        AppHost.call("Directory#1.watch [{\"events\": [\"created\"]}]");
        AppHost.call("FileSystem.File.constructor [\"{files}/box/new.txt\"]");
        AppHost.call("File#2.write [\"x\"]");
        // The event is sent asynchronously, so poll the recorded JS calls for up to 5 s in 20 ms
        // steps.
        List<Object[]> sent = ((MainApplication) activity.getApplication()).reactContext.getJSModuleCalls();
        for (int waited = 0; sent.isEmpty() && waited < 5000; waited += 20) {
            Thread.sleep(20);
        }
        // Each recorded call keeps its arguments at index 2: the event name, then the payload.
        Object[] event = (Object[]) sent.get(0)[2];
        assertEquals("change", event[0]);
        JSONObject payload = (JSONObject) AppHost.toJson(unnamed.ValueConversions.convert(0, event[1]));
        assertTrue(payload.toString(), payload.getString("path").endsWith("/box/new.txt"));
        // Creating and writing the file yields a single event.
        assertEquals(1, sent.size());
    }

    @Test
    public void downloadsAServedFileWithItsMd5() throws Exception {
        JSONObject result = new JSONObject(AppHost.call("ExponentFileSystem.downloadAsync [\"{server}/crypto.calls\", \"{files}/c.calls\", {\"md5\": true}]"));
        byte[] served = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("examples/crypto.calls"));
        StringBuilder md5 = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(served)) {
            // %02x formats a negative byte as unsigned, so -1 prints as "ff" and every byte gives
            // exactly two hex digits.
            md5.append(String.format("%02x", b));
        }
        assertEquals(200, result.getInt("status"));
        assertEquals(md5.toString(), result.getString("md5"));
        // A file missing on the server gives a result with status 404, not an error.
        assertEquals(404, new JSONObject(AppHost.call("ExponentFileSystem.downloadAsync [\"{server}/none\", \"{files}/none\", {}]")).getInt("status"));
    }

    @Test
    public void pickerGivesThePickedFileOrRejects() throws Exception {
        AppHost.user("pick content://com.android.externalstorage.documents/document/primary%3Ar.txt");
        assertEquals("File#1", AppHost.call("FileSystem.pickFileAsync [null, \"text/plain\"]"));
        assertTrue(AppHost.deviceLog.get(0).startsWith("started android.intent.action.OPEN_DOCUMENT text/plain"));
        // With no pick given for it, the directory picker reports ERR_FILE_PICKING_CANCELLED.
        assertTrue(AppHost.call("FileSystem.pickDirectoryAsync").contains("ERR_FILE_PICKING_CANCELLED"));
    }
}
