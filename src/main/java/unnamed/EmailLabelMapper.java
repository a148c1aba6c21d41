/*
 * A static-only mapper whose one method picks between four shared label singletons and a newly
 * built custom label.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact email address into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class EmailLabelMapper {
    private EmailLabelMapper() {
    }

    public static EmailLabelValue toLabel(String label) {
        if (label == null || label.trim().isEmpty()) {
            return new EmailLabelCustom("other");
        }
        // The root locale keeps lower-casing the same on every device. The text is not trimmed, so
        // " work" becomes a custom label, while "WORK" gives EmailLabelWork.
        switch (label.toLowerCase(Locale.ROOT)) {
            case "home":
                return EmailLabelHome.INSTANCE;
            case "work":
                return EmailLabelWork.INSTANCE;
            case "mobile":
                return EmailLabelMobile.INSTANCE;
            case "other":
                return EmailLabelOther.INSTANCE;
            default:
                return new EmailLabelCustom(label);
        }
    }
}
