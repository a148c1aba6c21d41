/*
 * Printing the marker gives the text undefined, as JS shows a missing value.
 */
package unnamed;

/**
 * The value of an Intl option key that the options map does not have (JS undefined), as
 * ReactUtils.getMapValue returns it.
 */
public final class AbsentMarker {
    @Override
    public String toString() {
        return "undefined";
    }
}
