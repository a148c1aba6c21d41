/*
 * Validates HTTP header names and values, and splits a Content-Type string into type, subtype and
 * parameter pairs. It also reads hex digits and unwraps flexible types. Every failure is an
 * IllegalArgumentException naming the offending character or text, except simpleType, which fails
 * with a cast error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;

/**
 * Parsing helpers of the HTTP client (OkHttp's companion and utility functions).
 */
public final class CommonUtils {
    /** A header name must be non-empty printable ASCII (0x21..0x7e). */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Rejects space, control characters, DEL and anything outside ASCII. For example,
            // "Content Type" fails at index 7 with 0x20.
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in header name: " + name);
            }
        }
    }

    /** A header value may hold tabs and printable ASCII (0x20..0x7e) only. */
    public static void checkValue(String value, String name) {
        // name only labels the error message; an empty value passes.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c > '~')) {
                throw new IllegalArgumentException("Unexpected char 0x" + Integer.toHexString(c) + " at " + i + " in " + name + " value: " + value);
            }
        }
    }

    /** Parses a Content-Type value; throws IllegalArgumentException if it is malformed. */
    public static MediaType parse(String value) {
        Matcher typeSubtype = MediaType.PATTERN.matcher(value);
        // lookingAt anchors the match at the start but lets text follow, and the parameter loop
        // then consumes that text.
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + value + "\"");
        }
        // Type and subtype are lower-cased with Locale.US, so the result does not depend on the
        // device locale. Parameter names and values keep their case.
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        ArrayList<String> parameterNamesAndValues = new ArrayList<>();
        Matcher parameter = MediaType.PARAMETER.matcher(value);
        int s = typeSubtype.end();
        while (s < value.length()) {
            // Each pass matches the parameter pattern from s to the end and continues after the
            // match, so every remaining character must belong to some parameter match.
            parameter.region(s, value.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + value.substring(s) + "\" for: \"" + value + "\"");
            }
            String name = parameter.group(1);
            // A match with no name group adds nothing but still advances s.
            if (name != null) {
                String token = parameter.group(2);
                String parameterValue;
                if (token == null) {
                    // A "double-quoted" value; the pattern already strips the quotes.
                    parameterValue = parameter.group(3);
                } else if (token.startsWith("'") && token.endsWith("'") && token.length() > 2) {
                    // Only a single-quoted token longer than two characters is unquoted: 'abc'
                    // becomes abc, while '' stays as it is.
                    parameterValue = token.substring(1, token.length() - 1);
                } else {
                    parameterValue = token;
                }
                parameterNamesAndValues.add(name);
                parameterNamesAndValues.add(parameterValue);
            }
            s = parameter.end();
        }
        // The array alternates name and value, so parameter i sits at indices 2i and 2i+1.
        return new MediaType(value, type, subtype, parameterNamesAndValues.toArray(new String[0]));
    }

    /** The value of one hex digit (0-9, a-f, A-F); any other character is rejected. */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            // For example, 'B' gives 11 and '7' gives 7.
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** The simple type of a type: the lower bound of a flexible type, or the type itself. */
    public static SimpleTypeRef simpleType(Object type) {
        // Any other object fails the cast with ClassCastException.
        return type instanceof FlexibleWrapper ? ((FlexibleWrapper) type).lower : (SimpleTypeRef) type;
    }
}
