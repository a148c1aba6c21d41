/*
 * Three kinds of value: number, color and string, kept in declaration order.
 */
package unnamed;

public enum ValueKind {
    Number,
    Color,
    String
}
