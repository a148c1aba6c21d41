/*
 * Gives a distinct object for an option set to JS null, which prints as "null" when converted to
 * text.
 */
package unnamed;

/**
 * The value of an Intl option key that the options map has with a null value (JS null), as
 * ReactUtils.getMapValue returns it.
 */
public final class NullMarker {
    @Override
    public String toString() {
        return "null";
    }
}
