package cloud.hermes.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.PromiseImpl;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ModulesV2State;

/**
 * The app's start: Robolectric stands in for the device and creates MainActivity as a launcher
 * would, printing what the app logs. With -Dcalls=FILE it then plays the JS part: each line
 * `Module.function [json args]` calls that module function and prints the promise's outcome.
 * Run by the README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        String calls = System.getProperty("calls", "");
        if (calls.isEmpty()) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(calls))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                System.out.println(line + "\n  => " + call(line));
            }
        }
    }

    /** Makes one call as JS would, and gives the promise's value as JSON, or its error. */
    public static String call(String line) throws InterruptedException {
        int space = line.indexOf(' ');
        String target = space < 0 ? line : line.substring(0, space);
        String args = space < 0 ? "" : line.substring(space + 1).trim();
        int dot = target.lastIndexOf('.');
        PromiseImpl promise = ModulesV2State.runtime.call(target.substring(0, dot), target.substring(dot + 1), args);
        // Bodies run off the main thread and may post to it, so the main looper keeps running.
        for (int waited = 0; !promise.await(10); waited += 10) {
            shadowOf(Looper.getMainLooper()).idle();
            if (waited > 10_000) {
                return "error: no answer after 10 s";
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (promise.isRejected()) {
            return "error " + promise.getCode() + ": " + promise.getMessage();
        }
        Object value = promise.getValue();
        return value instanceof String ? JSONObject.quote((String) value) : String.valueOf(JSONObject.wrap(value));
    }
}
