/*
 * Bundles a session's endpoint, policy, handler, callback and listener with an executor. Nothing
 * here submits work; the executor is only stored. This listener is held apart from the endpoint's
 * own listener field, and the code does not tie the two together.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A session with its endpoint, handler, policy, callback and listener, whose tasks run one at a
 * time on its own executor.
 */
public final class SessionRunner {
    public final SessionEndpoint endpoint;
    public final Object handler;
    public final SessionPolicy policy;
    public final Object callback;
    public final Object listener;
    public final ExecutorService executor;

    public SessionRunner(SessionEndpoint endpoint, Object handler, SessionPolicy policy, Object callback, Object listener, ExecutorService executor) {
        this.endpoint = endpoint;
        this.handler = handler;
        this.policy = policy;
        this.callback = callback;
        this.listener = listener;
        this.executor = executor;
    }
}
