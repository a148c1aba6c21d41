/*
 * Lists the three line styles a view's border can be drawn with.
 */
package unnamed;

/**
 * The style of a view's border line (React Native's borderStyle).
 */
public enum BorderStyle {
    SOLID,
    DASHED,
    DOTTED
}
