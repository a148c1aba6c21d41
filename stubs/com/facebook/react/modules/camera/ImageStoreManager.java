// Stand-in for React Native's ImageStoreManager (com.facebook.react.modules.camera, JS ImageStore).
// a is the minified body of getBase64ForTag's background task.
package com.facebook.react.modules.camera;

import android.net.Uri;
import android.util.Base64;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.TaskRunnable;

public class ImageStoreManager implements NativeModule {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final ReactApplicationContext reactContext;

    public ImageStoreManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "ImageStoreManager";
    }

    /** JS ImageStore.getBase64ForTag: reads the image at uri off the JS thread, then calls success or error. */
    public void getBase64ForTag(String uri, Callback success, Callback error) {
        executor.execute(new TaskRunnable(this, uri, success, error));
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }

    /** Reads the image at uri and calls success with its bytes in base64, or error with the reason. */
    public static void a(ImageStoreManager manager, String uri, Callback success, Callback error) {
        try (InputStream input = manager.getReactApplicationContext().getContentResolver().openInputStream(Uri.parse(uri))) {
            if (input == null) {
                error.invoke("Could not open " + uri);
                return;
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            success.invoke(Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP));
        } catch (IOException | RuntimeException e) {
            error.invoke(e.getMessage());
        }
    }
}
