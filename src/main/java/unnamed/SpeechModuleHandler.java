/*
 * Serves many module functions through one Function1, choosing the work by action code. Each call
 * receives an argument array, and getClass on it makes a null array throw at once. Permission
 * actions use the runtime's PermissionsManager for RECORD_AUDIO. Start, stop, abort and state go
 * through the shared SpeechService, whose work is posted to its handler. The remaining actions
 * read system settings or the PackageManager and return the result directly, while promise-style
 * actions answer through the BooleanConsumer in args[0].
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.SpeechRecognizer;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.speechrecognition.SpeechRecognitionOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class SpeechModuleHandler implements Function1 {
    /**
     * Codes 0 to 11 have their own branches. Any other code falls through to the general
     * recognition-availability check.
     */
    public final int action;
    public final SpeechModule module;

    public SpeechModuleHandler(SpeechModule module, int action)
    {
        this.module = module;
        this.action = action;
    }

    @Override
    public Object invoke(Object input) {
        Object[] args;
        switch (action)
        {
            case 0:
                args = (Object[]) input;
                args.getClass();
                // Actions 0 and 3 run this same permission request, and actions 2 and 4 run the
                // same permission query.
                PermissionsManager.askPermissions(module.runtime().permissions(), (BooleanConsumer) args[0], "android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 1:
            {
                args = (Object[]) input;
                args.getClass();
                BooleanConsumer promise = (BooleanConsumer) args[0];
                // Maps the service state by enum ordinal: 1 gives "starting", 2 "recognizing", 3
                // "stopping", and 0 or any higher ordinal "inactive".
                int ordinal = ((SpeechService) module.service.getValue()).state.ordinal();
                String state = "inactive";
                if (ordinal == 1)
                {
                    state = "starting";
                }
                else if (ordinal == 2)
                {
                    state = "recognizing";
                }
                else if (ordinal == 3)
                {
                    state = "stopping";
                }
                promise.resolve(state);
                return Unit.INSTANCE;
            }
            case 2:
                args = (Object[]) input;
                args.getClass();
                PermissionsManager.getPermissions(module.runtime().permissions(), (BooleanConsumer) args[0], "android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 3:
                args = (Object[]) input;
                args.getClass();
                PermissionsManager.askPermissions(module.runtime().permissions(), (BooleanConsumer) args[0], "android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 4:
                args = (Object[]) input;
                args.getClass();
                PermissionsManager.getPermissions(module.runtime().permissions(), (BooleanConsumer) args[0], "android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 5:
            {
                args = (Object[]) input;
                args.getClass();
                SpeechRecognitionOptions speech = (SpeechRecognitionOptions) args[0];
                final PermissionsManager permissions = module.runtime().permissions();
                // A null permissions manager skips the check. When the permission is missing, an
                // error event and then an end event are sent and the service is not touched.
                if (permissions != null && !permissions.hasPermission("android.permission.RECORD_AUDIO"))
                {
                    module.sendEvent("error", MapsKt.mapOf(new Pair[]{new Pair("error", "not-allowed"), new Pair("message", "Missing RECORD_AUDIO permissions."), new Pair("code", Integer.valueOf(-1))}));
                    module.sendBundleEvent(Bundle.EMPTY, "end");
                }
                else
                {
                    SpeechService service = (SpeechService) module.service.getValue();
                    // Options are stored on the calling thread, and the start work is then posted,
                    // so it runs on the service handler's thread.
                    service.options = speech;
                    service.handler.post(new DispatchRunnable(service, 6, speech));
                }
                return Unit.INSTANCE;
            }
            case 6:
            {
                args = (Object[]) input;
                args.getClass();
                Context applicationContext = module.runtime().interop.reactContext();
                ComponentName voiceRecognitionService = null;
                ContentResolver contentResolver = applicationContext != null ? applicationContext.getContentResolver() : null;
                if (contentResolver != null)
                {
                    String settingsString =  Settings.Secure.getString(contentResolver, "voice_recognition_service");
                    if (settingsString != null)
                    {
                        // An empty setting is treated like an absent one. unflattenFromString
                        // returns null for text without a slash, so in every such case the map
                        // holds an empty packageName.
                        if (settingsString.length() == 0) {
                            settingsString = null;
                        }
                        if (settingsString != null)
                        {
                            voiceRecognitionService = ComponentName.unflattenFromString(settingsString);
                        }
                    }
                }
                String packageName = "";
                if (voiceRecognitionService != null)
                {
                    String voicePackageName = voiceRecognitionService.getPackageName();
                    if (voicePackageName != null)
                    {
                        packageName = voicePackageName;
                    }
                }
                return Collections.singletonMap("packageName", packageName);
            }
            case 7:
            {
                args = (Object[]) input;
                args.getClass();
                Context applicationContext2 = module.runtime().interop.reactContext();
                ComponentName assistantService = null;
                ContentResolver contentResolver = applicationContext2 != null ? applicationContext2.getContentResolver() : null;
                if (contentResolver != null)
                {
                    // Same steps as action 6, but reads the "assistant" secure setting instead of
                    // the voice recognition service.
                    String settingsString =  Settings.Secure.getString(contentResolver, "assistant");
                    if (settingsString != null)
                    {
                        if (settingsString.length() == 0) {
                            settingsString = null;
                        }
                        if (settingsString != null)
                        {
                            assistantService = ComponentName.unflattenFromString(settingsString);
                        }
                    }
                }
                String packageName = "";
                if (assistantService != null)
                {
                    String assistantPackageName = assistantService.getPackageName();
                    if (assistantPackageName != null)
                    {
                        packageName = assistantPackageName;
                    }
                }
                return Collections.singletonMap("packageName", packageName);
            }
            case 8:
            {
                args = (Object[]) input;
                args.getClass();
                Context applicationContext3 = module.runtime().interop.reactContext();
                PackageManager packageManager = applicationContext3 != null ? applicationContext3.getPackageManager() : null;
                ArrayList services = new ArrayList();
                if (packageManager != null)
                {
                    // Adds the package name of every service that answers the RecognitionService
                    // intent. A package offering several such services appears once per service,
                    // and the list is empty when there is no package manager.
                    List<ResolveInfo> allServices =  packageManager.queryIntentServices(new Intent("android.speech.RecognitionService"), 0);
                    for (ResolveInfo next : allServices)
                    {
                        String nextName = next.serviceInfo.packageName;
                        nextName.getClass();
                        services.add(nextName);
                    }
                }
                return services;
            }
            case 9:
            {
                args = (Object[]) input;
                args.getClass();
                SpeechService manager = (SpeechService) module.service.getValue();
                // Stopping is posted to the service handler and does not wait for it.
                manager.handler.post(new TaskRunnable(19, manager));
                return Unit.INSTANCE;
            }
            case 10:
            {
                args = (Object[]) input;
                args.getClass();

                // The aborted error event goes out first, then abortRecognition is called directly
                // on this thread rather than posted.
                module.sendEvent("error", MapsKt.mapOf(new Pair[]{new Pair("error", "aborted"), new Pair("message", "Speech recognition aborted."), new Pair("code", Integer.valueOf(-1))}));
                SpeechService manager = (SpeechService) module.service.getValue();
                SpeechService.abortRecognition(manager);
                return Unit.INSTANCE;
            }
            case 11:
            {
                Object[] objArr = (Object[]) input;
                objArr.getClass();
                ReactApplicationContext applicationContext = module.runtime().interop.reactContext();
                applicationContext.getClass();
                // Needs a non-null React context and returns the boxed on-device availability
                // flag.
                return SpeechRecognizer.isOnDeviceRecognitionAvailable(applicationContext);
            }
            default:
            {
                ((Object[]) input).getClass();

                Context appContext = module.runtime().interop.reactContext();
                appContext.getClass();
                // Any unrecognized action checks whether any speech recognizer is available.
                return SpeechRecognizer.isRecognitionAvailable(appContext);
            }
        }
    }
}
