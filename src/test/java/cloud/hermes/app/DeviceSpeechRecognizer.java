/*
 * Shadows the platform speech recognizer implementation for SDK 35 and up, passing its calls on to
 * the one DeviceRecognitionService that install makes. install registers that service with the
 * package manager, names it as the default recognizer in secure settings and marks on-device
 * recognition as available. It then keeps the service in the static field that every shadow
 * instance uses.
 */
package cloud.hermes.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.ModelDownloadListener;
import android.speech.RecognitionListener;
import android.speech.RecognitionService;
import android.speech.RecognitionSupportCallback;

import com.android.speech.DeviceRecognitionService;

import java.util.concurrent.Executor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowSpeechRecognizerImpl;

/**
 * The platform recognizer, as Robolectric has it, joined to the device's recognition service
 * stand-in: listening, stopping, cancelling, the support check and model downloads go to it.
 */
@Implements(className = "android.speech.SpeechRecognizerImpl", isInAndroidSdk = false, minSdk = 35)
public class DeviceSpeechRecognizer extends ShadowSpeechRecognizerImpl {
    /**
     * Shared by all recognizer instances and null until install runs, so install must come before
     * any recognizer call.
     */
    static DeviceRecognitionService service;
    /**
     * Set by handleChangeListener and passed to the service on each listen.
     */
    private RecognitionListener callbacks;

    /** Installs the recognition service as the device's default one and gives it. */
    static DeviceRecognitionService install() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(DeviceRecognitionService.COMPONENT);
        shadowOf(context.getPackageManager()).addIntentFilterForService(DeviceRecognitionService.COMPONENT, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        Settings.Secure.putString(context.getContentResolver(), "voice_recognition_service", DeviceRecognitionService.COMPONENT.flattenToString());
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true);
        // Each install replaces the service, so a test keeps the one it was given.
        service = new DeviceRecognitionService();
        return service;
    }

    @Implementation
    @Override
    protected void handleChangeListener(RecognitionListener listener) {
        // Robolectric keeps its own listener handling, and the listener is also kept for the
        // service.
        super.handleChangeListener(listener);
        callbacks = listener;
    }

    @Implementation
    @Override
    protected void startListening(Intent intent) {
        super.startListening(intent);
        // The listener is handed over once the recognizer is bound, which Robolectric posts.
        new Handler(Looper.getMainLooper()).post(() -> service.listen(intent, callbacks));
    }

    @Implementation
    protected void stopListening() {
        // Posted to the main looper like listen, so a stop made right after starting runs after
        // that listen, in queue order.
        new Handler(Looper.getMainLooper()).post(service::stop);
    }

    @Implementation
    protected void cancel() {
        // Goes to the service at once, with no post and no call to super.
        service.cancel();
    }

    @Implementation
    @Override
    protected void checkRecognitionSupport(Intent intent, Executor executor, @ClassName("android.speech.RecognitionSupportCallback") Object callback) {
        // The callback is typed Object through @ClassName, so it is cast before it is handed to
        // the service.
        service.checkSupport(executor, (RecognitionSupportCallback) callback);
    }

    @Implementation
    protected void triggerModelDownload(Intent intent, Executor executor, ModelDownloadListener listener) {
        service.download(intent, executor, listener);
    }
}
