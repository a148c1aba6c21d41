/*
 * Maps stored relation and nickname rows to JS records by testing the label's class in turn. Each
 * fixed label class gets a fixed string, the custom-empty class gets null, and any other label
 * falls through to its own label text. The row's id and name pass through unchanged.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.ExtraNameRecord;
import expo.modules.contacts.next.records.fields.RelationRecord;

/**
 * Turns stored contact relation and extra-name rows into the records handed to JS: a fixed label
 * becomes its JS name, a custom or untyped label keeps its text, and a custom label without text
 * becomes null.
 */
public final class ContactFieldRecords {
    private ContactFieldRecords() {
    }

    public static RelationRecord.Existing toExistingRelation(RelationSource source) {
        RelationLabelValue label = source.label;
        String text;
        // Every fixed class must be tested before the fallback reads label.label. For example,
        // RelationLabelMother gives "mother".
        if (label instanceof RelationLabelAssistant) {
            text = "assistant";
        } else if (label instanceof RelationLabelBrother) {
            text = "brother";
        } else if (label instanceof RelationLabelChild) {
            text = "child";
        } else if (label instanceof RelationLabelDomesticPartner) {
            text = "domesticPartner";
        } else if (label instanceof RelationLabelFather) {
            text = "father";
        } else if (label instanceof RelationLabelFriend) {
            text = "friend";
        } else if (label instanceof RelationLabelManager) {
            text = "manager";
        } else if (label instanceof RelationLabelMother) {
            text = "mother";
        } else if (label instanceof RelationLabelParent) {
            text = "parent";
        } else if (label instanceof RelationLabelPartner) {
            text = "partner";
        } else if (label instanceof RelationLabelReferredBy) {
            text = "referredBy";
        } else if (label instanceof RelationLabelRelative) {
            text = "relative";
        } else if (label instanceof RelationLabelSister) {
            text = "sister";
        } else if (label instanceof RelationLabelSpouse) {
            text = "spouse";
        } else if (label instanceof RelationLabelCustomEmpty) {
            text = null;
        } else {
            // Any label class not tested above lands here and gives its raw label text.
            text = label.label;
        }
        // The arguments go in the order id, label text, name.
        return new RelationRecord.Existing(source.id, text, source.name);
    }

    public static ExtraNameRecord.Existing toExistingExtraName(ExtraNameSource source) {
        NicknameLabelValue label = source.label;
        String text;
        if (label instanceof NicknameLabelCustomEmpty) {
            text = null;
        } else if (label instanceof NicknameLabelDefault) {
            text = "default";
        } else if (label instanceof NicknameLabelOtherName) {
            text = "otherName";
        } else if (label instanceof NicknameLabelMaidenName) {
            text = "maidenName";
        } else if (label instanceof NicknameLabelShortName) {
            text = "shortName";
        } else if (label instanceof NicknameLabelInitials) {
            text = "initials";
        } else {
            // As with relations, any other label class gives its own label text, which for a
            // custom nickname is the text that was typed.
            text = label.label;
        }
        // Uses the same argument order as the relation record: id, label text, name.
        return new ExtraNameRecord.Existing(source.id, text, source.name);
    }
}
