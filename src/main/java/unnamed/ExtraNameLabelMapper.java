/*
 * Matches the five known names without regard to case. Locale.ROOT keeps the lowercasing
 * independent of the device's language.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact extra name (nickname) into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class ExtraNameLabelMapper {
    private ExtraNameLabelMapper() {
    }

    public static NicknameLabelValue mapLabel(String label) {
        // trim is used only for the blank test, so a custom label keeps its text as given, with
        // spaces and case intact. Example: " Nick " gives a custom label " Nick ", while
        // "MaidenName" gives the fixed maiden name label.
        if (label == null || label.trim().isEmpty()) {
            return new NicknameLabelCustom("other");
        }
        switch (label.toLowerCase(Locale.ROOT)) {
            case "default":
                return NicknameLabelDefault.INSTANCE;
            case "othername":
                return NicknameLabelOtherName.INSTANCE;
            case "maidenname":
                return NicknameLabelMaidenName.INSTANCE;
            case "shortname":
                return NicknameLabelShortName.INSTANCE;
            case "initials":
                return NicknameLabelInitials.INSTANCE;
            default:
                return new NicknameLabelCustom(label);
        }
    }
}
