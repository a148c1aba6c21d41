/*
 * Registers five async JS functions under the module name MediaControl, each run by a
 * MediaControlFunction given this module and an int. The bodies reach the context through
 * requireContext and the playing session through activeController. activeController needs the
 * app's notification-listener component; without it, or without an active session, it returns null
 * instead of throwing, while a missing context throws.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.Arrays;
import java.util.List;

/**
 * The app's own media-control module: commands to the media session that plays now, app launches
 * and the notification-listener access that reading other apps' sessions needs.
 */
public final class MediaSessionModule extends ExpoModule {

    public MediaSessionModule(RuntimeHolder appContext) {
        super(appContext);
    }

    @Override
    public String getName() {
        return "MediaControl";
    }

    @Override
    public List<BaseFunctionDefinition> definitions() {
        // The app's own module: the names are those of the bodies' own comments.
        ArgumentType[] string = {ArgumentType.of(String.class, false)};
        ArgumentType[] none = new ArgumentType[0];
        return Arrays.asList(
                new AsyncFunctionDefinition("sendCommand", string, plainBody(new MediaControlFunction(this, 0))),
                new AsyncFunctionDefinition("launchApp", string, plainBody(new MediaControlFunction(this, 1))),
                new AsyncFunctionDefinition("getNowPlaying", none, plainBody(new MediaControlFunction(this, 2))),
                new AsyncFunctionDefinition("hasNotificationListenerAccess", none, plainBody(new MediaControlFunction(this, 3))),
                new AsyncFunctionDefinition("openNotificationListenerSettings", none, plainBody(new MediaControlFunction(this, 4))));
    }

    /** The React context; throws once it is gone. */
    public Context requireContext() {
        Context context = getAppContext().contextHolder.getContext();
        if (context == null) {
            Errors.missingValue();
        }
        return context;
    }

    /**
     * The controller of the most recent active media session, or null when there is none or the
     * app has no notification-listener access (which getActiveSessions requires).
     */
    public static MediaController activeController(MediaSessionModule module) {
        Context context = module.requireContext();
        // A null from ownListener ends the lookup before the session manager is asked, so a
        // missing listener never raises an exception here.
        ComponentName listener = NotificationListeners.ownListener(context);
        if (listener == null) {
            return null;
        }
        MediaSessionManager manager = (MediaSessionManager) context.getSystemService(Context.MEDIA_SESSION_SERVICE);
        List<MediaController> sessions;
        try {
            sessions = manager.getActiveSessions(listener);
        } catch (SecurityException e) {
            return null;
        }
        // Only the first controller in the returned list is used; an empty list gives null as
        // well.
        return sessions.isEmpty() ? null : sessions.get(0);
    }
}
