// Stand-in for another app that plays media through a media session of its own, and for the
// system's part between it and a controller: its session token, through which a controller's
// transport controls change the app's playback, which it reports to whoever follows it. Each track
// that it is given to play joins its queue and plays.
package com.android.media;

import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Process;
import android.os.SystemClock;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class PlayingApp implements InvocationHandler {
    public final String packageName;
    /** The token of the app's session, which controllers are made from. */
    public final MediaSession.Token token;
    /** Told after each change of the playback state or the track. */
    public Runnable changed = () -> { };
    private final Binder binder = new Binder();
    private final List<MediaMetadata> tracks = new ArrayList<>();
    private int current;
    private int state = PlaybackState.STATE_NONE;
    /** Where the track was at its last change, and when that was. */
    private long position;
    private long changedAt;

    public PlayingApp(String packageName) {
        this.packageName = packageName;
        ISessionController session = (ISessionController) Proxy.newProxyInstance(ISessionController.class.getClassLoader(), new Class<?>[] {ISessionController.class}, this);
        // Uses this process's uid, not one of a separate app.
        token = new MediaSession.Token(Process.myUid(), session);
    }

    public PlaybackState playbackState() {
        return new PlaybackState.Builder().setState(state, position, state == PlaybackState.STATE_PLAYING ? 1f : 0f, changedAt).build();
    }

    /** The track that plays now, or null before any. */
    public MediaMetadata metadata() {
        return tracks.isEmpty() ? null : tracks.get(current);
    }

    /** The app queues a track and plays it. */
    public void play(String title, String artist, String album, long durationMs) {
        tracks.add(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadata.METADATA_KEY_ALBUM, album)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, durationMs)
                .build());
        current = tracks.size() - 1;
        moveTo(0, PlaybackState.STATE_PLAYING);
        changed.run();
    }

    /** How far the track has played by now. */
    private long played() {
        return state == PlaybackState.STATE_PLAYING ? position + SystemClock.elapsedRealtime() - changedAt : position;
    }

    private void moveTo(long newPosition, int newState) {
        position = newPosition;
        state = newState;
        changedAt = SystemClock.elapsedRealtime();
    }

    /** A transport control that reaches the app's session, or the controller's binder identity. */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Only these calls are answered; any other, such as a controller asking for the state or
        // metadata, throws, where a real session answers.
        switch (method.getName()) {
            case "play":
                moveTo(played(), PlaybackState.STATE_PLAYING);
                break;
            case "pause":
                moveTo(played(), PlaybackState.STATE_PAUSED);
                break;
            case "stop":
                moveTo(0, PlaybackState.STATE_STOPPED);
                break;
            case "next":
                current = Math.min(current + 1, tracks.size() - 1);
                moveTo(0, state);
                break;
            case "previous":
                current = Math.max(current - 1, 0);
                moveTo(0, state);
                break;
            case "asBinder":
                return binder;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            default:
                throw new UnsupportedOperationException("The session does not answer " + method.getName());
        }
        // Told at once on the calling thread; a real session's changes reach controller callbacks
        // later, through a Handler.
        changed.run();
        return null;
    }
}
