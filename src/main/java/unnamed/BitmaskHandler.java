/*
 * Handler that reports the reader's size as its count and hands out a fresh State at level 0 with
 * both flags cleared. canHandle passes only odd status values on to the delegate's update, which
 * then decides the result.
 */
package unnamed;

public final class BitmaskHandler extends BaseFlagHandler {

    @Override
    public final int getCount(Reader reader) {
        return reader.size();
    }

    @Override
    public final State createState() {
        // A new State on each call, so callers never share one.
        State state = new State();
        state.level = 0;
        state.ready = false;
        state.done = false;
        return state;
    }

    /**
     * Synchronized on this handler, so two canHandle calls on one instance never reach the
     * delegate's update at the same time.
     */
    @Override
    public final synchronized boolean canHandle(Reader reader, int status) {
        // Only bit 0 decides delegation: status 3 delegates, 2 returns false without asking the
        // delegate.
        boolean isLast = (status & 1) == 1;
        if (isLast) return this.delegate.update(reader, status);
        return false;
    }

    public BitmaskHandler(Host host, Config config, Options options, int offset) {
        super(host, config, options, offset);
    }
}
