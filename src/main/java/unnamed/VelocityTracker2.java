package unnamed;

import android.os.SystemClock;

public final class VelocityTracker2 {
    public float velocityX;
    public float velocityY;
    public int lastX = Integer.MIN_VALUE;
    public int lastY = Integer.MIN_VALUE;
    /**
     * With -11, now - lastTime is always above 10 on the first call, so the first call reports an
     * update.
     */
    public long lastTime = -11;

    public final boolean addPosition(int x, int y) {
        long now = SystemClock.uptimeMillis();
        boolean updated = now - lastTime > 10 || lastX != x || lastY != y;
        // Velocity is in pixels per millisecond; 20 px over 4 ms gives 5.0. When two calls fall in
        // the same millisecond, the previous velocity is kept; the first call, with no earlier
        // position, keeps 0.
        if (now - lastTime != 0 && lastX != Integer.MIN_VALUE) {
            velocityX = (float) (x - lastX) / (now - lastTime);
            velocityY = (float) (y - lastY) / (now - lastTime);
        }
        lastTime = now;
        lastX = x;
        lastY = y;
        return updated;
    }
}
