/*
 * Maps free-form JS label text onto the event label classes, reusing the shared instances for the
 * three known names.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact date into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class DateLabelMapper {
    private DateLabelMapper() {
    }

    public static DateLabelValue parseDateLabel(String label) {
        // Null, empty and whitespace-only labels all become a custom label with the text "other",
        // not the built-in DateLabelOther.
        if (label == null || label.trim().isEmpty()) {
            return new DateLabelCustom("other");
        }
        // Locale.ROOT keeps case folding the same on every device, so "BIRTHDAY" gives the
        // birthday label. Spaces are not trimmed here, so " birthday " falls to the custom case.
        switch (label.toLowerCase(Locale.ROOT)) {
            case "anniversary":
                return DateLabelAnniversary.INSTANCE;
            case "birthday":
                return DateLabelBirthday.INSTANCE;
            case "other":
                return DateLabelOther.INSTANCE;
            default:
                // The text is kept as given, so "Graduation" becomes the custom label
                // "Graduation".
                return new DateLabelCustom(label);
        }
    }
}
