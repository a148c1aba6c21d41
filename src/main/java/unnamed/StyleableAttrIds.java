/*
 * Holds fixed tables of attribute resource ids, one public array per styleable group. Every array
 * is in ascending order, as Android's obtainStyledAttributes needs, so keep that order when adding
 * ids; some ids appear in more than one array.
 */
package unnamed;

public abstract class StyleableAttrIds {
    public static final int[] IDS_View = {16843173, 16843551, 16844359, 2130968628, 2130969286};
    public static final int[] IDS_CardView = {2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174};
    public static final int[] IDS_TextView = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969165, 2130969175, 2130969176, 2130969177, 2130969994};
    public static final int[] IDS_ViewGroup_Layout = {2130969173, 2130969174, 2130969176};
    public static final int[] IDS_ColorStateListItem = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_LinearLayout = {16843173, 16844052};
}
