/*
 * Five scroll phases, from drag start through momentum end; reordering them changes their
 * ordinals.
 */
package unnamed;

/**
 * The kinds of React Native scroll event; CalendarEventMapper.toScrollEventName names them by this
 * order.
 */
public enum ScrollEventType {
    BEGIN_DRAG,
    END_DRAG,
    SCROLL,
    MOMENTUM_BEGIN,
    MOMENTUM_END
}
