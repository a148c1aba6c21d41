/*
 * Loads the public suffix rules once, lazily, and finds the registrable part of a host name. get
 * reads the resource into two sorted byte blobs; getEffectiveTldPlusOne splits the host into
 * labels, asks findMatchingRule for the rule that applies, and keeps one label more than that
 * rule, or just the rule's labels for an exception.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.IDN;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The public suffix rules (OkHttp PublicSuffixDatabase), from the publicsuffixes.txt resource: the
 * rules and the exceptions, each sorted and newline-separated, searched by ModuleAdapter.binarySearch.
 */
public final class PublicSuffixDatabase {
    private static PublicSuffixDatabase instance;

    private final byte[] rules;
    private final byte[] exceptions;

    private PublicSuffixDatabase(byte[] rules, byte[] exceptions) {
        this.rules = rules;
        this.exceptions = exceptions;
    }

    /**
     * Synchronized, so concurrent first callers parse the resource only once and all share one
     * instance.
     */
    public static synchronized PublicSuffixDatabase get() {
        if (instance == null) {
            List<String> rules = new ArrayList<>();
            List<String> exceptions = new ArrayList<>();
            try (InputStream in = PublicSuffixDatabase.class.getResourceAsStream("/publicsuffixes.txt")) {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    // Exception lines are stored without their leading '!'; blank lines and '//'
                    // comment lines are dropped.
                    if (line.startsWith("!")) {
                        exceptions.add(line.substring(1));
                    } else if (!line.isEmpty() && !line.startsWith("//")) {
                        rules.add(line);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read the public suffix rules", e);
            }
            instance = new PublicSuffixDatabase(sorted(rules), sorted(exceptions));
        }
        return instance;
    }

    /** The rules sorted by their UTF-8 bytes, each ended by a newline. */
    private static byte[] sorted(List<String> rules) {
        // Sorted by unsigned UTF-8 bytes rather than String.compareTo, so the order matches the
        // byte arrays the blob is searched as; the two orders differ once non-ASCII text appears.
        Collections.sort(rules, (first, second) -> Arrays.compareUnsigned(first.getBytes(StandardCharsets.UTF_8), second.getBytes(StandardCharsets.UTF_8)));
        StringBuilder bytes = new StringBuilder();
        for (String rule : rules) {
            bytes.append(rule).append('\n');
        }
        return bytes.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The public suffix of domain with one more label, such as "example.co.uk" for
     * "shop.example.co.uk"; null when domain is itself a public suffix.
     */
    public String getEffectiveTldPlusOne(String domain) {
        String[] labels = IDN.toUnicode(domain).split("\\.");
        String[] rule = findMatchingRule(labels);
        // A domain that exactly equals a non-exception rule has no registrable part; a lone label
        // falls to the default rule "*" of length 1 and also gives null.
        if (labels.length == rule.length && rule[0].charAt(0) != '!') {
            return null;
        }
        // With a rule co.uk, "shop.example.co.uk" (4 labels) starts at 4 - (2 + 1) = 1, giving
        // "example.co.uk". An exception counts its '!' label as the extra one, so a 2-label
        // exception on a 2-label domain starts at 0 and keeps the whole domain.
        int firstLabel = rule[0].charAt(0) == '!' ? labels.length - rule.length : labels.length - (rule.length + 1);
        return String.join(".", Arrays.copyOfRange(labels, firstLabel, labels.length));
    }

    private String[] findMatchingRule(String[] domainLabels) {
        byte[][] labels = new byte[domainLabels.length][];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = domainLabels[i].getBytes(StandardCharsets.UTF_8);
        }
        String exact = null;
        // Tries index 0 first and keeps the first hit, so a match covering more labels is
        // preferred over a shorter one.
        for (int i = 0; i < labels.length && exact == null; i++) {
            exact = ModuleAdapter.binarySearch(rules, labels, i);
        }
        String wildcard = null;
        // The last label is never replaced by '*', so wildcards are tried only when there are at
        // least two labels.
        if (labels.length > 1) {
            byte[][] withWildcard = labels.clone();
            for (int i = 0; i < labels.length - 1 && wildcard == null; i++) {
                withWildcard[i] = new byte[] {'*'};
                wildcard = ModuleAdapter.binarySearch(rules, withWildcard, i);
            }
        }
        // Exceptions are consulted only when some wildcard rule matched, and a matching exception
        // overrides both results.
        if (wildcard != null) {
            for (int i = 0; i < labels.length - 1; i++) {
                String exception = ModuleAdapter.binarySearch(exceptions, labels, i);
                if (exception != null) {
                    return ("!" + exception).split("\\.");
                }
            }
        }
        // With no match at all, the default rule "*" applies, which makes the result the last two
        // labels.
        if (exact == null && wildcard == null) {
            return new String[] {"*"};
        }
        String[] exactLabels = exact == null ? new String[0] : exact.split("\\.");
        String[] wildcardLabels = wildcard == null ? new String[0] : wildcard.split("\\.");
        // The rule with more labels wins; a tie goes to the wildcard rule.
        return exactLabels.length > wildcardLabels.length ? exactLabels : wildcardLabels;
    }
}
