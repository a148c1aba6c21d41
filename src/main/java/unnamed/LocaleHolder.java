/*
 * Keeps a language tag and the ULocale parsed from it, and parses lazily, so making a holder from
 * a tag costs nothing until a method needs the locale. Every reader calls ensureParsed first.
 * setUnicodeExtension replaces locale with a rebuilt copy, while localeId keeps the tag the holder
 * was made with, so toString can differ from localeId after an edit.
 */
package unnamed;

import android.icu.util.ULocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A JS Intl locale backed by ICU (Hermes LocaleObjectICU): made from a BCP 47 tag and parsed into
 * a ULocale on first use.
 */
public final class LocaleHolder {
    public final String localeId;
    /** Null until ensureParsed. */
    public ULocale locale;

    /**
     * Taking a ULocale fills both fields at once, so ensureParsed never reparses this holder.
     */
    public LocaleHolder(ULocale locale) {
        this.localeId = locale.toLanguageTag();
        this.locale = locale;
    }

    private LocaleHolder(String localeId) {
        this.localeId = localeId;
    }

    /** A locale for the BCP 47 tag; it is parsed on first use. */
    public static LocaleHolder parse(String languageTag) {
        return new LocaleHolder(languageTag);
    }

    public void ensureParsed() {
        if (this.locale == null) {
            this.locale = ULocale.forLanguageTag(this.localeId);
        }
    }

    /** The Unicode extension keywords of the locale ("-u-..."), key to type. */
    public HashMap<String, String> unicodeExtensions() {
        ensureParsed();
        HashMap<String, String> extensions = new HashMap<>();
        Iterator<String> keys = this.locale.getUnicodeLocaleKeys().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            // A fresh map is built on every call, so changing it leaves the locale untouched.
            extensions.put(key, this.locale.getUnicodeLocaleType(key));
        }
        return extensions;
    }

    /** Sets the Unicode extension key to the values joined by '-'; no value removes the key. */
    public void setUnicodeExtension(String key, ArrayList values) {
        ensureParsed();
        StringBuilder type = new StringBuilder();
        for (Object value : values) {
            // Null values are skipped: ["a", null, "b"] gives "a-b", and [null] gives an empty
            // type, which removes the key.
            if (value == null) {
                continue;
            }
            if (type.length() > 0) {
                type.append('-');
            }
            type.append(value);
        }
        // ULocale is immutable, so the builder copies the current locale and build makes a new
        // one.
        ULocale.Builder builder = new ULocale.Builder();
        builder.setLocale(this.locale);
        builder.setUnicodeLocaleKeyword(key, type.length() == 0 ? null : type.toString());
        this.locale = builder.build();
    }

    @Override
    public String toString() {
        ensureParsed();
        return this.locale.toLanguageTag();
    }
}
