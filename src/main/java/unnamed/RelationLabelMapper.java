/*
 * Maps a JS label string to a relation label value, with no state. Fixed labels return their
 * shared singletons, while custom labels are built anew on each call.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact relation into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class RelationLabelMapper {
    private RelationLabelMapper() {
    }

    public static RelationLabelValue mapLabel(String label) {
        // trim makes "   " count as blank, so it gets the "other" custom label just like null.
        if (label == null || label.trim().isEmpty()) {
            return new RelationLabelCustom("other");
        }
        // The match is case-insensitive with Locale.ROOT, so "DomesticPartner" matches
        // "domesticpartner", but "domestic partner" with a space does not and falls to the custom
        // case.
        switch (label.toLowerCase(Locale.ROOT)) {
            case "assistant":
                return RelationLabelAssistant.INSTANCE;
            case "brother":
                return RelationLabelBrother.INSTANCE;
            case "child":
                return RelationLabelChild.INSTANCE;
            case "domesticpartner":
                return RelationLabelDomesticPartner.INSTANCE;
            case "father":
                return RelationLabelFather.INSTANCE;
            case "friend":
                return RelationLabelFriend.INSTANCE;
            case "manager":
                return RelationLabelManager.INSTANCE;
            case "mother":
                return RelationLabelMother.INSTANCE;
            case "parent":
                return RelationLabelParent.INSTANCE;
            case "partner":
                return RelationLabelPartner.INSTANCE;
            case "referredby":
                return RelationLabelReferredBy.INSTANCE;
            case "relative":
                return RelationLabelRelative.INSTANCE;
            case "sister":
                return RelationLabelSister.INSTANCE;
            case "spouse":
                return RelationLabelSpouse.INSTANCE;
            default:
                // The custom label keeps the caller's original text and casing, not the
                // lower-cased form used for matching.
                return new RelationLabelCustom(label);
        }
    }
}
