/*
 * Exposes speech recognition to JS as an Expo module. definitions maps each JS function name
 * either to a SpeechModuleHandler built with an action code from 0 to 12, or to one of two
 * promise-taking lambdas. The lazily made SpeechService owns the main-thread handler that the
 * locale and model requests post their work to, and the JS promise is passed along with that work.
 * sendEvent and sendBundleEvent forward to emitEvent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.speechrecognition.SpeechRecognitionOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * expo-speech-recognition (ExpoSpeechRecognition): speech-to-text through the platform recognizer,
 * with its state and results sent to JS as events.
 */
public final class SpeechModule extends ExpoModule {
    /** The recognizer engine, made on first use. */
    public final Lazy service = LazyKt.lazy(() -> new SpeechService(this));

    public SpeechModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "ExpoSpeechRecognition";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // This empty array is shared by every function that takes no JS arguments.
        ArgumentType[] none = new ArgumentType[0];
        ArgumentType options = ArgumentType.of(SpeechRecognitionOptions.class, true);
        ArgumentType[] map = {ArgumentType.of(Map.class, true)};
        // The handler-backed functions differ only in the code passed to SpeechModuleHandler, from
        // 0 to 12; the first five, built by settling, also take the promise.
        return Arrays.asList(
                settling("requestPermissionsAsync", 0),
                settling("getStateAsync", 1),
                settling("getPermissionsAsync", 2),
                settling("requestMicrophonePermissionsAsync", 3),
                settling("getMicrophonePermissionsAsync", 4),
                new AsyncFunctionDefinition("start", new ArgumentType[] {options}, plainBody(new SpeechModuleHandler(this, 5))),
                new AsyncFunctionDefinition("getDefaultRecognitionService", none, plainBody(new SpeechModuleHandler(this, 6))),
                new AsyncFunctionDefinition("getAssistantService", none, plainBody(new SpeechModuleHandler(this, 7))),
                new AsyncFunctionDefinition("getSpeechRecognitionServices", none, plainBody(new SpeechModuleHandler(this, 8))),
                new AsyncFunctionDefinition("stop", none, plainBody(new SpeechModuleHandler(this, 9))),
                new AsyncFunctionDefinition("abort", none, plainBody(new SpeechModuleHandler(this, 10))),
                new AsyncFunctionDefinition("supportsOnDeviceRecognition", none, plainBody(new SpeechModuleHandler(this, 11))),
                new AsyncFunctionDefinition("isRecognitionAvailable", none, plainBody(new SpeechModuleHandler(this, 12))),
                promiseFunction("getSupportedLocales", map, (args, promise) -> supportedLocales((Map) ((Object[]) args)[0], (BooleanConsumer) promise), false),
                promiseFunction("androidTriggerOfflineModelDownload", map, (args, promise) -> downloadModel((Map) ((Object[]) args)[0], (BooleanConsumer) promise), false));
    }

    /** A function whose SpeechModuleHandler body takes the JS promise as its only argument and settles it. */
    private AsyncFunctionDefinition settling(String name, int action) {
        AsyncFunctionDefinition definition = new AsyncFunctionDefinition(name, new ArgumentType[0], plainBody(new SpeechModuleHandler(this, action)));
        definition.takesPromise = true;
        return definition;
    }

    /**
     * Asks a recognizer for its supported and installed locales (TaskRunnable kind 1) on the
     * service's thread: that of the named service package, else the on-device one.
     */
    private Object supportedLocales(Map options, BooleanConsumer promise) {
        ReactApplicationContext context = runtime().interop.reactContext();
        // A null options map is treated like a map without the key.
        Object servicePackage = options != null ? options.get("androidRecognitionServicePackage") : null;
        ComponentName component = null;
        if (servicePackage != null) {
            try {
                // An exception from the lookup reaches JS as an IllegalArgumentException carrying
                // the same message, and nothing is posted.
                component = Helpers.findRecognitionService(context, (String) servicePackage);
            } catch (Exception e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        }
        SpeechService speech = (SpeechService) service.getValue();
        // The promise goes to the posted task, and Unit is returned before that task runs.
        speech.handler.post(new TaskRunnable(new RecognizerSettings(component), context, new AtomicBoolean(false), promise, 1));
        return Unit.INSTANCE;
    }

    /** Asks the on-device recognizer to download the model of options.locale; the promise settles when it is scheduled. */
    private Object downloadModel(Map options, BooleanConsumer promise) {
        Context context = runtime().interop.reactContext();
        // The intent carries only the recognize action and the locale taken from options.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).putExtra(RecognizerIntent.EXTRA_LANGUAGE, (String) options.get("locale"));
        ((SpeechService) service.getValue()).handler.post(() -> {
            // The on-device recognizer is created on the handler's main thread; the download
            // listener receives this recognizer, a fresh AtomicBoolean and the promise.
            SpeechRecognizer recognizer = SpeechRecognizer.createOnDeviceSpeechRecognizer(context);
            recognizer.triggerModelDownload(intent, context.getMainExecutor(), new SpeechModelDownloadListener(recognizer, new AtomicBoolean(false), promise));
        });
        return Unit.INSTANCE;
    }

    /** The app context that the module runs in. */
    public RuntimeHolder runtime() {
        return getAppContext();
    }

    public void sendEvent(String eventName, Map body) {
        emitEvent(eventName, body);
    }

    public void sendBundleEvent(Bundle body, String eventName) {
        // Works like sendEvent but for a Bundle body, with the arguments in the opposite order.
        emitEvent(eventName, body);
    }
}
