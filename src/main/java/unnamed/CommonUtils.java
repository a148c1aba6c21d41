package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Parsing helpers of the HTTP client (OkHttp's companion and utility functions).
 */
public final class CommonUtils {
    /** Parses a Content-Type value; throws IllegalArgumentException if it is malformed. */
    public static MediaType parse(String value) {
        Matcher typeSubtype = MediaType.PATTERN.matcher(value);
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + "\"");
        }
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        ArrayList<String> parameterNamesAndValues = new ArrayList<>();
        Matcher parameter = MediaType.PARAMETER.matcher(value);
        int s = typeSubtype.end();
        while (s < value.length()) {
            parameter.region(s, value.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + value.substring(s) + "\" for: \"" + value + "\"");
            }
            String name = parameter.group(1);
            if (name != null) {
                String token = parameter.group(2);
                String parameterValue;
                if (token == null) {
                    // A "double-quoted" value; the pattern already strips the quotes.
                    parameterValue = parameter.group(3);
                } else if (token.startsWith("'") && token.endsWith("'") && token.length() > 2) {
                    parameterValue = token.substring(1, token.length() - 1);
                } else {
                    parameterValue = token;
                }
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(parameterValue);
            }
            s = parameter.end();
        }
        return new MediaType(value, type, subtype, parameterNamesAndValues.toArray(new String[0]));
    }
}
