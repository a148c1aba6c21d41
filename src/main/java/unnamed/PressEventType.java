/*
 * Lists the seven kinds of press, hover and interaction-finished event. Their declaration order
 * fixes each constant's ordinal.
 */
package unnamed;

public enum PressEventType {
    Press,
    PressIn,
    PressOut,
    LongPress,
    HoverIn,
    HoverOut,
    InteractionFinished
}
