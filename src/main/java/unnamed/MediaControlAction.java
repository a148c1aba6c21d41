/*
 * Runs one of two actions chosen by mode, with a single string argument, for a MediaSessionModule
 * host. In mode 0 the string names a playback command. The command goes to the host's active
 * MediaController, or, when there is none, is delivered as a media key press through AudioManager.
 * In other modes the string is a package whose launch Intent is started. invoke returns
 * Unit.INSTANCE on every path it completes.
 */
package unnamed;

import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.SystemClock;
import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Mode 0 controls media playback, any other mode launches an app by its package name
public final class MediaControlAction implements Function2 {
    /**
     * Fixed at construction, so each instance performs only one kind of action.
     */
    public final int mode;
    public final MediaSessionModule host;

    public MediaControlAction(MediaSessionModule host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    // The second argument carries the action name or the package name
    @Override
    public final Object invoke(Object args, Object argument) {
        switch (mode) {
            case 0: {
                String action = (String) argument;
                // A null result selects the key-event branch below instead of transport controls.
                MediaController controller = MediaSessionModule.activeController(this.host);
                if (controller != null) {
                    MediaController.TransportControls ctrl = controller.getTransportControls();
                    // A name other than the six listed falls through without any call.
                    switch (action) {
                        case "play":
                            ctrl.play();
                            break;
                        case "pause":
                            ctrl.pause();
                            break;
                        case "stop":
                            ctrl.stop();
                            break;
                        case "next":
                            ctrl.skipToNext();
                            break;
                        case "previous":
                            ctrl.skipToPrevious();
                            break;
                        case "toggle":
                            PlaybackState state = controller.getPlaybackState();
                            // Pauses only when the state is STATE_PLAYING; a null state or any
                            // other state, such as paused or buffering, starts playback.
                            if (state != null && state.getState() == PlaybackState.STATE_PLAYING) {
                                ctrl.pause();
                            }
                            else {
                                ctrl.play();
                            }
                            break;
                    }
                } else {
                    // Fallback to media key events
                    int keyCode;
                    switch (action) {
                        case "play":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PLAY;
                            break;
                        case "pause":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PAUSE;
                            break;
                        case "stop":
                            keyCode = KeyEvent.KEYCODE_MEDIA_STOP;
                            break;
                        case "next":
                            keyCode = KeyEvent.KEYCODE_MEDIA_NEXT;
                            break;
                        case "previous":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                            break;
                        case "toggle":
                            keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
                            break;
                        default:
                            // Unknown names return here before any key event is built.
                            return Unit.INSTANCE;
                    }

                    // Down and up share one timestamp, so the pair reads as a single instant
                    // press, and sending both completes the press for the receiver.
                    long now = SystemClock.uptimeMillis();
                    // "audio" is the Context.AUDIO_SERVICE name, so the cast to AudioManager
                    // holds.
                    Object audioSvc = this.host.requireContext().getSystemService("audio");
                    AudioManager audioManager = (AudioManager) audioSvc;
                    KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0);
                    audioManager.dispatchMediaKeyEvent(down);
                    KeyEvent up = new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0);
                    audioManager.dispatchMediaKeyEvent(up);
                }
                return Unit.INSTANCE;
            }
            default: {
                String packageName = (String) argument;
                // getLaunchIntentForPackage gives null for a package that is not installed or has
                // no launcher entry, and then nothing is started.
                Intent launchIntent = this.host.requireContext().getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not
                    // itself an Activity.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.host.requireContext().startActivity(launchIntent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
