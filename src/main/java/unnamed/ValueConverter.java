/*
 * Gathers several unrelated conversions behind one class. Each instance carries an int kind, and
 * the interface methods either branch on that kind or ignore it. readValue, toInsert and toUpdate
 * treat kind 10 apart from all others, and getReturnType and convert single out kinds 5 and 6
 * together so the declared type and the converted value agree. The scope-style lookups return one
 * shared empty list for every kind. Static helpers cover query splitting and joining,
 * percent-encoding and decoding through okio Buffers, default ports, spacing types, JVM name and
 * constructor-descriptor strings, font loading from asset or file paths, and mapping email labels
 * to record strings.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.EmailRecord;
import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okio.Buffer;

public class ValueConverter implements ValueLookup, TypeChecker, JsonEncoder, TypeRelation, FieldValueMapper, PairMapper, ScopeHandler, ResultHandler, ValueFormatter, ContactSource, TypeProvider {

    /**
     * Shared instances; kind is their only state, so two instances of the same kind behave the
     * same way.
     */
    public static final ValueConverter KIND_1 = new ValueConverter(1);
    public static final ValueConverter KIND_2 = new ValueConverter(2);
    public static final ValueConverter KIND_3 = new ValueConverter(3);
    public static final ValueConverter KIND_5 = new ValueConverter(5);
    public static final ValueConverter KIND_6 = new ValueConverter(6);
    public static final ValueConverter KIND_7 = new ValueConverter(7);
    public static final ValueConverter KIND_8 = new ValueConverter(8);
    public static final ValueConverter KIND_9 = new ValueConverter(9);
    public static final ValueConverter KIND_10 = new ValueConverter(10);
    public static final ValueConverter KIND_11 = new ValueConverter(11);
    public static final ValueConverter KIND_13 = new ValueConverter(13);
    public static final ValueConverter KIND_14 = new ValueConverter(14);
    public static final ValueConverter KIND_15 = new ValueConverter(15);

    /**
     * Chooses branches in readValue, getReturnType, toInsert, toUpdate and convert; no other
     * instance method reads it.
     */
    public final int kind;

    public ValueConverter(int i) {
        this.kind = i;
    }

    /**
     * Splits a query on '&' into a flat list of name, value, name, value. A part with no '='
     * before its '&' gets a null value, and only the first '=' splits, so a=b=c gives name a and
     * value b=c. Tracing a=1&b gives [a, 1, b, null]. The loop runs while pos is at most the
     * length, so an empty query yields an empty name with null, and a trailing '&' adds one more
     * such pair.
     */
    public static ArrayList parseQuery(String query) {
        ArrayList arrayList = new ArrayList();
        int pos = 0;
        while (pos <= query.length()) {
            int ampersand = StringsKt.indexOf(query, '&', pos, false);
            if (ampersand == -1) {
                ampersand = query.length();
            }
            int equalsSign = StringsKt.indexOf(query, '=', pos, false);
            // equalsSign > ampersand means the '=' belongs to a later part, so this part has no
            // value.
            if (equalsSign == -1 || equalsSign > ampersand) {
                String substring = query.substring(pos, ampersand);
                arrayList.add(substring);
                arrayList.add(null);
            } else {
                String substring = query.substring(pos, equalsSign);
                arrayList.add(substring);
                int valueStart = equalsSign + 1;
                String substring2 = query.substring(valueStart, ampersand);
                arrayList.add(substring2);
            }
            // Jumps past the '&'. When none remains, ampersand equals the length, so pos becomes
            // length + 1 and the loop ends.
            pos = ampersand + 1;
        }
        return arrayList;
    }

    /**
     * Inverse of parseQuery: writes pairs joined by '&', where a null value writes just the name
     * and an empty value writes name=. Tracing [a, 1, b, null] gives a=1&b. An empty list appends
     * nothing, and an odd-sized list throws IndexOutOfBoundsException when the last name has no
     * partner.
     */
    public static void buildQuery(StringBuilder sb, List list) {
        // Walk the flat name/value list two entries at a time
        kotlin.ranges.IntProgression progression = RangesKt.step(RangesKt.until(0, list.size()), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        // Guards against an empty progression, whose last lies below its first.
        if (step >= 0 ? index <= last : index >= last) {
            while (true) {
                String name = (String) list.get(index);
                String value = (String) list.get(index + 1);
                // '&' goes before every pair except the first.
                if (index > 0) {
                    sb.append('&');
                }
                sb.append(name);
                if (value != null) {
                    sb.append('=');
                    sb.append(value);
                }
                // Exiting on index == last, rather than testing after the step, keeps index from
                // moving past last.
                if (index == last) {
                    return;
                } else {
                    index += step;
                }
            }
        }
    }

    /**
     * Percent-encodes input[pos, end); flag bit 1 widens the start to 0 and bit 2 widens the end
     * to the string length. Code points below 0x20, 0x7f and those in alwaysEncodeSet are always
     * escaped, and bit 64 set also escapes every non-ASCII code point. With bit 8 clear, tab, LF,
     * FF and CR are dropped and '%' may stay literal: always if bit 16 is set, else only before
     * two hex digits. With bit 32 clear, '+' becomes + when bit 8 is clear and %2B otherwise.
     */
    public static String encodeComponent(String input, int pos, int end, String alwaysEncodeSet, int flags) {
        int pos2 = (flags & 1) != 0 ? 0 : pos;
        int pos3 = (flags & 2) != 0 ? input.length() : end;

        boolean queryAsForm = (flags & 8) == 0;
        boolean percentQuery = (flags & 16) == 0;
        boolean doubleEscaped = (flags & 32) == 0;
        boolean nonAscii = (flags & 64) == 0;

        int i = pos2;
        // Fast path: skip code points that can stay as they are
        while (i < pos3) {
            int code = input.codePointAt(i);
            // This test is the slow loop's literal-copy test plus the '+' check, so any code point
            // passing here would also be copied unchanged there.
            if (code >= 0x20 && code != 0x7f && (code < 0x80 || nonAscii)
                    && !StringsKt.contains(alwaysEncodeSet, (char) code, false)
                    && (code != '%' || queryAsForm && (!percentQuery || isEscapedAt(i, pos3, input)))
                    && (code != '+' || !doubleEscaped)) {
                i += Character.charCount(code);
                continue;
            }

            // Slow path: copy what was already checked, then encode the rest
            Buffer buf = new Buffer();
            // Copies the already-checked prefix unchanged, so the slow loop resumes at i rather
            // than at the start; in the example this writes "a".
            buf.writeUtf8(input, pos2, i);

            // Scratch buffer created on first need. readByteArray empties it each time, so it only
            // ever holds the current code point's bytes.
            Buffer tmp = null;
            int c;
            for (; i < pos3; i += Character.charCount(c)) {
                c = input.codePointAt(i);

                // tab, line feed, form feed and carriage return are dropped when queryAsForm is set
                if (!queryAsForm || c != '\t' && c != '\n' && c != 12 && c != '\r') {
                    // '+' is handled before the general test, so it never reaches the escape
                    // branch while bit 32 is clear.
                    if (c == '+' && doubleEscaped) {
                        buf.writeUtf8(queryAsForm ? "+" : "%2B");
                    } else if (c >= 0x20 && c != 0x7f && (c < 0x80 || nonAscii)
                            && !StringsKt.contains(alwaysEncodeSet, (char) c, false)
                            && (c != '%' || queryAsForm && (!percentQuery || isEscapedAt(i, pos3, input)))) {
                        buf.writeUtf8CodePoint(c);
                    } else {
                        if (tmp == null) {
                            tmp = new Buffer();
                        }
                        tmp.writeUtf8CodePoint(c);

                        // Percent-encode every UTF-8 byte of the code point
                        for (byte b : tmp.readByteArray()) {
                            buf.writeByte('%');
                            char[] hexDigits = Encoder.HEX_DIGITS;
                            // b & 0xff treats the byte as unsigned before shifting, giving the
                            // high nibble 0 to 15. In the example the space byte 0x20 yields the
                            // HEX_DIGITS entries for 2 and then 0.
                            buf.writeByte(hexDigits[(b & 0xff) >> 4 & 0xf]);
                            buf.writeByte(hexDigits[b & 0xf]);
                        }
                    }
                }
            }

            return buf.readUtf8();
        }

        // Nothing needed encoding
        return input.substring(pos2, pos3);
    }

    public static String[] buildConstructorDescriptors(String... str){
        ArrayList arrayList = new ArrayList(str.length);
        for(String s : str) {
            arrayList.add("<init>(" + s + ")V");
        }

        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Matches only the exact lowercase strings http and https; any other scheme gives -1, and a
     * null scheme throws NullPointerException from the string switch.
     */
    public static int defaultPortForScheme(String scheme) {
        switch (scheme) {
            case "http" : return 80;
            case "https" : return 443;
            default : return -1;
        }
    }

    /**
     * Maps 0 to 11 onto spacing types in the order shown. Any other value is logged through
     * Errors.log and yields null, so callers must handle null.
     */
    public static SpacingType toSpacingType(int i) {
        switch (i) {
            case 0:
                return SpacingType.LEFT;
            case 1:
                return SpacingType.TOP;
            case 2:
                return SpacingType.RIGHT;
            case 3:
                return SpacingType.BOTTOM;
            case 4:
                return SpacingType.START;
            case 5:
                return SpacingType.END;
            case 6:
                return SpacingType.HORIZONTAL;
            case 7:
                return SpacingType.VERTICAL;
            case 8:
                return SpacingType.ALL;
            case 9:
                return SpacingType.BLOCK;
            case 10:
                return SpacingType.BLOCK_END;
            case 11:
                return SpacingType.BLOCK_START;
            default:
                Errors.log(HashBuilder.concatInt(i,"Unknown spacing type: "));
                return null;
        }
    }

    /**
     * Builds prefix.name for each name. The LinkedHashSet keeps first-seen order and drops
     * duplicates, so names a, b, a give two entries.
     */
    public static LinkedHashSet prefixJavaNames(String prefix, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str : strArr) {
            linkedHashSet.add(prefix + "." + str);
        }

        return linkedHashSet;
    }

    /**
     * Prefixes names with java/lang/ plus pkg, so pkg reflect and name Method give
     * java/lang/reflect.Method. The varargs are passed on as a copy.
     */
    public static LinkedHashSet javaLangNames(String pkg, String... strArr) {
        return prefixJavaNames("java/lang/".concat(pkg), Arrays.copyOf(strArr,strArr.length));
    }

    /**
     * Same as javaLangNames under java/util/, so pkg concurrent and name Future give
     * java/util/concurrent.Future.
     */
    public static LinkedHashSet javaUtilNames(String pkg, String... strArr) {
        return prefixJavaNames("java/util/".concat(pkg), Arrays.copyOf(strArr,strArr.length));
    }

    /**
     * True only when input[pos] is '%' followed by two hex digits, all before the exclusive limit.
     * For example "%2F" with end 3 gives true, but "%2" gives false.
     */
    public static boolean isEscapedAt(int pos, int limit, String input) {
        int secondDigit = pos + 2;
        boolean escaped = false;
        // Checking secondDigit < limit first keeps both charAt reads inside the limit, so a '%' at
        // limit - 1 or limit - 2 is never treated as escaped.
        if (secondDigit < limit && input.charAt(pos) == '%' && Util.hexDigitValue(input.charAt(pos + 1)) != -1) {
            if (Util.hexDigitValue(input.charAt(secondDigit)) != -1) {
                escaped = true;
            }
            return escaped;
        }
        return false;
    }

    /**
     * Bits 1 and 2 of flags widen the range as in encodeComponent. Bit 4 set keeps '+' literal
     * instead of turning it into a space. For example "a%20b+c" decodes to "a b c".
     */
    public static String decodeComponent(String input, int pos, int limit, int flags) {
        int start = (flags & 1) != 0 ? 0 : pos;
        int length = (flags & 2) != 0 ? input.length() : limit;
        boolean plusIsSpace = (flags & 4) == 0;
        int index = start;
        // Fast scan: if no '%' appears, and no '+' while plus means space, the range comes back as
        // a substring without a buffer.
        while (index < length) {
            char charAt = input.charAt(index);
            if ((charAt == '%' || (charAt == '+' && plusIsSpace)) ? false : true) {
                index++;
            } else {
                Buffer buffer = new Buffer();
                // Copies the unchanged prefix, then decodes from the first special character to
                // the end of the range.
                buffer.writeUtf8(input, start, index);
                while (index < length) {
                    int codePoint = input.codePointAt(index);
                    int secondDigit = index + 2;
                    // 37 is '%'. It decodes only when two valid hex digits follow inside the
                    // limit; otherwise it is copied as is, so a malformed '%' or one near the end
                    // survives literally.
                    if (codePoint == 37 && secondDigit < length) {
                        int high = Util.hexDigitValue(input.charAt(index + 1));
                        int low = Util.hexDigitValue(input.charAt(secondDigit));
                        if (high != -1 && low != -1) {
                            // Writes raw bytes, so a multi-byte sequence such as %C3%A9 becomes
                            // two bytes that readUtf8 later joins into the single character é.
                            buffer.writeByte((high << 4) + low);
                            // Advances three chars past the '%': charCount of '%' is 1, added to
                            // secondDigit, which is index + 2.
                            index = Character.charCount(codePoint) + secondDigit;
                        } else {
                            buffer.writeUtf8CodePoint(codePoint);
                            index += Character.charCount(codePoint);
                        }
                    } else if (codePoint == 43 && plusIsSpace) {
                        // 43 is '+', written as byte 32, a space.
                        buffer.writeByte(32);
                        index++;
                    } else {
                        buffer.writeUtf8CodePoint(codePoint);
                        index += Character.charCount(codePoint);
                    }
                }
                return buffer.readUtf8();
            }
        }
        return input.substring(start, length);
    }

    public static FontSource loadFontFromPath(String path, String nativeFontName, ReactApplicationContext context) throws CodedException {
        if (StringsKt.startsWith(path, "asset://", false)) {
            String assetPath = path.substring(9);
            return new AssetFontSource(context, assetPath);
        }
        String filePath = Uri.parse(path).getPath();
        // A Uri with no path part ends here with FontLoadException instead of opening a file.
        if (filePath == null) {
            throw new FontLoadException(HashUtils.concat("File '", path, "' doesn't exist"), (Throwable) null);
        }
        File file = new File(filePath);
        // File.length() is 0 for a missing file as well as an empty one, so both end here with the
        // same is-empty message.
        if (file.length() == 0L) {
            throw new CodedException(HashUtils.concat("Font file for ", nativeFontName, " is empty. Make sure the local file path is correctly populated."),null);
        }
        return new FileFontSource(file);
    }

    /**
     * The four fixed label types become fixed strings. Custom and unknown labels keep their own
     * value, and an empty label becomes null. Any other label type fails an assertion.
     */
    public static EmailRecord.Existing toEmailRecord(EmailSource emailSource) {
        String address = emailSource.address;
        EmailLabelValue emailLabelValue = (EmailLabelValue) emailSource.label;
        // Starts with the raw label value, which custom and untyped labels keep. The chain below
        // replaces it for the four fixed types and sets it to null for the empty custom type.
        String label = emailLabelValue.value;
        if (emailLabelValue instanceof EmailLabelHome) {
            label = "home";
        } else if (emailLabelValue instanceof EmailLabelWork) {
            label = "work";
        } else if (emailLabelValue instanceof EmailLabelMobile) {
            label = "mobile";
        } else if (emailLabelValue instanceof EmailLabelOther) {
            label = "other";
        } else if (!(emailLabelValue instanceof EmailLabelCustom) && !(emailLabelValue instanceof EmailLabelUntyped)) {
            if (!(emailLabelValue instanceof EmailLabelCustomEmpty)) {
                Assertions.unreachable();
                return null;
            }
            label = null;
        }
        return new EmailRecord.Existing(emailSource.id, label, address);
    }

    @Override
    public String readValue(NamedItem namedItem) {
        // Kind 10 expects an OrganizationSource (the company, which toInsert writes) and
        // every other kind a NameSource. A mismatched item throws ClassCastException.
        switch (kind) {
            case 10: {
                OrganizationSource value = (OrganizationSource) namedItem;
                return value.company;
            }
            default: {
                NameSource value = (NameSource) namedItem;
                return value.middleName;
            }
        }

    }

    /**
     * Every kind returns the same shared empty collection and ignores the argument. getSubtypes,
     * getSiblings, getPages and getEntries do the same.
     */
    @Override
    public Collection getSupertypes(ScopeSource scopeSource) {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public Collection getSubtypes(DeclarationSource appContext, ScopeSource scopeSource) {
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Reads the current window bounds from WindowManager and copies the four edges into
     * WindowBounds, paired with the density the provider reports for this activity.
     */
    @Override
    public WindowMetrics computeWindowMetrics(Activity activity, DensityProvider densityProvider) {
        Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        return new WindowMetrics(new WindowBounds(bounds.left, bounds.top, bounds.right, bounds.bottom), densityProvider.getDensity(activity));
    }

    @Override
    public Collection getSiblings(ScopeSource scopeSource) {
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Every kind casts to PhotoUri and returns its value; any other ValueSource type throws
     * ClassCastException.
     */
    @Override
    public Object getValue(ValueSource source) {
        return ((PhotoUri) source).value;
    }

    @Override
    public ContactDataOperation createNewOperation(NewRecord newRecord, String contactId) {
        EmailRecord.New emailRecord = (EmailRecord.New) newRecord;

        return new EmailEntry(contactId, emailRecord.getAddress(), EmailLabelMapper.toLabel(emailRecord.getLabel()));
    }

    /**
     * Kept in step with convert: kind 5 yields a List, kind 6 passes the value through, and other
     * kinds yield a String or null.
     */
    @Override
    public ReturnKind getReturnType() {
        switch (kind) {
            case 5 :
                return ReturnKind.COLLECTION;
            case 6 :
                return ReturnKind.JS_ARRAY_BUFFER;
            default :
                return ReturnKind.STRING;
        }
    }

    @Override
    public ResolvedType getType() {
        // Throws IllegalStateException for every kind on every call.
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Ignores its argument and returns 1.0 for every kind.
     */
    public float getScale(float f) {
        return 1.0F;
    }

    /**
     * Example: left-to-right with insets left 10, right 20 and bottom 30 on zero padding gives
     * start 10, end 20 and bottom 30; right-to-left gives start 20 and end 10. Insets never change
     * top padding.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets, PaddingState padding) {
        // The insets are added to the padding state rather than assigned, so repeated calls keep
        // adding unless padding is reset.
        padding.bottom += insets.getBottom();
        // Right-to-left, start takes the right inset and end takes the left.
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int left = insets.getLeft();
        int right = insets.getRight();
        if (rtl) {
            left = right;
        }
        padding.start += left;
        int right2 = insets.getRight();
        int left2 = insets.getLeft();
        if (rtl) {
            right2 = left2;
        }
        padding.end += right2;
        // setPaddingRelative applies start and end according to layout direction, matching the
        // swap above.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        // Returns the same insets object it received, without changing it.
        return insets;
    }

    @Override
    public ExistingFieldRecord toExistingField(ExistingRecord existingRecord) {
        EmailRecord.Existing emailRecord = (EmailRecord.Existing) existingRecord;
        // requireNonNull makes a record without an id throw NullPointerException instead of
        // building an EmailSource with a null id.
        return new EmailSource(Objects.requireNonNull(emailRecord.getId()), emailRecord.getAddress(), EmailLabelMapper.toLabel(emailRecord.getLabel()));
    }

    /**
     * Kind 10 puts the string in the second slot of a ContactValueRecord, and other kinds put it
     * in the third slot of a FieldValueRecord. A non-String value throws ClassCastException.
     */
    @Override
    public ContactDataOperation toInsert(Object value, String contactId) {
        switch (kind) {
            case 10: {
                String str = (String) value;
                return new ContactValueRecord(contactId, str, null, null, null, 28);
            }
            default: {
                String str = (String) value;
                return new FieldValueRecord(contactId, null, str, null, null, null, null, null, null, 506);
            }
        }
    }

    @Override
    public Collection getPages(ScopeSource scopeSource) {
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Mirrors toInsert per kind but wraps the string in DefinedValue: the second slot for kind 10
     * and the third slot for the others.
     */
    @Override
    public ExistingFieldRecord toUpdate(Object value, String contactId) {
        switch (kind) {
            case 10: {
                String str = (String) value;
                return new ExistingValueRecord(contactId, new DefinedValue(str), null, null, null, 28);
            }
            default: {
                String str = (String) value;
                return new StructuredNamePatch(contactId, null, new DefinedValue(str), null, null, null, null, null, null, 506);
            }
        }
    }

    @Override
    public List getEntries(ScopeSource encoder) {
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Does nothing for every kind; the list is left exactly as passed.
     */
    @Override
    public void populateList(ScopeSource encoder, List list) {
    }

    /**
     * Kind 5 copies a collection into a List, kind 6 returns the input untouched, and every other
     * kind turns a URI into its string form. A null input gives null in every branch.
     */
    @Override
    public Object convert(Object o) {
        Object orDefault = null;
        switch (kind) {
            case 5:
                Collection collection = (Collection) o;
                if (collection != null) {
                    orDefault = CollectionsKt.toList(collection);
                }
                return orDefault;
            case 6:
                return o;
            default:
                URI uri = (URI) o;
                if (uri != null) {
                    orDefault = uri.toString();
                }
                return orDefault;
        }
    }

    /**
     * Casts to EmailSource and delegates to toEmailRecord, so any label type outside the handled
     * ones meets the assertion there.
     */
    @Override
    public ExistingRecord toRecord(NamedItem namedItem) {
         EmailSource emailSource = (EmailSource) namedItem;
         return toEmailRecord(emailSource);
    }
}
