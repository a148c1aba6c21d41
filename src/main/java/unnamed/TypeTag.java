package unnamed;

import android.text.style.ReplacementSpan;

/**
 * A span that draws one emoji over its characters (emoji2 EmojiSpan); text edits remove it whole.
 */
public abstract class TypeTag extends ReplacementSpan {
}
