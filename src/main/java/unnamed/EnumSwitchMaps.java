/*
 * Each table is built once when the class loads. Its size comes from its enum's values(), and
 * ordinals 0, 1, 2 (and 3 for QuadOption) are set to 1, 2, 3 (and 4). A slot left at 0 falls
 * through to a switch's default. For example, a TriState constant with ordinal 2 maps to case 3.
 */
package unnamed;

// Ordinal-to-case tables used by switch statements over enums.
public abstract class EnumSwitchMaps {
   /**
    * Indexed by TriOption ordinal and filled from the table sized by TriOption.values().
    */
   public static final int[] $SwitchMap$unnamed$TriOption;
   public static final int[] $SwitchMap$unnamed$TriState;

   static {
      int[] triOptionMap = new int[TriOption.values().length];
      // Each store sits in its own try, so a NoSuchFieldError affects only that entry and the rest
      // of the table still fills.
      try {
         triOptionMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         triOptionMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         triOptionMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] quadOptionMap = new int[QuadOption.values().length];
      try {
         quadOptionMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         quadOptionMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         quadOptionMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         quadOptionMap[3] = 4;
      } catch (NoSuchFieldError e) {}
      int[] triSelectorMap = new int[TriSelector.values().length];
      try {
         triSelectorMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         triSelectorMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         triSelectorMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TriOption = triOptionMap;
      int[] triStateMap = new int[TriState.values().length];
      try {
         triStateMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         triStateMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         triStateMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$TriState = triStateMap;
      int[] triLevelMap = new int[TriLevel.values().length];
      try {
         triLevelMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         triLevelMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         triLevelMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] triVariantMap = new int[TriVariant.values().length];
      try {
         triVariantMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         triVariantMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         triVariantMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      int[] triChoiceMap = new int[TriChoice.values().length];
      try {
         triChoiceMap[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         triChoiceMap[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         triChoiceMap[2] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
