/*
 * Maps a JS label string to a label value through one static method. Known names return the shared
 * INSTANCE of their class, so equal labels are the same object. Unknown text becomes a new
 * PhoneLabelCustom that keeps the caller's original spelling.
 */
package unnamed;

import java.util.Locale;

/**
 * Turns the label that JS gives for a contact phone number into its label value: a known name (any
 * case) gives its fixed label, any other text a custom label, and a missing or blank label a
 * custom "other" label.
 */
public final class PhoneLabelMapper {
    private PhoneLabelMapper() {
    }

    public static PhoneLabelValue toPhoneLabel(String label) {
        // A label of only spaces counts as blank. Note that this gives a custom label with text
        // "other", not PhoneLabelOther.
        if (label == null || label.trim().isEmpty()) {
            return new PhoneLabelCustom("other");
        }
        // Locale.ROOT keeps lowercasing stable across device locales. Example: "FaxWork" becomes
        // "faxwork" and maps to PhoneLabelFaxWork.
        switch (label.toLowerCase(Locale.ROOT)) {
            case "home":
                return PhoneLabelHome.INSTANCE;
            case "mobile":
                return PhoneLabelMobile.INSTANCE;
            case "work":
                return PhoneLabelWork.INSTANCE;
            case "faxwork":
                return PhoneLabelFaxWork.INSTANCE;
            case "faxhome":
                return PhoneLabelFaxHome.INSTANCE;
            case "pager":
                return PhoneLabelPager.INSTANCE;
            case "other":
                return PhoneLabelOther.INSTANCE;
            case "callback":
                return PhoneLabelCallback.INSTANCE;
            case "car":
                return PhoneLabelCar.INSTANCE;
            case "companymain":
                return PhoneLabelCompanyMain.INSTANCE;
            case "isdn":
                return PhoneLabelIsdn.INSTANCE;
            case "main":
                return PhoneLabelMain.INSTANCE;
            case "otherfax":
                return PhoneLabelOtherFax.INSTANCE;
            case "radio":
                return PhoneLabelRadio.INSTANCE;
            case "telex":
                return PhoneLabelTelex.INSTANCE;
            case "workmobile":
                return PhoneLabelWorkMobile.INSTANCE;
            case "workpager":
                return PhoneLabelWorkPager.INSTANCE;
            case "assistant":
                return PhoneLabelAssistant.INSTANCE;
            case "mms":
                return PhoneLabelMms.INSTANCE;
            // The original label is kept, not the lowercased one, so "Gym" is stored as "Gym".
            default:
                return new PhoneLabelCustom(label);
        }
    }
}
