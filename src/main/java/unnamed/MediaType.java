/*
 * Holds a media type's full text with its type, subtype and parameter array; equals and hashCode
 * use only the full text, so two instances with the same text are equal even if their parts
 * differ.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * A parsed Content-Type such as "text/plain; charset=utf-8" (OkHttp MediaType); CommonUtils.parse builds it.
 */
public final class MediaType {
    /**
     * One capturing group of token characters, so PATTERN gives the type in group 1 and the
     * subtype in group 2; for example, text/plain gives text and plain.
     */
    public static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    /**
     * Captures what lies between the quotes, without them; in PARAMETER the name is group 1, a
     * bare value group 2 and a quoted value group 3.
     */
    public static final String QUOTED = "\"([^\"]*)\"";
    /** Matches the "type/subtype" at the start. */
    public static final Pattern PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    /** Matches one "; name=value" parameter. */
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MediaType && ((MediaType) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
