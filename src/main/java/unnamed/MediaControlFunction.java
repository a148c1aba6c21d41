/*
 * Carries out five media-session actions chosen by kind, each taking its arguments as an Object[].
 * Kind 0 sends a transport command such as play or next, and returns whether it was acted on. Kind
 * 1 launches an app by package name and reports success. Kind 2 returns a map describing the
 * active session, or null when there is none. Kind 3 reports whether this app is among the enabled
 * notification listeners. Any other kind opens the notification listener settings screen. The
 * active controller comes from MediaSessionModule.activeController, and the Android context comes
 * from module.requireContext.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class MediaControlFunction implements Function1 {
    public final int kind;
    public final MediaSessionModule module;

    public MediaControlFunction(MediaSessionModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays false for an unknown command or a missing launch intent, which is what the caller
        // receives in those cases.
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                Object[] args = (Object[]) obj;
                // Calling getClass throws NullPointerException for a null argument array. The
                // first element must be a String, and a null command throws at the string switch.
                args.getClass();
                String command = (String) args[0];
                MediaController controller = MediaSessionModule.activeController(this.module);
                if (controller != null) {
                    MediaController.TransportControls transportControls = controller.getTransportControls();
                    switch (command) {
                        case "previous":
                            transportControls.skipToPrevious();
                            handled = true;
                            break;
                        case "toggle": {
                            // Toggle pauses only when the reported state is STATE_PLAYING. A null
                            // playback state, or any other state such as paused or buffering,
                            // leads to play.
                            PlaybackState playbackState = controller.getPlaybackState();
                            if (playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING) {
                                transportControls.pause();
                                handled = true;
                                break;
                            }
                            transportControls.play();
                            handled = true;
                            break;
                        }
                        case "next":
                            transportControls.skipToNext();
                            handled = true;
                            break;
                        case "play":
                            transportControls.play();
                            handled = true;
                            break;
                        case "stop":
                            transportControls.stop();
                            handled = true;
                            break;
                        case "pause":
                            transportControls.pause();
                            handled = true;
                            break;
                        // With a controller present, an unknown command does nothing and returns
                        // false.
                        default:
                            break;
                    }
                } else {
                    // No active session: fall back to dispatching a media key press
                    int keyCode;
                    // Each known command maps to its media key code. An unknown command returns
                    // false here, before the AudioManager is looked up.
                    switch (command) {
                        case "previous":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                            break;
                        case "toggle":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
                            break;
                        case "next":
                            keyCode = KeyEvent.KEYCODE_MEDIA_NEXT;
                            break;
                        case "play":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
                            break;
                        case "stop":
                            keyCode = KeyEvent.KEYCODE_MEDIA_STOP;
                            break;
                        case "pause":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PAUSE;
                            break;
                        default:
                            return handled;
                    }
                    // "audio" is the name of the AudioManager system service.
                    Object systemService = this.module.requireContext().getSystemService("audio");
                    AudioManager audioManager = (AudioManager) systemService;
                    // A key-down followed by a key-up with the same timestamp forms one key press.
                    // Both events use repeat count 0.
                    long eventTime = SystemClock.uptimeMillis();
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0));
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_UP, keyCode, 0));
                    handled = true;
                }
                return handled;
            }
            case 1: {
                Object[] args = (Object[]) obj;
                args.getClass();
                String packageName = (String) args[0];
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity. In that case nothing starts and false is returned.
                Intent launchIntent = this.module.requireContext().getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context
                    // that is not an Activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.module.requireContext().startActivity(launchIntent);
                    handled = true;
                }
                return handled;
            }
            case 2: {
                ((Object[]) obj).getClass();
                MediaController controller = MediaSessionModule.activeController(this.module);
                if (controller == null) {
                    // With no active session, the caller gets null rather than a map with empty
                    // values.
                    return null;
                }
                MediaMetadata metadata = controller.getMetadata();
                PlaybackState state = controller.getPlaybackState();
                // Metadata and playback state can each be null on their own. Only the values that
                // depend on the missing object become null, while packageName and state are always
                // present.
                Pair[] pairArr = new Pair[7];
                pairArr[0] = new Pair("packageName", controller.getPackageName());
                pairArr[1] = new Pair("title", metadata != null ? metadata.getString("android.media.metadata.TITLE") : null);
                pairArr[2] = new Pair("artist", metadata != null ? metadata.getString("android.media.metadata.ARTIST") : null);
                pairArr[3] = new Pair("album", metadata != null ? metadata.getString("android.media.metadata.ALBUM") : null);
                // -1 marks a missing playback state. It matches none of the states checked below,
                // so it becomes "unknown".
                int stateCode = state != null ? state.getState() : -1;
                // Maps the state code to text: PLAYING gives "playing", PAUSED gives "paused", and
                // STOPPED or NONE gives "stopped". BUFFERING or CONNECTING falls through to
                // "buffering". Any other code, such as STATE_ERROR or -1, gives "unknown".
                pairArr[4] = new Pair("state", (stateCode != PlaybackState.STATE_PLAYING && stateCode != PlaybackState.STATE_PAUSED && stateCode != PlaybackState.STATE_STOPPED && stateCode != PlaybackState.STATE_NONE && stateCode != PlaybackState.STATE_BUFFERING && stateCode != PlaybackState.STATE_CONNECTING) ? "unknown" : stateCode == PlaybackState.STATE_PLAYING ? "playing" : stateCode == PlaybackState.STATE_PAUSED ? "paused" : (stateCode == PlaybackState.STATE_STOPPED || stateCode == PlaybackState.STATE_NONE) ? "stopped" : "buffering");
                // PlaybackState.getPosition returns the position at the last state update, not one
                // advanced to the current time.
                pairArr[5] = new Pair("positionMs", state != null ? Double.valueOf(state.getPosition()) : null);
                // MediaMetadata.getLong returns 0 when no duration is stored, so a session without
                // a duration reports 0.0 rather than null.
                pairArr[6] = new Pair("durationMs", metadata != null ? Double.valueOf((double) metadata.getLong("android.media.metadata.DURATION")) : null);
                return MapsKt.mapOf(pairArr);
            }
            case 3: {
                ((Object[]) obj).getClass();
                Set enabledPackages = NotificationListeners.enabledPackages(this.module.requireContext());
                String packageName = this.module.requireContext().getPackageName();
                // Expects the set from NotificationListeners.enabledPackages to be a HashSet,
                // otherwise the cast throws ClassCastException. The boolean result is boxed as the
                // returned Object.
                return ((HashSet) enabledPackages).contains(packageName);
            }
            default: {
                ((Object[]) obj).getClass();
                // This action string is the one defined as
                // Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS. The flag is needed because the
                // context may not be an Activity.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.module.requireContext().startActivity(intent);
                // Returns Unit because opening the screen has no result to report.
                return Unit.INSTANCE;
            }
        }
    }
}
