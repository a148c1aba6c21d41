/*
 * Holds only the static toUrlLabel; the private constructor prevents instances.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact website into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class UrlLabelMapper {
    private UrlLabelMapper() {
    }

    public static UrlLabel toUrlLabel(String label) {
        // Blank text such as "  " counts as missing and yields a custom label, not UrlLabelOther.
        if (label == null || label.trim().isEmpty()) {
            return new UrlLabelCustom("other");
        }
        // Locale.ROOT keeps case folding the same on every device locale, so "HOME" always matches
        // "home".
        switch (label.toLowerCase(Locale.ROOT)) {
            case "homepage":
                return UrlLabelHomepage.INSTANCE;
            case "blog":
                return UrlLabelBlog.INSTANCE;
            case "ftp":
                return UrlLabelFtp.INSTANCE;
            case "home":
                return UrlLabelHome.INSTANCE;
            case "work":
                return UrlLabelWork.INSTANCE;
            case "other":
                return UrlLabelOther.INSTANCE;
            case "profile":
                return UrlLabelProfile.INSTANCE;
            default:
                // The original text is kept with its case, so "Portfolio" gives a custom label
                // "Portfolio".
                return new UrlLabelCustom(label);
        }
    }
}
