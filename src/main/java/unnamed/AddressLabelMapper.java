/*
 * A static, stateless lookup from label text to an AddressLabelValue.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact postal address into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class AddressLabelMapper {
    private AddressLabelMapper() {
    }

    public static AddressLabelValue mapLabel(String label) {
        // Blank means whitespace only, so "  " also gives a custom "other" label, not the shared
        // AddressLabelOther instance.
        if (label == null || label.trim().isEmpty()) {
            return new AddressLabelCustom("other");
        }
        // Locale.ROOT keeps lowercasing the same under every device locale, while a custom label
        // keeps the text as given; for example "Cabin" stays "Cabin".
        switch (label.toLowerCase(Locale.ROOT)) {
            case "home":
                return AddressLabelHome.INSTANCE;
            case "work":
                return AddressLabelWork.INSTANCE;
            case "other":
                return AddressLabelOther.INSTANCE;
            default:
                return new AddressLabelCustom(label);
        }
    }
}
