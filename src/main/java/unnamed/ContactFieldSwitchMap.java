/*
 * Maps each ContactField constant's ordinal to a fixed case number from 1 to 28, for switches over
 * ContactField. Indexing by ordinal keeps those case numbers independent of the enum's declaration
 * order. Each entry is guarded by NoSuchFieldError, so a constant missing at run time leaves its
 * slot at 0 without breaking class initialisation. Constants not listed also stay at 0, which is
 * distinct from every listed number.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.ContactField;

public abstract class ContactFieldSwitchMap {
   /**
    * The array length equals ContactField.values().length, and it is indexed by
    * constant.ordinal().
    */
   public static final int[] $SwitchMap$expo$modules$contacts$next$records$fields$ContactField;

   static {
      // The array is sized from the enum present at run time, so every ordinal it reports is a
      // valid index.
      int[] map = new int[ContactField.values().length];
      try {
         // Example: if GIVEN_NAME has ordinal 4, map[4] becomes 1, and a switch on
         // map[field.ordinal()] picks case 1 for it.
         map[ContactField.GIVEN_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.MIDDLE_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.FAMILY_NAME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.PREFIX.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.SUFFIX.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.PHONETIC_GIVEN_NAME.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.PHONETIC_MIDDLE_NAME.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.PHONETIC_FAMILY_NAME.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.COMPANY.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.DEPARTMENT.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.JOB_TITLE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.PHONETIC_COMPANY_NAME.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.EMAILS.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.PHONES.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.ADDRESSES.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.DATES.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.RELATIONS.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.URL_ADDRESSES.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.EXTRA_NAMES.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.IS_FAVOURITE.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.NOTE.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.IMAGE.ordinal()] = 22;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.THUMBNAIL.ordinal()] = 23;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.FULL_NAME.ordinal()] = 24;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.NICKNAME.ordinal()] = 25;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.MAIDEN_NAME.ordinal()] = 26;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.IM_ADDRESS.ordinal()] = 27;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ContactField.SOCIAL_PROFILES.ordinal()] = 28;
      } catch (NoSuchFieldError e) {
      }
      // The array is published only after every entry is filled in.
      $SwitchMap$expo$modules$contacts$next$records$fields$ContactField = map;
   }
}
