/*
 * Being volatile, a newly set jar is visible to reads on other threads.
 */
package unnamed;

/**
 * Holds the cookie jar the networking client uses, or null for none (React Native ReactCookieJarContainer).
 */
public final class BindingTargetImpl {
    public volatile Binding binding;
}
