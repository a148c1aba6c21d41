/*
 * Three-way classification that a tracker stores on each VirtualView through setVisibility.
 */
package unnamed;

/**
 * Where a VirtualView stands against its scroll container's viewport, in the order the trackers
 * switch on: in it, in the prerender area grown around it, or outside both.
 */
public enum VisibilityState {
    Visible,
    Prerender,
    Hidden
}
