package unnamed;

import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener. Once the user grants it notification-listener access, the
 * system lists it among the enabled listeners, and that access is what lets MediaSessionModule
 * read and control other apps' media sessions; it needs no callbacks of its own.
 */
public final class MediaNotificationListener extends NotificationListenerService {
}
