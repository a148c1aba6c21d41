/*
 * Groups unrelated static helpers with one instance method, buildClient, whose behaviour the kind
 * field selects. The largest part is a stream decoder. decompress drives a step-numbered state
 * machine kept in DecoderState. It calls readHuffmanCodeLengths and readContextMap to build each
 * metablock's tables, and readHuffmanSymbol, readBlockSwitch and prepareLiteralContext while
 * decoding into a ring buffer that step 12 flushes into the caller's output before resuming at
 * nextStep. A second part builds type references: expandType, and substituteType for non-error
 * types with arguments, go through createTypeFromClassifier, which picks a member scope and calls
 * createSimpleTypeWithScope. The rest are independent Android and React Native helpers, and the
 * one non-final static field is counter, updated by nextId.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import cloud.hermes.app.R;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.util.RCTLog;

import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.calendar.domain.event.enums.EventAccessLevel;
import expo.modules.calendar.domain.event.records.Alarm;
import expo.modules.calendar.domain.event.records.EventEntity;
import expo.modules.calendar.domain.event.records.RecurrenceRuleEntity;
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.jni.SingleType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.Certificate;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

/**
 * Apart from counter, the static fields are fixed tables and a marker object, and kind is fixed
 * per instance at construction.
 */
public final class Helpers {
    /**
     * Next id handed out by nextId, which steps it by 10, so ids run 1, 11, 21 and so on.
     */
    public static int counter = 1;
    /**
     * Order in which the code-length code lengths are read in the full form of
     * readHuffmanCodeLengths. Reading starts at the index given by the 2-bit skip value. For
     * example, a skip of 2 starts at entry 2 (symbol 3) and leaves the lengths of symbols 1 and 2
     * at zero.
     */
    public static final int[] codeLengthOrder = {1, 2, 3, 4, 0, 5, 17, 6, 16, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    /**
     * For a distance symbol below 16, picks a slot of the four-entry distance ring as (offset +
     * ringIndex) & 3. The newest distance sits at ringIndex - 1, so offset 3 selects it and offset
     * 2 selects the one before it.
     */
    public static final int[] distanceShortCodeIndexOffset = {3, 2, 1, 0, 3, 3, 3, 3, 3, 3, 2, 2, 2, 2, 2, 2};
    /**
     * Added to the distance picked by distanceShortCodeIndexOffset. For example, symbol 4 gives the
     * most recent distance minus 1, and symbol 0 gives the most recent distance unchanged.
     */
    public static final int[] distanceShortCodeValueOffset = {0, 0, 0, 0, -1, 1, -2, 2, -3, 3, -1, 1, -2, 2, -3, 3};
    /**
     * Indexed by the next 4 input bits while reading code-length code lengths. Each entry holds
     * the bits consumed in its upper 16 bits and the resulting length in its lower 16.
     */
    public static final int[] codeLengthLookup = {131072, 131076, 131075, 196610, 131072, 131076, 131075, 262145,
            131072, 131076, 131075, 196610, 131072, 131076, 131075, 262149};
    /**
     * Read in this order by wrapWithThemeOverlayAttributes. Index 0 is the platform theme
     * attribute, and index 1, the app's own, is used only when index 0 is unset.
     */
    public static final int[] themeAttributes = {android.R.attr.theme, R.attr.theme};
    /**
     * Single attribute whose resource id names the overlay style applied by
     * wrapWithThemeOverlayAttributes. A value of 0 means no overlay is set.
     */
    public static final int[] materialThemeOverlayAttributes = {R.attr.materialThemeOverlay};
    // Marks a removed entry in a sparse array until it is compacted.
    public static final Object deletedEntry = new Object();
    /**
     * Chooses what buildClient builds: 0 a sign-in client and 2 to 4 other clients, while 1 or any
     * other value ends in an exception.
     */
    public final int kind;

    public Helpers(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the held value when it does not satisfy check, and null when it does, so a match
     * suppresses the value.
     */
    public static String resolveUnless(NullableValue value, ValueCheck check) {
        if (!value.matches(check)) {
            return value.value();
        }
        return null;
    }

    /**
     * Never returns normally: the message is the fixed prefix followed by name.
     */
    public static void throwUnknownLibrary(String name) {
        throw new IllegalArgumentException(Texts.concat("Unknown library: ", name));
    }

    /**
     * A CancellableJob takes the callback through its own handler. Any other job registers it with
     * invokeOnCompletion: onCancelling comes from the callback.
     */
    public static final kotlinx.coroutines.DisposableHandle attachCancellation(Job job, boolean invokeImmediately, CancelCallback callback) {
        if (job instanceof CancellableJob) {
            return ((CancellableJob) job).attachHandler(invokeImmediately, callback);
        }
        // The adapter wraps the callback's invoke(Throwable) method as the completion handler.
        // isOnCancelling decides whether it fires as soon as cancellation starts instead of at
        // final completion.
        return job.invokeOnCompletion(callback.isOnCancelling(), invokeImmediately,
                new InvokeAdapter(1, callback, CancelCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 3));
    }

    /**
     * Recurses along the cause chain. For example, an exception with message "a" caused by one
     * with message "b" gives "a: b", and a null message leaves only the cause's text.
     */
    public static final String describeThrowable(Throwable th) {
        th.getClass();
        String msg = th.getLocalizedMessage();
        Throwable cause = th.getCause();
        // Joins the message and the description of the cause, skipping missing parts.
        return CollectionUtils.joinToString(
                ArrayUtils.filterNotNull(new String[]{msg, cause != null ? describeThrowable(cause) : null}),
                ": ",
                null,
                null,
                null,
                62
        );
    }

    /**
     * Reuses an event from PooledMotionEvent.POOL when one is free and allocates otherwise. The
     * pooled event gets its own copy of the caller's MotionEvent from MotionEvent.obtain, so the
     * caller may recycle theirs.
     */
    public static PooledMotionEvent obtainMotionEvent(
            String eventName,
            int index,
            TouchTarget target,
            MotionEvent event,
            ArrayList children) {
        PooledMotionEvent pooled = (PooledMotionEvent) PooledMotionEvent.POOL.acquire();
        if (pooled == null) {
            pooled = new PooledMotionEvent();
        }
        CallbackNotifier.check(event);

        // The index argument goes only to init. The index field itself is reset to 0 a few
        // statements later, and the timestamp comes from the event.
        pooled.init(target.viewId, index, event.getEventTime());
        pooled.eventName = eventName;
        pooled.event = MotionEvent.obtain(event);
        pooled.index = 0;
        pooled.target = target;
        pooled.children = children;
        return pooled;
    }

    /**
     * Sizes the buffer at the larger of 8192 and the stream's available() estimate to cut down
     * regrowth, then copies until end of stream through copyStream.
     */
    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        // The getClass call only serves as a null check, throwing NullPointerException for a null
        // stream.
        inputStream.getClass();

        int bufferSize = Math.max(8192, inputStream.available());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bufferSize);

        copyStream(inputStream, outputStream, 8192);
        byte[] byteArray = outputStream.toByteArray();
        byteArray.getClass();
        return byteArray;
    }

    /**
     * Reads one prefix code for an alphabet of alphabetSize symbols and builds its lookup table
     * starting at table[tableOffset]. The first 2 bits pick the form: 1 means a simple code
     * listing up to four symbols, and any other value is how many leading entries of
     * codeLengthOrder to skip. Inconsistent lengths end in DecodeException.raise.
     */
    public static void readHuffmanCodeLengths(int alphabetSize, int[] table, int tableOffset, BitInput bits) {
        // Tops up the input buffer before the 2-bit form selector is read.
        BitInput.readMoreInput(bits);
        int[] codeLengths = new int[alphabetSize];
        int simpleCodeOrSkip = BitInput.readBits(bits, 2);
        int distinct = 0;
        int valid = 1;
        if (simpleCodeOrSkip == 1) {
            // maxBits becomes the bit width of alphabetSize - 1, so any symbol fits. For
            // alphabetSize 26, the counter 25 shifts out in 5 steps, giving 5 bits per listed
            // symbol.
            int maxBitsCounter = alphabetSize - 1;
            int[] symbols = new int[4];
            int numSymbols = BitInput.readBits(bits, 2) + 1;
            int maxBits = 0;
            while (maxBitsCounter != 0) {
                maxBitsCounter >>= 1;
                maxBits++;
            }
            for (int k = 0; k < numSymbols; k++) {
                // Each listed symbol is reduced modulo alphabetSize to stay in range and first
                // given length 2. The branches below then reshape the lengths by symbol count.
                codeLengths[symbols[k] = BitInput.readBits(bits, maxBits) % alphabetSize] = 2;
            }
            // With one symbol, length 1 is the whole code and valid stays 1. With two symbols, the
            // second also gets 1 below.
            codeLengths[symbols[0]] = 1;
            if (numSymbols != 1) {
                if (numSymbols != 2) {
                    if (numSymbols != 3) {
                        // Four listed symbols must all differ, otherwise valid is cleared.
                        int first = symbols[0];
                        int second = symbols[1];
                        if (first != second) {
                            int third = symbols[2];
                            if (first != third) {
                                int fourth = symbols[3];
                                if (first != fourth && second != third && second != fourth && third != fourth) {
                                    valid = 1;
                                } else {
                                    valid = 0;
                                }
                            } else {
                                valid = 0;
                            }
                        } else {
                            valid = 0;
                        }
                        // One more bit picks the shape of a four-symbol code: 1 gives lengths 1,
                        // 2, 3, 3 in listing order, and 0 resets the first to 2, giving 2, 2, 2,
                        // 2.
                        if (BitInput.readBits(bits, 1) == 1) {
                            codeLengths[symbols[2]] = 3;
                            codeLengths[symbols[3]] = 3;
                        } else {
                            codeLengths[symbols[0]] = 2;
                        }
                    } else {
                        // Three symbols must be pairwise distinct, and their lengths stay 1, 2, 2.
                        int first = symbols[0];
                        int second = symbols[1];
                        if (first != second) {
                            int third = symbols[2];
                            if (first != third && second != third) {
                                distinct = 1;
                            }
                        }
                        valid = distinct;
                    }
                } else {
                    // Two symbols must differ, and both end with length 1.
                    int first = symbols[0];
                    int second = symbols[1];
                    if (first != second) {
                        distinct = 1;
                    }
                    codeLengths[second] = 1;
                    valid = distinct;
                }
            }
        } else {
            // Full form. First the lengths of the 18-symbol code-length code are read in
            // codeLengthOrder until the 32 units of code space are used up or the order is
            // exhausted.
            int[] codeLengthCodeLengths = new int[18];
            int numCodes = 0;
            int space = 32;
            for (; simpleCodeOrSkip < 18 && space > 0; simpleCodeOrSkip++) {
                int codeLenIndex = codeLengthOrder[simpleCodeOrSkip];
                BitInput.fillBitWindow(bits);
                long accumulator = bits.accumulator;
                int bitOffset = bits.bitOffset;
                int entry = codeLengthLookup[(int) (accumulator >>> bitOffset) & 0xf];
                bits.bitOffset = bitOffset + (entry >> 16);
                int length = entry & 0xffff;
                codeLengthCodeLengths[codeLenIndex] = length;
                if (length != 0) {
                    // A length l uses 32 >> l of the 32 units. For example, four lengths of 2 use
                    // 8 units each and fill the space exactly.
                    space -= 32 >> length;
                    numCodes++;
                }
            }
            // A single nonzero length is accepted as is. Otherwise the space must be filled
            // exactly, or valid is cleared.
            if (numCodes != 1 && space != 0) {
                valid = 0;
            }
            int[] lengthTable = new int[32];
            // Builds a table with 5 root bits for the code-length code, matching the & 0x1f index
            // used when reading from it.
            HuffmanTables.buildTable(0, 5, 18, lengthTable, codeLengthCodeLengths);
            // prevCodeLen starts at 8, so a repeat code 16 that comes before any nonzero length
            // repeats length 8.
            int prevCodeLen = 8;
            int symbol = 0;
            int repeatCodeLen = 0;
            int repeat = 0;
            // Code space for lengths up to 15, in units of 1/32768. Reading stops when it reaches
            // 0 or every symbol has a length.
            int remainingSpace = 32768;
            while (symbol < alphabetSize && remainingSpace > 0) {
                BitInput.readMoreInput(bits);
                BitInput.fillBitWindow(bits);
                long accumulator = bits.accumulator;
                int bitOffset = bits.bitOffset;
                int entry = lengthTable[(int) (accumulator >>> bitOffset) & 0x1f];
                bits.bitOffset = bitOffset + (entry >> 16);
                int codeLen = entry & 0xffff;
                // Values 0 to 15 are literal lengths. Only nonzero ones consume space and become
                // the length that code 16 repeats.
                if (codeLen < 16) {
                    int nextSymbol = symbol + 1;
                    codeLengths[symbol] = codeLen;
                    if (codeLen != 0) {
                        remainingSpace -= 32768 >> codeLen;
                        prevCodeLen = codeLen;
                    }
                    symbol = nextSymbol;
                    repeat = 0;
                    continue;
                }
                // Code 16 repeats the previous nonzero length with 2 extra bits, and code 17
                // repeats zero with 3 extra bits.
                int extraBits = codeLen - 14;
                int newLen;
                if (codeLen == 16) {
                    newLen = prevCodeLen;
                } else {
                    newLen = 0;
                }
                // A change of repeated length restarts the count, so consecutive repeat codes
                // chain only while they repeat the same length.
                if (repeatCodeLen != newLen) {
                    repeatCodeLen = newLen;
                    repeat = 0;
                }
                // Consecutive repeat codes combine: the previous count minus 2 is shifted left by
                // the extra bits, then the new bits plus 3 are added. For example, two code 17s
                // reading 2 and then 1: the first gives 5 zeros, the second a total of (3 << 3) +
                // 1 + 3 = 28, adding 23 more.
                int oldRepeat = repeat > 0 ? repeat - 2 << extraBits : repeat;
                int newRepeat = BitInput.readBits(bits, extraBits) + 3 + oldRepeat;
                int repeatDelta = newRepeat - repeat;
                // A run past the end of the alphabet is corrupt input and ends the read.
                if (symbol + repeatDelta > alphabetSize) {
                    DecodeException.raise("symbol + repeatDelta > numSymbols");
                    return;
                }
                int filled = 0;
                while (filled < repeatDelta) {
                    codeLengths[symbol] = repeatCodeLen;
                    filled++;
                    symbol++;
                }
                if (repeatCodeLen != 0) {
                    // Each repeated nonzero length l takes 32768 >> l units, written here as
                    // repeatDelta << (15 - l).
                    remainingSpace -= repeatDelta << 15 - repeatCodeLen;
                }
                repeat = newRepeat;
            }
            // The lengths must fill the code space exactly. Both over- and under-filled codes are
            // rejected.
            if (remainingSpace != 0) {
                DecodeException.raise("Unused space");
                return;
            }
            // Symbols past the last one read are set to length 0, in chunks of up to 1024 copied
            // from ModuleConverters.zeroInts.
            int rest = alphabetSize - symbol;
            int chunk;
            for (int done = 0; done < rest; done += chunk) {
                chunk = Math.min(done + 1024, rest) - done;
                System.arraycopy(ModuleConverters.zeroInts, 0, codeLengths, symbol + done, chunk);
            }
        }
        // Only the simple form and the code-length check above can clear valid. Errors in the
        // length data itself already ended the method through DecodeException.raise.
        if (valid != 0) {
            // Builds the final table with 8 root bits at tableOffset, the two-level layout that
            // readHuffmanSymbol reads.
            HuffmanTables.buildTable(tableOffset, 8, alphabetSize, table, codeLengths);
            return;
        }
        DecodeException.raise("Can't readHuffmanCode");
    }

    /**
     * Callers refill the bit window first, so enough bits lie above bitOffset. A root entry holds
     * a bit count in its upper 16 bits and a value in its lower 16. A count of 8 or less means the
     * value is the symbol and that many bits are consumed.
     */
    public static int readHuffmanSymbol(int[] table, int offset, BitInput bits) {
        long bitsValue = bits.accumulator;
        int bitOffset = bits.bitOffset;
        int shiftedBits = (int) (bitsValue >>> bitOffset);
        int tableIndex = offset + (shiftedBits & 255);
        int value = table[tableIndex];
        int bitLength = value >> 16;
        int symbolValue = value & 65535;
        if (bitLength <= 8) {
            bits.bitOffset = bitOffset + bitLength;
            return symbolValue;
        }
        // Second-level lookup
        int extraBits = shiftedBits & ((1 << bitLength) - 1);
        // For a longer code, the root value is the offset from the root slot to a subtable, and
        // the root count is 8 plus the subtable's index width. The bits above the first 8 index
        // the subtable, and 8 plus the subtable entry's count are consumed.
        int secondIndex = tableIndex + symbolValue + (extraBits >>> 8);
        int entry2 = table[secondIndex];
        bits.bitOffset = bitOffset + 8 + (entry2 >> 16);
        return (entry2 & 65535);
    }

    /**
     * The no-op check compares the attributes by identity, not equals.
     */
    public static final SimpleTypeRef substituteType(SimpleTypeRef simpleTypeRef, List arguments, TypeAttributeSet typeAttributes) {
        SimpleTypeRef simpleType;
        simpleTypeRef.getClass();
        arguments.getClass();
        typeAttributes.getClass();
        if (arguments.isEmpty() && typeAttributes == simpleTypeRef.getAttributes()) {
            return simpleTypeRef;
        }
        if (arguments.isEmpty()) {
            simpleType = simpleTypeRef.withAttributes(typeAttributes);
            return simpleType;
        } else if (simpleTypeRef instanceof ErrorTypeRef) {
            ErrorTypeRef errorType = (ErrorTypeRef) simpleTypeRef;
            String[] tags = errorType.annotations;
            simpleType = new ErrorTypeRef(errorType.constructor, errorType.memberScope, errorType.isMarkedNullable,
                    arguments, errorType.attributes, Arrays.copyOf(tags, tags.length));
        } else {
            simpleType = createTypeFromClassifier(typeAttributes, simpleTypeRef.getConstructor(), arguments,
                    simpleTypeRef.isMarkedNullable());
        }
        return simpleType;
    }

    public static ResolvedType substituteTypeWithAnnotations(ResolvedType resolvedType, List arguments, AnnotationSet annotationSet, int keepMask) {
        // Bit 2 of keepMask ignores the passed annotationSet and keeps the type's current annotations.
        if ((keepMask & 2) != 0) {
            annotationSet = resolvedType.getAnnotations();
        }
        resolvedType.getClass();
        // Works only when the arguments or the annotations actually change. Arguments count as
        // changed only when the arguments is nonempty and a different instance. Otherwise the original
        // is returned.
        if ((!arguments.isEmpty() && arguments != resolvedType.getArguments()) || annotationSet != resolvedType.getAnnotations()) {
            // An empty AnnotationsList is swapped for the shared EMPTY_ANNOTATIONS before being
            // merged into the type's attributes.
            TypeAttributeSet attributes = ModuleConverters.withAnnotations(resolvedType.getAttributes(),
                    annotationSet instanceof AnnotationsList && ((AnnotationsList) annotationSet).isEmpty()
                    ? SharedConstants.EMPTY_ANNOTATIONS : annotationSet);
            ResolvedType combinedType;
            TypeWrapper2 wrapper = resolvedType.unwrap();
            // A flexible type substitutes its lower and upper bounds separately and recombines
            // them, and combineTypes collapses them when they end up equal.
            if (wrapper instanceof FlexibleWrapper) {
                FlexibleWrapper flexibleWrapper = (FlexibleWrapper) wrapper;
                combinedType = combineTypes(substituteType(flexibleWrapper.lower, arguments, attributes),
                        substituteType(flexibleWrapper.upper, arguments, attributes));
            } else if (wrapper instanceof SimpleTypeRef) {
                combinedType = substituteType((SimpleTypeRef) wrapper, arguments, attributes);
            } else {
                // Any other unwrapped form goes to ModuleCache.fail, and null is returned if that
                // call returns.
                ModuleCache.fail();
                combinedType = null;
            }
            return combinedType;
        }
        return resolvedType;
    }

    /**
     * Bit 1 of keepMask keeps the current arguments and bit 2 keeps the current attributes, whatever
     * values are passed.
     */
    public static SimpleTypeRef substituteTypeDefaults(SimpleTypeRef simpleTypeRef, List arguments, TypeAttributeSet typeAttributes, int keepMask) {
        if ((keepMask & 1) != 0) {
            arguments = simpleTypeRef.getArguments();
        }
        if ((keepMask & 2) != 0) {
            typeAttributes = simpleTypeRef.getAttributes();
        }
        return substituteType(simpleTypeRef, arguments, typeAttributes);
    }

    /**
     * Resolves attrRes against the context's theme with reference following enabled and returns
     * the resolved data, which holds the packed color. An unresolved attribute is logged and gives
     * 0, fully transparent black.
     */
    public static int resolveColorAttribute(Context context, int attrRes) {
        context.getClass();
        TypedValue value = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(attrRes, value, true);
        if (!found) {
            Log.w("ColorUtils",
                    "[RNScreens] Failed to resolve color attribute. Falling back to 0.");
            return 0;
        }
        return value.data;
    }

    /**
     * Reads position as a plain number or as a percentage of base. For example, "50%" with base =
     * 200 gives 100. A plain number is returned unscaled. A missing position, another type, a null
     * or non-% string, or an unparsable number all give defaultValue.
     */
    public static float readNumberOrPercent(ReadableArray readableArray, int position, float base, float defaultValue) {
        if (readableArray.size() > position) {
            switch (readableArray.getType(position)) {
                case Number:
                    return (float) readableArray.getDouble(position);
                case String:
                    String string = readableArray.getString(position);
                    if (string != null && string.endsWith("%")) {
                        try {
                            // dropLast removes the percent sign before parsing. For example,
                            // "12.5%" with base 80 gives 12.5 * 80 / 100 = 10.
                            return (float) (Double.parseDouble(StringUtils.dropLast(1, string)) * base / 100.0);
                        } catch (NumberFormatException e) {
                            return defaultValue;
                        }
                    }
                    return defaultValue;
                default:
                    break;
            }
        }
        return defaultValue;
    }

    /**
     * Builds a non-nullable type from the descriptor's own type constructor, with the given
     * attributes and arguments.
     */
    public static final SimpleTypeRef expandType(TypeAttributeSet typeAttributes, ScopeSource classDescriptor, List arguments) {
        typeAttributes.getClass();
        classDescriptor.getClass();
        arguments.getClass();
        TypeConstructorRef constructor = classDescriptor.getTypeConstructor();
        constructor.getClass();
        return createTypeFromClassifier(typeAttributes, constructor, arguments, false);
    }

    public static SimpleTypeRef createTypeFromClassifier(TypeAttributeSet typeAttributes, TypeConstructorRef constructor, List arguments, boolean nullable) {
        MemberScopeRef scopeRef;
        typeAttributes.getClass();
        constructor.getClass();
        arguments.getClass();
        // The shortcut returns the declaration's default type only when nothing would differ from
        // it: no attributes, no arguments, not nullable and a declaration present.
        if (typeAttributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.getDeclaration() != null) {
            ScopeOwner declaration = constructor.getDeclaration();
            declaration.getClass();
            SimpleTypeRef classDescriptorType = declaration.getDefaultType();
            classDescriptorType.getClass();
            return classDescriptorType;
        }
        ScopeOwner declaration = constructor.getDeclaration();
        // The member scope depends on the kind of declaration. A class match reuses its default
        // type's scope.
        if (declaration instanceof ClassMatch) {
            scopeRef = ((ClassMatch) declaration).getDefaultType().getMemberScope();
        } else if (declaration instanceof ScopeSource) {
            // The declaration's module is resolved before any scope is requested from the
            // descriptor.
            Environment environment = DescriptorModules.getModule(declaration);
            environment.getClass();
            ModuleLookup.ensureResolved(environment);

            // With arguments, the scope comes through a substitution built from the constructor
            // and arguments. The refined scope is tried first, and the plain one is used when it
            // is null.
            if (!arguments.isEmpty()) {
                ScopeSource descriptor = (ScopeSource) declaration;
                TypeSubstitution substitutor = SubstitutionFactory.INSTANCE.create(constructor, arguments);

                if (descriptor instanceof ScopeSource) {
                    scopeRef = descriptor.getRefinedMemberScope(substitutor, TypeRefiner.DEFAULT);
                    if (scopeRef == null) scopeRef = descriptor.getMemberScope(substitutor);
                } else {
                    scopeRef = descriptor.getMemberScope(substitutor);
                }
            } else {
                ScopeSource descriptor = (ScopeSource) declaration;

                if (descriptor instanceof ScopeSource) {
                    // Without arguments, the unsubstituted scope is used, again preferring the
                    // refined one when it is not null.
                    scopeRef = descriptor.getRefinedUnsubstitutedScope(TypeRefiner.DEFAULT);
                    if (scopeRef == null) scopeRef = descriptor.getUnsubstitutedScope();
                } else {
                    scopeRef = descriptor.getUnsubstitutedScope();
                }
            }
        } else if (declaration instanceof ScopeOwnerAbbrev) {
            // An abbreviation declaration gets an error scope tagged with its name instead of a
            // real member scope.
            String[] names = {((ScopeOwnerAbbrev) declaration).getName().name};
            scopeRef = ErrorScopes.create(ScopeErrorKind.SCOPE_FOR_ABBREVIATION_TYPE, true, names);
        } else if (!(constructor instanceof IntersectionConstructor)) {
            throw new IllegalStateException(
                    "Unsupported classifier: " + declaration + " for constructor: " + constructor);
        } else {
            IntersectionConstructor intersectionTypeConstructor = (IntersectionConstructor) constructor;
            scopeRef = ScopeFactory.create("member scope for intersection type",
                    intersectionTypeConstructor.supertypes);
        }
        return createSimpleTypeWithScope(
                typeAttributes,
                constructor,
                arguments,
                nullable,
                scopeRef,
                new ScopeFunction(typeAttributes, constructor, arguments, nullable)
        );
    }

    /**
     * Like createSimpleTypeWithScope, except that it builds its own ScopeFunction from the scope
     * and the other inputs.
     */
    public static final SimpleTypeRef createSimpleType(MemberScopeRef memberScope, TypeAttributeSet annotations, TypeConstructorRef constructor, List subtypes, boolean terminalDeclsOnly) {
        annotations.getClass();
        constructor.getClass();
        subtypes.getClass();
        memberScope.getClass();
        ScopedSimpleType simpleType = new ScopedSimpleType(constructor, subtypes, terminalDeclsOnly, memberScope,
                new ScopeFunction(memberScope, annotations, constructor, subtypes, terminalDeclsOnly));
        // Without attributes the plain type is returned, otherwise it is wrapped.
        if (annotations.isEmpty()) {
            return simpleType;
        } else {
            return new AttributedType(simpleType, annotations);
        }
    }

    public static final SimpleTypeRef createSimpleTypeWithScope(TypeAttributeSet annotations, TypeConstructorRef constructor,
                                                                List subtypes, boolean terminalDeclsOnly, MemberScopeRef scope, Function1 getNextMember) {
        annotations.getClass();
        constructor.getClass();
        subtypes.getClass();
        scope.getClass();
        ScopedSimpleType simpleType = new ScopedSimpleType(constructor, subtypes, terminalDeclsOnly, scope, getNextMember);
        if (annotations.isEmpty()) {
            return simpleType;
        } else {
            return new AttributedType(simpleType, annotations);
        }
    }

    /**
     * Skips count bytes, or fewer if the stream ends first. No error is raised at the end. A
     * negative count fails the argument check.
     */
    public static void skipFully(SkippableStream stream, long count) {
        ValidationUtils.checkArgument(count >= 0);
        long remaining = count;
        while (remaining > 0) {
            long skipped = stream.skip(remaining);
            // skip may return 0 before the end, so one byte is read to tell the cases apart: -1
            // means end of stream and stops, otherwise that byte counts as one skipped.
            if (skipped <= 0) {
                if (stream.read() == -1) {
                    return;
                } else {
                    skipped = 1;
                }
            }
            remaining -= skipped;
        }
    }

    /**
     * Sends the warning to the JavaScript console only while a React instance is active, and logs
     * it natively in every case.
     */
    public static final void logWarning(ReactContext reactContext, String message) {
        if (reactContext != null && reactContext.hasActiveReactInstance()) {
            RCTLog rctLog = reactContext.getJSModule(RCTLog.class);
            rctLog.logIfNoNativeHook("warn", message);
        }
        ReactLogger.warn("ReactNative", message);
    }

    /**
     * Same as wrapWithThemeOverlayAttributes with no extra style attributes.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int[] noExtraAttrs = new int[]{};
        return wrapWithThemeOverlayAttributes(context, attributeSet, defStyleAttr, defStyleRes, noExtraAttrs);
    }

    public static Context wrapWithThemeOverlayAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int[] extraAttrs) {
        TypedArray attributes;
        int resourceId = 0;
        // The overlay resource comes from the view's attributes, then defStyleAttr, then
        // defStyleRes, in the usual styled-attribute lookup order. The TypedArray is recycled
        // right after the read.
        attributes = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttributes, defStyleAttr, defStyleRes);
        resourceId = attributes.getResourceId(0, 0);
        attributes.recycle();

        // Avoids wrapping twice when the context already overlays the same resource. A context
        // returned here gets neither the extra styles nor the theme attributes.
        boolean alreadyApplied = (context instanceof ThemeOverlayContext) && ((ThemeOverlayContext) context).themeResId == resourceId;
        if (resourceId == 0 || alreadyApplied) {
            return context;
        }

        ThemeOverlayContext wrappedContext = new ThemeOverlayContext(context, resourceId);

        // Apply extra attributes (if any)
        int length = extraAttrs.length;
        int[] extraStyles = new int[length];
        if (extraAttrs.length > 0) {
            attributes = context.obtainStyledAttributes(attributeSet, extraAttrs, defStyleAttr, defStyleRes);
            for (int index = 0; index < extraAttrs.length; index++) {
                extraStyles[index] = attributes.getResourceId(index, 0);
            }
            attributes.recycle();
        }
        // Nonzero extra styles are applied in array order with force set, so later ones override
        // earlier ones.
        for (int style : extraStyles) {
            if (style != 0) {
                wrappedContext.getTheme().applyStyle(style, true);
            }
        }

        // Apply the android:theme attribute, falling back to the app:theme attribute
        attributes = context.obtainStyledAttributes(attributeSet, themeAttributes);
        int androidTheme = attributes.getResourceId(0, 0);
        int appTheme = attributes.getResourceId(1, 0);
        attributes.recycle();
        // The explicit theme is applied after the overlay and extra styles with force set, so its
        // values win.
        int resolvedTheme = (androidTheme != 0) ? androidTheme : appTheme;
        if (resolvedTheme != 0) {
            wrappedContext.getTheme().applyStyle(resolvedTheme, true);
        }

        return wrappedContext;
    }

    /**
     * Always throws IllegalArgumentException, with names chosen by parameterCase. Any value other
     * than 1, 2 or 3 uses the last pair.
     */
    public static void throwArgumentError(int parameterCase) {
        String parameter = parameterCase != 1 ? parameterCase != 2 ? parameterCase != 3 ? "propertyDescriptor" : "memberDescriptor" : "companionObject" : "companionObject";
        // Cases 1 and 2 name the same parameter but different methods, and the class name is the
        // same for every case.
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                parameter, "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil",
                (parameterCase != 1 ? parameterCase != 2 ? parameterCase != 3 ? "isPropertyWithBackingFieldInOuterClass" : "hasJvmFieldAnnotation" : "isMappedIntrinsicCompanionObject" : "isClassCompanionObjectWithBackingFieldsInOuter")
        ));
    }

    /**
     * converters holds (expected type, converter) pairs in order, and the result has one slot per
     * pair. The first pair that accepts and converts value to a non-null value gets
     * ConvertedValue. Pairs before it get NoMatch, and later pairs with at least one possible type
     * get a DeferredConversion. Throws CastException when no pair converts.
     */
    public static final ArrayList castToEither(Object value, RuntimeHolder optionalBase, List converters, List typeNames) {
        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(converters, 10));
        boolean matched = false;
        for (Pair pair : (Iterable<Pair>) converters) {
            ExpectedType type = (ExpectedType) pair.getFirst();
            TypeConverter converter = (TypeConverter) pair.getSecond();
            SingleType[] possibleTypes = type.getPossibleTypes();
            int len = possibleTypes.length;
            int index = 0;
            EitherSlot slot;
            while (true) {
                // Running out of possible types without a conversion leaves NoMatch for this pair.
                // A pair with no possible types gets NoMatch even after a match.
                if (index >= len) {
                    slot = NoMatch.INSTANCE;
                    break;
                }
                SingleType possibleType = possibleTypes[index];
                // Once a value matched, the remaining types are converted lazily.
                if (matched) {
                    slot = new DeferredConversion(value, converter, optionalBase);
                    break;
                }
                // A value is tried when it is an instance of one of the pair's possible types, or
                // when it is a Dynamic, which may hold any type.
                if (possibleType.getCppClass().isInstance(value) || value instanceof Dynamic) {
                    Object converted = null;
                    try {
                        // A trivial converter passes the value through as is, except for a
                        // Dynamic, which always goes through convert.
                        if (converter.isTrivial() && !(value instanceof Dynamic)) {
                            converted = value;
                        } else {
                            converted = converter.convert(value, optionalBase, true);
                        }
                    } catch (Throwable t) {
                    }
                    if (converted != null) {
                        slot = new ConvertedValue(converted);
                        break;
                    }
                }
                index++;
            }
            if (slot instanceof ConvertedValue) {
                matched = true;
            }
            results.add(slot);
        }

        // typeNames supplies only the type names for the error message.
        if (!matched) {
            String typeName = CollectionUtils.joinToString(
                    typeNames,
                    ", ",
                    null,
                    null,
                    new TransformFunction(17),
                    30
            );
            String message = "Cannot cast '" + value + "' to 'Either<" + typeName + ">'";
            throw new CastException(message);
        }
        return results;
    }

    /**
     * Removes every entry whose value is deletedEntry, keeping the order of the rest. For example,
     * values [A, deletedEntry, B] become [A, B, null] with size 2.
     */
    public static final void compactEntries(SparseColorStateArray d) {
        int n = d.size;
        final int[] keys = d.keys;
        final Object[] values = d.values;
        int j = 0;
        for (int i = 0; i < n; i++) {
            final Object value = values[i];
            if (value != deletedEntry) {
                if (i != j) {
                    keys[j] = keys[i];
                    values[j] = value;
                    // The vacated slot is nulled, so the moved value is held only at its new
                    // index.
                    values[i] = null;
                }
                j++;
            }
        }
        // Clears gcPending now that no deleted entries remain, and cuts size to the kept count.
        d.gcPending = false;
        d.size = j;
    }

    /**
     * Unwraps and requires a simple type. Any other form goes to Errors.illegalState, and null is
     * returned if that call returns.
     */
    public static final SimpleTypeRef asSimpleType(ResolvedType resolvedType) {
        resolvedType.getClass();
        TypeWrapper2 unwrapped = resolvedType.unwrap();
        if (unwrapped instanceof SimpleTypeRef) {
            return (SimpleTypeRef) unwrapped;
        }
        Errors.illegalState("This is should be simple type: ", resolvedType, "");
        return null;
    }

    /**
     * Copies in bufferSize chunks until read returns -1 and returns the byte count. A read of 0
     * bytes simply loops again.
     */
    public static final long copyStream(InputStream inputStream, OutputStream outputStream, int bufferSize) {
        try {
            inputStream.getClass();
            outputStream.getClass();
            byte[] byteBuffer = new byte[bufferSize];
            long sum = 0;
            for (int count = inputStream.read(byteBuffer); count >= 0; count = inputStream.read(byteBuffer)) {
                outputStream.write(byteBuffer, 0, count);
                sum += count;
            }
            return sum;
        } catch (Throwable completionCause) {
            // Any failure, including a checked IOException, leaves unchanged through sneakyThrow.
            // The outer throw is not reached because sneakyThrow itself throws.
            throw sneakyThrow(completionCause);
        }
    }

    /**
     * symbol picks the block category: 0 literal, 1 command, 2 distance. Each category has a
     * 1080-entry tree region and two ring slots holding its second most recent and most recent
     * block types.
     */
    public static void readBlockSwitch(DecoderState state, int symbol) {
        BitInput bits = state.bits;
        int[] typeRing = state.blockTypeRing;
        int ringOffset = symbol * 2;
        BitInput.fillBitWindow(bits);
        int[] typeTrees = state.blockTypeTrees;
        int treeOffset = symbol * 1080;
        int blockType = readHuffmanSymbol(typeTrees, treeOffset, bits);
        int[] counts = state.blockCounts;
        int[] blockLengthTrees = state.blockLengthTrees;
        BitInput.fillBitWindow(bits);
        int lengthCode = readHuffmanSymbol(blockLengthTrees, treeOffset, bits);
        int lengthBits = CommandTables.blockLengthNBits[lengthCode];
        int lengthBase = CommandTables.blockLengthOffset[lengthCode];
        // Reads the new block's length: lengthCode picks a base and an extra-bit count from
        // CommandTables.
        counts[symbol] = BitInput.readBits(bits, lengthBits) + lengthBase;
        // Type code 1 means the latest type plus one, 0 the second most recent type, and any other
        // code n means type n - 2. A result past the type count is reduced once. For example, with
        // 3 types, latest 2 and code 1, 2 + 1 = 3 wraps to 0.
        if (blockType == 1) {
            blockType = typeRing[ringOffset + 1] + 1;
        } else if (blockType == 0) {
            blockType = typeRing[ringOffset];
        } else {
            blockType -= 2;
        }
        int stateBlockType = state.numBlockTypes[symbol];
        if (blockType >= stateBlockType) {
            blockType -= stateBlockType;
        }
        // Shifts the ring, so the new type becomes the latest and the old latest becomes the
        // second most recent.
        typeRing[ringOffset] = typeRing[ringOffset + 1];
        typeRing[ringOffset + 1] = blockType;
    }

    /**
     * Fills contextMap with tree indices and returns how many trees the map refers to.
     */
    public static int readContextMap(int contextMapSize, byte[] contextMap, BitInput bits) {
        BitInput.readMoreInput(bits);
        int numHuffmanTrees;
        int extraTrees;
        // The tree count is 1 plus an optional value: 3 bits n, then n more bits plus 2^n, or 1
        // when n is 0. For example, n = 2 with extra bits 3 gives 3 + 4 = 7, so 8 trees.
        if (BitInput.readBits(bits, 1) != 0) {
            int nbits = BitInput.readBits(bits, 3);
            extraTrees = nbits == 0 ? 1 : BitInput.readBits(bits, nbits) + (1 << nbits);
        } else {
            extraTrees = 0;
        }
        numHuffmanTrees = extraTrees + 1;
        // With one tree, every context maps to tree 0, so the map is zeroed and no further bits
        // are read.
        if (numHuffmanTrees == 1) {
            int todo;
            for (int i = 0; i < contextMapSize; i += todo) {
                todo = Math.min(i + 1024, contextMapSize) - i;
                System.arraycopy(ModuleConverters.zeroBytes, 0, contextMap, i, todo);
            }
        } else {
            int maxRunLengthPrefix;
            // Optional run-length coding of zeros. Symbols 1 to maxRunLengthPrefix stand for runs,
            // and larger symbols are tree indices shifted up by that amount.
            if (BitInput.readBits(bits, 1) == 1) {
                maxRunLengthPrefix = BitInput.readBits(bits, 4) + 1;
            } else {
                maxRunLengthPrefix = 0;
            }
            int[] table = new int[1080];
            // The alphabet holds the tree indices plus the run-length prefixes.
            readHuffmanCodeLengths(numHuffmanTrees + maxRunLengthPrefix, table, 0, bits);
            int i = 0;
            while (i < contextMapSize) {
                BitInput.readMoreInput(bits);
                BitInput.fillBitWindow(bits);
                int symbol = readHuffmanSymbol(table, 0, bits);
                if (symbol == 0) {
                    contextMap[i] = 0;
                } else {
                    if (symbol <= maxRunLengthPrefix) {
                        // A run symbol s writes 2^s plus s extra bits of zeros. For example, s = 2
                        // with extra value 1 writes 5 zeros. A run past the end of the map is
                        // corrupt input.
                        for (int repeat = BitInput.readBits(bits, symbol) + (1 << symbol); repeat != 0; repeat--) {
                            if (i >= contextMapSize) {
                                DecodeException.raise("Corrupted context map");
                                return 0;
                            }
                            contextMap[i] = 0;
                            i++;
                        }
                        // continue skips the shared increment, since the run already advanced i.
                        continue;
                    }
                    // A symbol s above the run prefixes maps to tree s - maxRunLengthPrefix. With
                    // no prefixes, symbol 1 is tree 1.
                    contextMap[i] = (byte) (symbol - maxRunLengthPrefix);
                }
                i++;
            }
            // One final bit asks for the inverse move-to-front pass over the whole map.
            if (BitInput.readBits(bits, 1) == 1) {
                // Inverse move-to-front transform
                int[] mtf = new int[256];
                for (int j = 0; j < 256; j++) {
                    mtf[j] = j;
                }
                for (int j = 0; j < contextMapSize; j++) {
                    int index = contextMap[j] & 0xFF;
                    int value = mtf[index];
                    contextMap[j] = (byte) value;
                    // Each value read is moved to the front of the list. For example, stored
                    // indices 1, 1 give values 1, 0, because after the first lookup value 1 sits
                    // at the front.
                    if (index != 0) {
                        for (; index > 0; index--) {
                            mtf[index] = mtf[index - 1];
                        }
                        mtf[0] = value;
                    }
                }
            }
        }
        return numHuffmanTrees;
    }

    /**
     * Builds one instance of recordClass per map in maps, in order. recordClass needs an accessible
     * no-argument constructor and must produce a MapRecord. A null list gives null, and the result
     * is a fresh ArrayList.
     */
    public static ArrayList newInstances(Class recordClass, List maps) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (maps == null) return null;
        ArrayList instances = new ArrayList(CollectionsKt.collectionSizeOrDefault(maps, 10));
        for (Map map : (Iterable<Map>) maps) {
            MapRecord instance = (MapRecord) recordClass.getDeclaredConstructor().newInstance();
            instance.load(map);
            instances.add(instance);
        }
        return new ArrayList(instances);
    }

    /**
     * Runs when the current literal block's count reaches 0: switches the literal block type and
     * reloads the per-type context state.
     */
    public static void prepareLiteralContext(DecoderState decoderState) {
        readBlockSwitch(decoderState, 0);
        // blockTypeRing[1] is the newest literal type after readBlockSwitch(state, 0). Each
        // literal type owns 64 context map entries, hence the shift by 6.
        int blockType = decoderState.blockTypeRing[1];
        int literalBlockOffset = blockType << 6;
        decoderState.literalBlockOffset = literalBlockOffset;
        // literalContext is the table offset for the type's first context, which the
        // trivial-literal path uses directly.
        int contextMapIndex = decoderState.contextMap[literalBlockOffset] & 0xFF;
        int[] literalTree = decoderState.literalHuffman.offsets;
        decoderState.literalContext = literalTree[contextMapIndex];
        // The context mode selects two offsets into LookupTables.contextLookup, which turn the
        // previous two output bytes into a context index.
        byte contextMode = decoderState.contextModes[blockType];
        int[] lookupOffsets = LookupTables.contextLookupOffsets;
        decoderState.contextLookupOffset1 = lookupOffsets[contextMode];
        decoderState.contextLookupOffset2 = lookupOffsets[contextMode + 1];
    }

    // Runs the block decoding state machine until the output is full or the stream ends.
    public static void decompress(DecoderState state) {
        // state.step keeps the stage between calls: 1 reads a metablock header, 2 its prefix codes
        // and context maps, 3 the next command, 4 skips metadata, 5 copies stored bytes, 6 inserts
        // literals, 7 copies from history, 8 moves bytes that ran past the ring end, 9 writes a
        // dictionary word, 12 flushes the ring to the output, and 10 ends decoding.
        int step = state.step;
        int[] blockTypeRing = state.blockTypeRing;
        DecodingTable distanceHuffman = state.distanceHuffman;
        DecodingTable literalHuffman = state.literalHuffman;
        DecodingTable commandHuffman = state.commandHuffman;
        BitInput bits = state.bits;
        int[] blockCounts = state.blockCounts;
        if (step == 0) {
            Errors.fail("Can't decompress until initialized");
            return;
        }
        // Step 11 is the closed state, and decoding refuses to run in it.
        if (step == 11) {
            Errors.fail("Can't decompress after close");
            return;
        }
        // The mask wraps ring positions, so state.ringBufferSize must be a power of two.
        int ringBufferMask = state.ringBufferSize - 1;
        byte[] ringBuffer = state.ringBuffer;
        int currentStep;
        while (true) {
            currentStep = state.step;
            if (currentStep == 10) {
                break;
            }
            // A plain break out of the switch leads to command decoding. Breaking literalStage
            // leads to literal insertion, and breaking copyStage leads to the back-reference copy.
            if (currentStep != 12) {
                // skipStep defaults to 4, skipping a metadata block, and a stored block changes it
                // to 5.
                int skipStep = 4;
                copyStage: {
                    literalStage: {
                        switch (currentStep) {
                            case 1: {
                                // A negative remaining length at a header means the previous block
                                // consumed more than its declared length.
                                if (state.metaBlockRemaining < 0) {
                                    DecodeException.raise("Invalid metablock length");
                                    return;
                                }
                                // After the last metablock, the ring is flushed once more, and
                                // nextStep 10 ends the loop.
                                if (state.isLast) {
                                    state.nextStep = 10;
                                    state.outPosSaved = state.ringPos;
                                    state.outBase = 0;
                                    state.step = 12;
                                } else {
                                    // Drops the previous metablock's tables, so step 2 rebuilds
                                    // them.
                                    literalHuffman.codes = null;
                                    literalHuffman.offsets = null;
                                    commandHuffman.codes = null;
                                    commandHuffman.offsets = null;
                                    distanceHuffman.codes = null;
                                    distanceHuffman.offsets = null;
                                    BitInput.readMoreInput(bits);
                                    boolean isLastVal = BitInput.readBits(bits, 1) == 1;
                                    state.isLast = isLastVal;
                                    state.metaBlockRemaining = 0;
                                    state.isUncompressed = false;
                                    state.isMetadata = false;
                                    lengthRead: {
                                        // A last block may set a second bit marking it empty. Then
                                        // no length is read, remaining stays 0, and the next pass
                                        // takes the last-block branch.
                                        if (!isLastVal || BitInput.readBits(bits, 1) == 0) {
                                            // 2 bits give 4, 5 or 6 length nibbles, or 7, which
                                            // marks a metadata block whose length is counted in
                                            // bytes.
                                            int sizeNibbles = BitInput.readBits(bits, 2) + 4;
                                            if (sizeNibbles == 7) {
                                                state.isMetadata = true;
                                                if (BitInput.readBits(bits, 1) != 0) {
                                                    DecodeException.raise("Corrupted reserved bit");
                                                    return;
                                                }
                                                int sizeBytes = BitInput.readBits(bits, 2);
                                                if (sizeBytes == 0) {
                                                    break lengthRead;
                                                }
                                                for (int i = 0; i < sizeBytes; i++) {
                                                    int nextByte = BitInput.readBits(bits, 8);
                                                    // A zero top byte is rejected when more than one
                                                    // byte is used, as is a zero top nibble beyond the
                                                    // minimum 4, since a shorter field would have held
                                                    // the value.
                                                    if (nextByte == 0 && i + 1 == sizeBytes && sizeBytes > 1) {
                                                        DecodeException.raise("Exuberant nibble");
                                                        return;
                                                    }
                                                    // Length bytes are little endian: byte i lands at
                                                    // bit 8 * i, as nibble i lands at bit 4 * i below.
                                                    state.metaBlockRemaining = nextByte << i * 8 | state.metaBlockRemaining;
                                                }
                                            } else {
                                                for (int i = 0; i < sizeNibbles; i++) {
                                                    int nextNibble = BitInput.readBits(bits, 4);
                                                    if (nextNibble == 0 && i + 1 == sizeNibbles && sizeNibbles > 4) {
                                                        DecodeException.raise("Exuberant nibble");
                                                        return;
                                                    }
                                                    state.metaBlockRemaining = nextNibble << i * 4 | state.metaBlockRemaining;
                                                }
                                            }
                                            // The field holds the length minus 1. For example,
                                            // nibbles F, F, 0, 0 give 255 + 1 = 256 bytes.
                                            state.metaBlockRemaining++;
                                            if (!state.isLast) {
                                                // Only a block that is not last can be stored
                                                // uncompressed.
                                                state.isUncompressed = BitInput.readBits(bits, 1) == 1;
                                            }
                                        }
                                    }
                                    if (state.metaBlockRemaining != 0 || state.isMetadata) {
                                        if (!state.isUncompressed && !state.isMetadata) {
                                            state.step = 2;
                                        } else {
                                            // Align to byte boundary
                                            int paddingBits = 64 - bits.bitOffset & 7;
                                            // Stored and metadata blocks start on a byte boundary,
                                            // and the skipped bits must be zero. The expression is
                                            // (64 - bitOffset) & 7, the bits left before the next
                                            // boundary.
                                            if (paddingBits != 0 && BitInput.readBits(bits, paddingBits) != 0) {
                                                DecodeException.raise("Corrupted padding bits");
                                                return;
                                            }
                                            if (!state.isMetadata) {
                                                skipStep = 5;
                                            }
                                            state.step = skipStep;
                                        }
                                        // The ring buffer grows lazily toward bufferCap, only as
                                        // far as the output declared so far needs.
                                        if (!state.isMetadata) {
                                            long totalOut = state.totalOut + state.metaBlockRemaining;
                                            state.totalOut = totalOut;
                                            int ringSize = state.ringBufferSize;
                                            int newBufSize = state.bufferCap;
                                            if (ringSize < newBufSize) {
                                                // When the output so far is below bufferCap, the
                                                // target halves while half still exceeds output plus
                                                // preloaded history. For example, bufferCap 65536
                                                // and 3000 bytes stop at 4096 for a last block. A
                                                // block that is not last is raised to 16384 when
                                                // bufferCap is at least that.
                                                if (newBufSize > totalOut) {
                                                    int needed = (int) totalOut + state.prevRing.length;
                                                    while (true) {
                                                        int half = newBufSize >> 1;
                                                        if (half <= needed) {
                                                            break;
                                                        }
                                                        newBufSize = half;
                                                    }
                                                    if (!state.isLast && newBufSize < 16384 && state.bufferCap >= 16384) {
                                                        newBufSize = 16384;
                                                    }
                                                }
                                                int currentSize = state.ringBufferSize;
                                                if (newBufSize > currentSize) {
                                                    // The slack past newBufSize holds bytes written
                                                    // beyond the ring end, which step 8 copies back to
                                                    // the start.
                                                    byte[] buff = new byte[newBufSize + 37];
                                                    byte[] oldBuffer = state.ringBuffer;
                                                    // An existing ring is carried over. Otherwise up to
                                                    // maxBackward trailing bytes of prevRing are
                                                    // preloaded as history, and both positions start
                                                    // after them.
                                                    if (oldBuffer != null) {
                                                        System.arraycopy(oldBuffer, 0, buff, 0, currentSize);
                                                    } else {
                                                        byte[] prevRing = state.prevRing;
                                                        if (prevRing.length != 0) {
                                                            int len = prevRing.length;
                                                            int maxBackward = state.maxBackward;
                                                            int off;
                                                            if (len > maxBackward) {
                                                                off = len - maxBackward;
                                                                len = maxBackward;
                                                            } else {
                                                                off = 0;
                                                            }
                                                            System.arraycopy(prevRing, off, buff, 0, len);
                                                            state.ringPos = len;
                                                            state.ringOffset = len;
                                                        }
                                                    }
                                                    state.ringBuffer = buff;
                                                    state.ringBufferSize = newBufSize;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Refreshes the cached mask and buffer, because the header may
                                // have replaced the ring.
                                ringBufferMask = state.ringBufferSize - 1;
                                ringBuffer = state.ringBuffer;
                                continue;
                            }
                            case 2: {
                                int[] blockLengthTrees = state.blockLengthTrees;
                                int[] numBlockTypes = state.numBlockTypes;
                                // For each of the three categories, reads the number of block
                                // types in the same variable-length form as the context map tree
                                // count.
                                for (int treeType = 0; treeType < 3; treeType++) {
                                    int typeCount;
                                    if (BitInput.readBits(bits, 1) != 0) {
                                        int nbits = BitInput.readBits(bits, 3);
                                        if (nbits == 0) {
                                            typeCount = 1;
                                        } else {
                                            typeCount = BitInput.readBits(bits, nbits) + (1 << nbits);
                                        }
                                    } else {
                                        typeCount = 0;
                                    }
                                    typeCount++;
                                    numBlockTypes[treeType] = typeCount;
                                    // A category with one type starts with a very large count and
                                    // reads no switch codes.
                                    blockCounts[treeType] = 268435456;
                                    int alphabetSize = numBlockTypes[treeType];
                                    if (alphabetSize > 1) {
                                        // The type code alphabet has two extra symbols for the
                                        // reuse codes handled in readBlockSwitch, and the block
                                        // length alphabet has 26 symbols.
                                        alphabetSize += 2;
                                        int[] typeTrees = state.blockTypeTrees;
                                        int treeOffset = treeType * 1080;
                                        readHuffmanCodeLengths(alphabetSize, typeTrees, treeOffset, bits);
                                        readHuffmanCodeLengths(26, blockLengthTrees, treeOffset, bits);
                                        BitInput.fillBitWindow(bits);
                                        int lengthCode = readHuffmanSymbol(blockLengthTrees, treeOffset, bits);
                                        int lengthBits = CommandTables.blockLengthNBits[lengthCode];
                                        int lengthBase = CommandTables.blockLengthOffset[lengthCode];
                                        blockCounts[treeType] = BitInput.readBits(bits, lengthBits) + lengthBase;
                                    }
                                }
                                BitInput.readMoreInput(bits);
                                // postfixBits and directBits set the distance alphabet. For
                                // example, postfix 1 and direct 4 give directDistance (4 << 1) +
                                // 16 = 24, and 24 + 96 = 120 codes.
                                state.postfixBits = BitInput.readBits(bits, 2);
                                int directBits = BitInput.readBits(bits, 4);
                                int distPostfixBits = state.postfixBits;
                                int directDistance = state.directDistance = (directBits << distPostfixBits) + 16;
                                state.postfixMask = (1 << distPostfixBits) - 1;
                                int numDistanceCodes = directDistance + (48 << distPostfixBits);
                                state.contextModes = new byte[numBlockTypes[0]];
                                int i = 0;
                                int literalTypes;
                                while (true) {
                                    literalTypes = numBlockTypes[0];
                                    if (i >= literalTypes) {
                                        break;
                                    }
                                    int blockTypeLimit = Math.min(i + 96, literalTypes);
                                    for (; i < blockTypeLimit; i++) {
                                        // Each 2-bit mode is stored doubled, so it indexes the
                                        // pair of lookup offsets directly.
                                        state.contextModes[i] = (byte) (BitInput.readBits(bits, 2) << 1);
                                    }
                                    // Modes are read in batches of 96, topping up the input
                                    // between batches.
                                    BitInput.readMoreInput(bits);
                                }
                                // There are 64 contexts per literal block type and 4 per distance
                                // block type.
                                int contextMapSize = literalTypes << 6;
                                int literalTreeCount = readContextMap(contextMapSize, state.contextMap = new byte[contextMapSize], bits);
                                state.isTrivialLiteral = true;
                                // The literal map is trivial when every context of type t maps to
                                // tree t, which lets literal decoding skip the context lookup.
                                for (int j = 0; j < numBlockTypes[0] << 6; j++) {
                                    if (state.contextMap[j] != j >> 6) {
                                        state.isTrivialLiteral = false;
                                        break;
                                    }
                                }
                                int distContextMapSize = numBlockTypes[2] << 2;
                                int distanceTreeCount = readContextMap(distContextMapSize, state.distContextMap = new byte[distContextMapSize], bits);
                                literalHuffman.alphabetSize = 256;
                                literalHuffman.codes = new int[literalTreeCount * 1080];
                                literalHuffman.offsets = new int[literalTreeCount];
                                int commandTreeCount = numBlockTypes[1];
                                commandHuffman.alphabetSize = 704;
                                commandHuffman.codes = new int[commandTreeCount * 1080];
                                commandHuffman.offsets = new int[commandTreeCount];
                                distanceHuffman.alphabetSize = numDistanceCodes;
                                distanceHuffman.codes = new int[distanceTreeCount * 1080];
                                distanceHuffman.offsets = new int[distanceTreeCount];
                                // Each alphabet's trees are read in this order, each into its own
                                // 1080-entry region.
                                DecodingTable.decode(literalHuffman, bits);
                                DecodingTable.decode(commandHuffman, bits);
                                DecodingTable.decode(distanceHuffman, bits);
                                state.literalBlockOffset = 0;
                                state.distContextMapSlice = 0;
                                int[] lookupOffsets = LookupTables.contextLookupOffsets;
                                byte contextMode = state.contextModes[0];
                                state.contextLookupOffset1 = lookupOffsets[contextMode];
                                state.contextLookupOffset2 = lookupOffsets[contextMode + 1];
                                state.literalContext = literalHuffman.offsets[0];
                                state.commandTreeOffset = commandHuffman.offsets[0];
                                // Each category's type ring starts with second most recent 1 and
                                // latest 0.
                                blockTypeRing[4] = 1;
                                blockTypeRing[2] = 1;
                                blockTypeRing[0] = 1;
                                blockTypeRing[5] = 0;
                                blockTypeRing[3] = 0;
                                blockTypeRing[1] = 0;
                                state.step = 3;
                                break;
                            }
                            case 3:
                                break;
                            case 4:
                                // Metadata bytes are read and discarded one at a time.
                                while (state.metaBlockRemaining > 0) {
                                    BitInput.readMoreInput(bits);
                                    BitInput.readBits(bits, 8);
                                    state.metaBlockRemaining--;
                                }
                                state.step = 1;
                                continue;
                            case 5: {
                                byte[] ringBufferMeta = state.ringBuffer;
                                int remainingLengthMeta = state.metaBlockRemaining;
                                // When the stored block is done and the bit window is empty, it is
                                // refilled before the next header.
                                if (remainingLengthMeta <= 0) {
                                    if (bits.bitOffset == 64) {
                                        BitInput.readMoreInput(bits);
                                        BitInput.checkHealth(bits, false);
                                        BitInput.fillBitWindow(bits);
                                        BitInput.fillBitWindow(bits);
                                    }
                                    state.step = 1;
                                    continue;
                                }
                                // Copies no further than the ring end, so a block larger than the
                                // free ring space is copied over several passes with a flush in
                                // between.
                                int chunkLength = Math.min(state.ringBufferSize - state.ringPos, remainingLengthMeta);
                                int dstBase = state.ringPos;
                                // Stored bytes are taken only on a byte boundary; otherwise
                                // decoding fails with Unaligned copyBytes.
                                if ((bits.bitOffset & 7) == 0) {
                                    int left = chunkLength;
                                    // Drain accumulator bits first.
                                    while (true) {
                                        int bitOffset = bits.bitOffset;
                                        if (bitOffset == 64 || left == 0) {
                                            break;
                                        }
                                        ringBufferMeta[dstBase] = (byte) (bits.accumulator >>> bitOffset);
                                        bitOffset += 8;
                                        bits.bitOffset = bitOffset;
                                        left--;
                                        dstBase++;
                                    }
                                    if (left != 0) {
                                        // Next come whole 4-byte units straight from the input
                                        // buffer, at most left >> 2 of them.
                                        int halves = Math.min(BitInput.halfAvailable(bits), left >> 2);
                                        if (halves > 0) {
                                            int byteOffset = bits.halfOffset << 2;
                                            byte[] source = bits.byteBuffer;
                                            int byteCount = halves << 2;
                                            System.arraycopy(source, byteOffset, ringBufferMeta, dstBase, byteCount);
                                            dstBase += byteCount;
                                            left -= byteCount;
                                            bits.halfOffset += halves;
                                        }
                                        if (left != 0) {
                                            // Bytes still owed come from the bit window while
                                            // buffered input remains, otherwise straight from the
                                            // underlying stream until done.
                                            if (BitInput.halfAvailable(bits) > 0) {
                                                BitInput.fillBitWindow(bits);
                                                while (left != 0) {
                                                    long accumulator = bits.accumulator;
                                                    int bitOffset = bits.bitOffset;
                                                    ringBufferMeta[dstBase] = (byte) (accumulator >>> bitOffset);
                                                    bits.bitOffset = bitOffset + 8;
                                                    left--;
                                                    dstBase++;
                                                }
                                                BitInput.checkHealth(bits, false);
                                            } else {
                                                while (left > 0) {
                                                    try {
                                                        // End of stream inside a stored block fails, as does
                                                        // an I/O error, which is wrapped in DecodeException.
                                                        int bytesRead = bits.input.read(ringBufferMeta, dstBase, left);
                                                        if (bytesRead == -1) {
                                                            throw new DecodeException("Unexpected end of input");
                                                        }
                                                        dstBase += bytesRead;
                                                        left -= bytesRead;
                                                    } catch (IOException e1) {
                                                        throw new DecodeException("Failed to read input", e1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    state.metaBlockRemaining -= chunkLength;
                                    int newRingPos = state.ringPos += chunkLength;
                                    int ringSize = state.ringBufferSize;
                                    // A full ring is flushed first, and nextStep 5 resumes the
                                    // copy.
                                    if (newRingPos == ringSize) {
                                        state.nextStep = 5;
                                        state.outPosSaved = ringSize;
                                        state.outBase = 0;
                                        state.step = 12;
                                        continue;
                                    }
                                    if (bits.bitOffset == 64) {
                                        BitInput.readMoreInput(bits);
                                        BitInput.checkHealth(bits, false);
                                        BitInput.fillBitWindow(bits);
                                        BitInput.fillBitWindow(bits);
                                    }
                                    state.step = 1;
                                    continue;
                                }
                                DecodeException.raise("Unaligned copyBytes");
                                return;
                            }
                            case 6:
                                break literalStage;
                            case 7:
                                break copyStage;
                            case 8: {
                                int ringSize = state.ringBufferSize;
                                // Moves the bytes that a dictionary word wrote past the ring end
                                // to its start, then resumes command decoding.
                                System.arraycopy(ringBuffer, ringSize, ringBuffer, 0, state.copyDst - ringSize);
                                state.step = 3;
                                continue;
                            }
                            case 9: {
                                // Static dictionary reference
                                int wordLength = state.copyLength;
                                // Distances beyond the available history refer to the static
                                // dictionary, which has words of length 4 to 24 only.
                                if (wordLength >= 4 && wordLength <= 24) {
                                    int offset = DictionaryTables.offsetsByLength[wordLength];
                                    // The excess over maxDistance, minus 1, is split: the low size
                                    // bits pick the word within its length class and the higher
                                    // bits pick the transform. For example, with 10 size bits,
                                    // wordId 1029 is word 5 under transform 1.
                                    int wordId = state.distance - state.maxDistance - 1;
                                    int shift = DictionaryTables.sizeBitsByLength[wordLength];
                                    int transformIndex = wordId >>> shift;
                                    int wordOffset = (wordId & (1 << shift) - 1) * wordLength + offset;
                                    WordTransform[] transforms = WordTransform.ALL;
                                    if (transformIndex < transforms.length) {
                                        int start = state.copyDst;
                                        byte[] words = DictionaryData.data;
                                        WordTransform transform = transforms[transformIndex];
                                        byte[] prefix = transform.prefix;
                                        int prefixLength = prefix.length;
                                        int idx = start;
                                        for (int p = 0; p < prefixLength; p++) {
                                            ringBuffer[idx] = prefix[p];
                                            idx++;
                                        }
                                        int transformType = transform.type;
                                        int offsetAdj;
                                        // Types 12 and up drop type - 11 leading bytes, so type 13
                                        // drops 2, and types up to 9 drop that many trailing
                                        // bytes. Types 10 and 11 change case.
                                        if (transformType >= 12) {
                                            offsetAdj = transformType - 11;
                                        } else {
                                            offsetAdj = 0;
                                        }
                                        if (offsetAdj > wordLength) {
                                            offsetAdj = wordLength;
                                        }
                                        int wordIdx = wordOffset + offsetAdj;
                                        int len = wordLength - offsetAdj - (transformType <= 9 ? transformType : 0);
                                        int toCopy = len;
                                        while (toCopy > 0) {
                                            ringBuffer[idx] = words[wordIdx];
                                            toCopy--;
                                            idx++;
                                            wordIdx++;
                                        }
                                        // Type 10 changes the first character and 11 the whole
                                        // word. ASCII a to z become upper case by flipping bit
                                        // 0x20. A byte from 192 to 223 leads two bytes and flips
                                        // 0x20 in the second, and 224 or above leads three and
                                        // flips bits in the third.
                                        if (transformType == 11 || transformType == 10) {
                                            int uppercaseOffset = idx - len;
                                            if (transformType == 10) {
                                                len = 1;
                                            }
                                            while (len > 0) {
                                                byte b = ringBuffer[uppercaseOffset];
                                                int unsigned = b & 0xff;
                                                if (unsigned < 192) {
                                                    if (unsigned >= 97 && unsigned <= 122) {
                                                        ringBuffer[uppercaseOffset] = (byte) (b ^ 0x20);
                                                    }
                                                    uppercaseOffset++;
                                                    len--;
                                                    continue;
                                                }
                                                if (unsigned < 224) {
                                                    ringBuffer[uppercaseOffset + 1] ^= 0x20;
                                                    uppercaseOffset += 2;
                                                    len -= 2;
                                                    continue;
                                                }
                                                ringBuffer[uppercaseOffset + 2] ^= 5;
                                                uppercaseOffset += 3;
                                                len -= 3;
                                            }
                                        }
                                        byte[] suffix = transform.suffix;
                                        int suffixLength = suffix.length;
                                        for (int p = 0; p < suffixLength; p++) {
                                            ringBuffer[idx] = suffix[p];
                                            idx++;
                                        }
                                        // Advances the copy target, ring position and remaining
                                        // length by the whole transformed length, prefix and
                                        // suffix included.
                                        int written = idx - start;
                                        int newCopyDst = state.copyDst += written;
                                        state.ringPos += written;
                                        state.metaBlockRemaining -= written;
                                        int ringSize = state.ringBufferSize;
                                        // A word that reached past the ring end is flushed first,
                                        // and step 8 then moves the overflow.
                                        if (newCopyDst >= ringSize) {
                                            state.nextStep = 8;
                                            state.outPosSaved = ringSize;
                                            state.outBase = 0;
                                            state.step = 12;
                                            continue;
                                        }
                                        state.step = 3;
                                        continue;
                                    }
                                    DecodeException.raise("Invalid backward reference");
                                    return;
                                }
                                DecodeException.raise("Invalid backward reference");
                                return;
                            }
                            default:
                                throw new DecodeException("Unexpected state " + state.step);
                        }
                        // Decode the next insert-and-copy command.
                        if (state.metaBlockRemaining <= 0) {
                            state.step = 1;
                            continue;
                        }
                        BitInput.readMoreInput(bits);
                        // Switches the command block type when the current block's count has run
                        // out.
                        if (blockCounts[1] == 0) {
                            readBlockSwitch(state, 1);
                            state.commandTreeOffset = commandHuffman.offsets[blockTypeRing[3]];
                        }
                        blockCounts[1]--;
                        BitInput.fillBitWindow(bits);
                        int commandCode = readHuffmanSymbol(commandHuffman.codes, state.commandTreeOffset, bits);
                        // The command code's top bits pick insert and copy length ranges. Codes
                        // below 128 reuse the last distance (distanceSymbol 0), and the others
                        // read a distance later (-1).
                        int rangeIndex = commandCode >>> 6;
                        state.distanceSymbol = 0;
                        if (rangeIndex >= 2) {
                            rangeIndex -= 2;
                            state.distanceSymbol = -1;
                        }
                        // Bits 3 to 5 and 0 to 2 of the command code pick the insert and copy
                        // codes within those ranges.
                        int insertCode = CommandTables.insertRangeLut[rangeIndex] + (commandCode >>> 3 & 7);
                        int copyCode = CommandTables.copyRangeLut[rangeIndex] + (commandCode & 7);
                        int insertOffset = CommandTables.insertLengthOffset[insertCode];
                        state.insertLen = BitInput.readBits(bits, CommandTables.insertLengthNBits[insertCode]) + insertOffset;
                        int copyOffset = CommandTables.copyLengthOffset[copyCode];
                        state.copyLength = BitInput.readBits(bits, CommandTables.copyLengthNBits[copyCode]) + copyOffset;
                        state.copyCounter = 0;
                        state.step = 6;
                    }
                    literalsDone: {
                        // Trivial maps skip context modelling: each literal uses the current block
                        // type's first tree.
                        if (state.isTrivialLiteral) {
                            do {
                                if (state.copyCounter >= state.insertLen) {
                                    break literalsDone;
                                }
                                BitInput.readMoreInput(bits);
                                if (blockCounts[0] == 0) {
                                    prepareLiteralContext(state);
                                }
                                blockCounts[0]--;
                                BitInput.fillBitWindow(bits);
                                ringBuffer[state.ringPos] = (byte) readHuffmanSymbol(literalHuffman.codes, state.literalContext, bits);
                                state.copyCounter++;
                            } while (state.ringPos++ != ringBufferMask);
                            state.nextStep = 6;
                            state.outPosSaved = state.ringBufferSize;
                            state.outBase = 0;
                            state.step = 12;
                        } else {
                            // The context needs the two previous output bytes, read with
                            // wraparound.
                            int ringPos = state.ringPos;
                            int prevByte1 = ringBuffer[ringPos - 1 & ringBufferMask] & 0xff;
                            int prevByte2 = ringBuffer[ringPos - 2 & ringBufferMask] & 0xff;
                            while (state.copyCounter < state.insertLen) {
                                BitInput.readMoreInput(bits);
                                if (blockCounts[0] == 0) {
                                    prepareLiteralContext(state);
                                }
                                byte[] contextMap = state.contextMap;
                                int literalBlockOffset = state.literalBlockOffset;
                                int[] lookup = LookupTables.contextLookup;
                                int context1 = lookup[state.contextLookupOffset1 + prevByte1];
                                // The two lookups combine into a context index within the block
                                // type's 64 map entries, which picks the literal tree.
                                int treeIndex = contextMap[literalBlockOffset + (lookup[state.contextLookupOffset2 + prevByte2] | context1)] & 0xff;
                                blockCounts[0]--;
                                BitInput.fillBitWindow(bits);
                                int nextLiteral = readHuffmanSymbol(literalHuffman.codes, literalHuffman.offsets[treeIndex], bits);
                                int writePos = state.ringPos;
                                ringBuffer[writePos] = (byte) nextLiteral;
                                state.copyCounter++;
                                state.ringPos = writePos + 1;
                                if (writePos == ringBufferMask) {
                                    state.nextStep = 6;
                                    state.outPosSaved = state.ringBufferSize;
                                    state.outBase = 0;
                                    state.step = 12;
                                    break;
                                }
                                prevByte2 = prevByte1;
                                prevByte1 = nextLiteral;
                            }
                        }
                    }
                    // Leaving for a flush keeps step 12. Only a finished insert goes on to the
                    // distance.
                    if (state.step != 6) {
                        continue;
                    }
                    // Inserted literals count against the metablock. If nothing is left, the copy
                    // part of the command is dropped.
                    if ((state.metaBlockRemaining -= state.insertLen) <= 0) {
                        state.step = 3;
                        continue;
                    }
                    // Reads an explicit distance code, switching the distance block type first if
                    // its count has run out.
                    if (state.distanceSymbol < 0) {
                        BitInput.readMoreInput(bits);
                        if (blockCounts[2] == 0) {
                            readBlockSwitch(state, 2);
                            state.distContextMapSlice = blockTypeRing[5] << 2;
                        }
                        blockCounts[2]--;
                        BitInput.fillBitWindow(bits);
                        int[] distanceCodes = distanceHuffman.codes;
                        int[] distanceOffsets = distanceHuffman.offsets;
                        byte[] distContextMap = state.distContextMap;
                        int distContextMapSlice = state.distContextMapSlice;
                        int lengthContext = state.copyLength;
                        // The copy length picks one of 4 distance contexts: lengths 2, 3 and 4
                        // give 0, 1 and 2, and anything longer gives 3.
                        if (lengthContext > 4) {
                            lengthContext = 3;
                        } else {
                            lengthContext -= 2;
                        }
                        int distSymbol = readHuffmanSymbol(distanceCodes, distanceOffsets[distContextMap[distContextMapSlice + lengthContext] & 0xff], bits);
                        state.distanceSymbol = distSymbol;
                        int directDistance = state.directDistance;
                        // Codes from directDistance up carry extra bits. For example, with no
                        // postfix or direct bits, code 16 reads 1 bit and gives symbol 16 or 17,
                        // and code 17 gives 18 or 19, which become distances 1 to 4.
                        if (distSymbol >= directDistance) {
                            int distance2ndCode = distSymbol - directDistance;
                            int postfixdist = state.postfixMask & distance2ndCode;
                            int highCode = distance2ndCode >>> state.postfixBits;
                            int nbits = (highCode >>> 1) + 1;
                            state.distanceSymbol = directDistance + postfixdist
                                    + (BitInput.readBits(bits, nbits) + (((highCode & 1) + 2 << nbits) - 4) << state.postfixBits);
                        }
                    }
                    int distanceSymbol = state.distanceSymbol;
                    int[] distanceRing = state.distanceRing;
                    int ringIndex = state.ringIndex;
                    int distance;
                    // Symbols under 16 reuse a recent distance through the two offset tables, and
                    // the rest map to symbol - 15.
                    if (distanceSymbol < 16) {
                        distance = distanceRing[distanceShortCodeIndexOffset[distanceSymbol] + ringIndex & 3] + distanceShortCodeValueOffset[distanceSymbol];
                    } else {
                        distance = distanceSymbol - 15;
                    }
                    state.distance = distance;
                    if (distance < 0) {
                        DecodeException.raise("Negative distance");
                        return;
                    }
                    int maxDistance = state.maxDistance;
                    int maxBackward = state.maxBackward;
                    int currentPos;
                    // maxDistance is how far back real history reaches: the current position until
                    // it reaches maxBackward, then maxBackward from then on.
                    if (maxDistance != maxBackward && (currentPos = state.ringPos) < maxBackward) {
                        state.maxDistance = currentPos;
                    } else {
                        state.maxDistance = maxBackward;
                    }
                    state.copyDst = state.ringPos;
                    // A distance beyond the history is a dictionary reference, handled in step 9.
                    if (distance > state.maxDistance) {
                        state.step = 9;
                        continue;
                    }
                    // Symbol 0, repeat last distance, does not push onto the distance ring. Any
                    // other symbol does, short codes included.
                    if (distanceSymbol > 0) {
                        distanceRing[ringIndex & 3] = distance;
                        ringIndex++;
                        state.ringIndex = ringIndex;
                    }
                    // The copy may not exceed what remains of the metablock.
                    if (state.copyLength > state.metaBlockRemaining) {
                        DecodeException.raise("Invalid backward reference");
                        return;
                    }
                    state.copyCounter = 0;
                    state.step = 7;
                }
                // Copy bytes from the distance back in the ring buffer.
                int dst = state.ringPos;
                // The source position is taken modulo the ring size.
                int src = dst - state.distance & ringBufferMask;
                int remaining = state.copyLength - state.copyCounter;
                copyDone: {
                    // Near the ring end, bytes are copied one at a time with wrapping, flushing
                    // when the last slot is written. Otherwise a straight loop suffices.
                    if (src + remaining >= ringBufferMask || dst + remaining >= ringBufferMask) {
                        int writePos;
                        do {
                            int copied = state.copyCounter;
                            if (copied >= state.copyLength) {
                                break copyDone;
                            }
                            writePos = state.ringPos;
                            ringBuffer[writePos] = ringBuffer[writePos - state.distance & ringBufferMask];
                            state.metaBlockRemaining--;
                            copied++;
                            state.copyCounter = copied;
                            state.ringPos = writePos + 1;
                        } while (writePos != ringBufferMask);
                        state.nextStep = 7;
                        state.outPosSaved = state.ringBufferSize;
                        state.outBase = 0;
                        state.step = 12;
                    } else {
                        int copied = 0;
                        while (copied < remaining) {
                            // Copying byte by byte lets an overlapping source repeat bytes written
                            // in this same loop. For example, distance 1 with length 4 repeats the
                            // previous byte four times.
                            ringBuffer[dst] = ringBuffer[src];
                            copied++;
                            dst++;
                            src++;
                        }
                        state.copyCounter += remaining;
                        state.metaBlockRemaining -= remaining;
                        state.ringPos += remaining;
                    }
                }
                // A flush pending from the copy leaves step 12 in place.
                if (state.step == 7) {
                    state.step = 3;
                }
            } else {
                // Write decoded bytes to the output buffer.
                int ringOffset = state.ringOffset;
                // ringOffset counts preloaded history bytes that are not output, and the first
                // flush skips them.
                if (ringOffset != 0) {
                    state.outBase += ringOffset;
                    state.ringOffset = 0;
                }
                // Copies as much as fits in the caller's output. When it is full, the method
                // returns with step 12 kept, and the next call continues the flush.
                int copyBytes = Math.min(state.outLen - state.outPos, state.outPosSaved - state.outBase);
                if (copyBytes != 0) {
                    System.arraycopy(state.ringBuffer, state.outBase, state.outBuffer, state.outOffset + state.outPos, copyBytes);
                    state.outPos += copyBytes;
                    state.outBase += copyBytes;
                }
                if (state.outPos >= state.outLen) {
                    return;
                }
                int ringPos = state.ringPos;
                int maxBackward = state.maxBackward;
                // Once the position passes maxBackward, the whole window counts as history.
                if (ringPos >= maxBackward) {
                    state.maxDistance = maxBackward;
                }
                // Wraps the position, so after a full-ring flush it returns to 0.
                state.ringPos = ringPos & ringBufferMask;
                state.step = state.nextStep;
            }
        }
        // After the last block, padding bits up to the byte boundary must be zero, then
        // checkHealth runs with its flag set.
        if (currentStep == 10) {
            if (state.metaBlockRemaining >= 0) {
                int paddingBits = 64 - bits.bitOffset & 7;
                if (paddingBits != 0 && BitInput.readBits(bits, paddingBits) != 0) {
                    DecodeException.raise("Corrupted padding bits");
                    return;
                }
                BitInput.checkHealth(bits, true);
                return;
            }
            DecodeException.raise("Invalid metablock length");
        }
    }

    /**
     * Throws the job's cancellation exception when the context holds a job that is no longer
     * active. A context without a job passes.
     */
    public static final void checkJobActive(kotlin.coroutines.CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get(SharedConstants.JOB_KEY);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * The same reference, including both null, is equal. Otherwise a must be non-null and its
     * equals decides.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a != b) {
            return a != null && a.equals(b);
        }
        return true;
    }

    /**
     * Maps 1 to 5 to image event names, and any other number throws IllegalStateException.
     */
    public static String imageEventName(int event) {
        switch (event) {
            case 1: return "topError";
            case 2: return "topLoad";
            case 3: return "topLoadEnd";
            case 4: return "topLoadStart";
            case 5: return "topProgress";
            default: throw new IllegalStateException("Invalid image event: " + event);
        }
    }

    public static final EventEntity readEventEntity(Cursor cursor, ContentResolver resolver) throws ParseException {
        // Columns 0, 3 and 4 are read by position as id, start and end in epoch milliseconds, and
        // the rest by column name.
        String startMillis = cursor.getString(3);
        String startDate;
        if (startMillis != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(startMillis));
            // Millisecond values are formatted with the shared output format, and a null column
            // gives an empty string.
            startDate = DateFormats.OUTPUT.format(cal.getTime());
            if (startDate == null) {
                startDate = "";
            }
        } else {
            startDate = "";
        }
        String endMillis = cursor.getString(4);
        String endDate;
        if (endMillis != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(endMillis));
            endDate = DateFormats.OUTPUT.format(cal.getTime());
            if (endDate == null) {
                endDate = "";
            }
        } else {
            endDate = "";
        }
        int availabilityId = CursorValues.intValue(cursor, "availability");
        int accessLevelId = CursorValues.intValue(cursor, "accessLevel");
        Integer occurrence = null;
        // The column at index 18 only exists on some cursors: read only when the cursor has more
        // than 18 columns, otherwise left null.
        String instanceId = cursor.getColumnCount() > 18 ? cursor.getString(18) : null;
        String rrule = CursorValues.stringValue(cursor, "rrule");
        RecurrenceRuleEntity recurrenceRuleEntity;
        if (rrule != null) {
            RecurrenceRuleEntity.Companion.getClass();
            // The rule is split at ; into parts and each part at = into key and value, with FREQ
            // required. For example, FREQ=WEEKLY;INTERVAL=2;COUNT=5 gives weekly, interval 2, 5
            // occurrences and no end date.
            Iterable ruleParts = (Iterable) StringUtils.split(rrule, new String[]{";"});
            int capacity = MapCapacity.capacityFor(CollectionsKt.collectionSizeOrDefault(ruleParts, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap elements = new LinkedHashMap<>(initialCapacity);
            for (String part : (Iterable<String>) ruleParts) {
                List keyValue = StringUtils.split(part, new String[]{"="});
                elements.put((String) keyValue.get(0), (String) keyValue.get(1));
            }
            Object freqValue = elements.get("FREQ");
            if (freqValue == null) {
                Errors.illegalArgument("Required value was null.");
                return null;
            }
            String freqRaw = (String) freqValue;
            Locale locale = Locale.getDefault();
            locale.getClass();
            String freq = freqRaw.toLowerCase(locale);
            freq.getClass();
            String intervalValue = (String) elements.get("INTERVAL");
            Integer interval = intervalValue != null ? Integer.valueOf(Integer.parseInt(intervalValue)) : null;
            String untilValue;
            // UNTIL takes precedence over COUNT when both are present.
            if (elements.containsKey("UNTIL")) {
                String untilRaw = (String) elements.get("UNTIL");
                if (untilRaw != null) {
                    Object parsedUntilDate;
                    try {
                        parsedUntilDate = DateFormats.UNTIL_PRIMARY.parse(untilRaw);
                    } catch (Throwable e) {
                        parsedUntilDate = new FailureResult(e);
                    }
                    if (Results.exceptionOrNull(parsedUntilDate) != null) {
                        // The fallback parse runs outside any catch, so a value neither format
                        // accepts ends the method with its exception.
                        parsedUntilDate = DateFormats.UNTIL_FALLBACK.parse(untilRaw);
                    }
                    Date untilDate = (Date) (parsedUntilDate instanceof FailureResult ? null : parsedUntilDate);
                    if (untilDate != null) {
                        untilValue = DateFormats.OUTPUT.format(untilDate);
                    } else {
                        untilValue = null;
                    }
                } else {
                    untilValue = null;
                }
            } else if (elements.containsKey("COUNT")) {
                String countValue = (String) elements.get("COUNT");
                occurrence = countValue != null ? Integer.valueOf(Integer.parseInt(countValue)) : null;
                untilValue = null;
            } else {
                untilValue = null;
            }
            recurrenceRuleEntity = new RecurrenceRuleEntity(freq, interval, occurrence, untilValue);
        } else {
            recurrenceRuleEntity = null;
        }
        String eventId = cursor.getString(0);
        eventId.getClass();
        String calendarId = CursorValues.stringValue(cursor, "calendar_id");
        String title = CursorValues.stringValue(cursor, "title");
        String description = CursorValues.stringValue(cursor, "description");
        long parsedEventId = Long.parseLong(eventId);
        ArrayList<Alarm> alarms = new ArrayList<>();
        Cursor reminders = CalendarContract.Reminders.query(resolver, parsedEventId, new String[]{"minutes", "method"});
        while (reminders.moveToNext()) {
            int minutesColIdx = reminders.getColumnIndexOrThrow("minutes");
            int methodColIdx = reminders.getColumnIndexOrThrow("method");
            // Reminder minutes are negated, so a reminder 15 minutes before start becomes -15.
            Integer minuteBefore = -reminders.getInt(minutesColIdx);
            AlarmMethodFactory alarmMethods = AlarmMethod.Companion;
            int methodIndex = reminders.getInt(methodColIdx);
            alarmMethods.getClass();
            AlarmMethod currentAlarmMethod = AlarmMethodFactory.fromId(methodIndex);
            alarms.add(new Alarm(minuteBefore, currentAlarmMethod));
        }
        reminders.close();
        Availability.Companion.getClass();
        // Availability ids: 1 free, 2 tentative, and 0 or anything else busy.
        Availability availability = availabilityId != 0
                ? availabilityId != 1 ? availabilityId != 2 ? Availability.BUSY : Availability.TENTATIVE : Availability.FREE
                : Availability.BUSY;
        boolean allDay = CursorValues.intValue(cursor, "allDay") != 0;
        String location = CursorValues.stringValue(cursor, "eventLocation");
        String organizer = CursorValues.stringValue(cursor, "organizer");
        boolean canModify = CursorValues.intValue(cursor, "guestsCanModify") != 0;
        boolean canInvite = CursorValues.intValue(cursor, "guestsCanInviteOthers") != 0;
        boolean canSeeGuests = CursorValues.intValue(cursor, "guestsCanSeeGuests") != 0;
        String timezone = CursorValues.stringValue(cursor, "eventTimezone");
        String endTimezone = CursorValues.stringValue(cursor, "eventEndTimezone");
        EventAccessLevel.Companion.getClass();
        EventAccessLevel accessLevel;
        // Access level ids: 1 confidential, 2 private, 3 public, and 0 or anything else default.
        if (accessLevelId != 0) {
            accessLevel = accessLevelId != 1
                    ? accessLevelId != 2 ? accessLevelId != 3 ? EventAccessLevel.DEFAULT : EventAccessLevel.PUBLIC : EventAccessLevel.PRIVATE
                    : EventAccessLevel.CONFIDENTIAL;
        } else {
            accessLevel = EventAccessLevel.DEFAULT;
        }
        String originalId = CursorValues.stringValue(cursor, "original_id");

        return new EventEntity(
                eventId, calendarId, title, description, startDate, endDate,
                alarms, availability, allDay, location,
                organizer, canModify, canInvite, canSeeGuests,
                timezone, endTimezone, accessLevel, recurrenceRuleEntity,
                originalId, instanceId);
    }

    /**
     * Returns the first annotation whose class's qualified name equals fqName, wrapped, or null
     * when none matches.
     */
    public static final JavaAnnotationRef findAnnotation(Annotation[] annotations, QualifiedName fqName) {
        annotations.getClass();
        fqName.getClass();

        Annotation found = null;

        for (Annotation annotation : annotations) {
            if (Intrinsics.areEqual(ClassIds.of(ValidationUtils.javaClassOf(ValidationUtils.annotationClassOf(annotation))).asQualifiedName(), fqName)) {
                found = annotation;
                break;
            }
        }

        return found != null ? new JavaAnnotationRef(found) : null;
    }

    /**
     * Queries the services that answer the recognition service action and returns the first one
     * from packageName. Throws when that package offers none.
     */
    public static ComponentName findRecognitionService(ReactApplicationContext context, String packageName) throws Exception {
        packageName.getClass();
        Intent intent = new Intent("android.speech.RecognitionService");
        List<ResolveInfo> recognitionServices = context.getPackageManager().queryIntentServices(intent, 0);
        recognitionServices.getClass();

        for (ResolveInfo info : recognitionServices) {
            if (Intrinsics.areEqual(info.serviceInfo.packageName, packageName)) {
                Log.d("ExpoSpeechService", "Found service for package " + packageName + ": " + info.serviceInfo.name);
                return new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
        }

        throw new Exception("No service found for package " + packageName);
    }

    /**
     * Equal bounds collapse to the lower one, and otherwise a flexible pair is made.
     */
    public static final TypeWrapper2 combineTypes(SimpleTypeRef lower, SimpleTypeRef upper) {
        lower.getClass();
        upper.getClass();
        return lower.equals(upper) ? lower : new FlexiblePair(lower, upper);
    }

    /**
     * Two NaNs count as equal, and NaN against a number does not. Other values within 0.00001 are
     * equal, for example 0.1f and 0.100001f.
     */
    public static final boolean floatsEqual(float a, float b) {
        if (Float.isNaN(a) || Float.isNaN(b)) {
            return Float.isNaN(a) && Float.isNaN(b);
        }
        return Math.abs(b - a) < 0.00001f;
    }

    /**
     * Maps the platform's protocol names to TlsVersion. Any other name goes to
     * Errors.illegalArgument, and null is returned if that call returns.
     */
    public static TlsVersion parseTlsVersion(String javaName) {
        javaName.getClass();
        return switch (javaName) {
            case "SSLv3" -> TlsVersion.SSL_3_0;
            case "TLSv1" -> TlsVersion.TLS_1_0;
            case "TLSv1.1" -> TlsVersion.TLS_1_1;
            case "TLSv1.2" -> TlsVersion.TLS_1_2;
            case "TLSv1.3" -> TlsVersion.TLS_1_3;
            default -> {
                Errors.illegalArgument("Unexpected TLS version: " + javaName);
                yield null;
            }
        };
    }

    public static HandshakeInfo readHandshake(final SSLSession sslSession) {
        List emptyList = EmptyListHolder.INSTANCE;
        String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite == null) {
            Errors.fail("cipherSuite == null");
            return null;
        }
        // A null cipher suite shows that no session was negotiated, so the handshake is rejected
        // with an I/O error.
        if (cipherSuite.equals("SSL_NULL_WITH_NULL_NULL") || cipherSuite.equals("TLS_NULL_WITH_NULL_NULL")) {
            Errors.ioError(("cipherSuite == " + cipherSuite));
            return null;
        }
        CipherSuite suite = CipherSuite.COMPANION.getCipherSuite(cipherSuite);
        String tlsVersionString = sslSession.getProtocol();
        if (tlsVersionString == null) {
            Errors.fail("tlsVersion == null");
            return null;
        }
        // The protocol name NONE likewise means no negotiated session and is rejected.
        if ("NONE".equals(tlsVersionString)) {
            Errors.ioError("tlsVersion == NONE");
            return null;
        }
        TlsVersion tlsVersion = parseTlsVersion(tlsVersionString);
        List peerCertificates;
        try {
            Certificate[] certificates = sslSession.getPeerCertificates();
            // Peer certificates are copied into a list. An unverified peer gives an empty list
            // instead of failing.
            peerCertificates = certificates != null ? Immutables.listOf(
                    Arrays.copyOf(certificates, certificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException e) {
            peerCertificates = emptyList;
        }

        // Local certificates are copied the same way, and null gives the shared empty list.
        Certificate[] localCertificates = sslSession.getLocalCertificates();
        return new HandshakeInfo(tlsVersion, suite,
                localCertificates != null
                ? Immutables.listOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                new CertificatesSupplier(1, peerCertificates));
    }

    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        annotations.getClass();
        ArrayList wrapped = new ArrayList(annotations.length);
        for (Annotation annotation : annotations) {
            wrapped.add(new JavaAnnotationRef(annotation));
        }
        return wrapped;
    }

    /**
     * Gives the view's drawing rectangle mapped into group's coordinates, sized by the view's own
     * width and height. A detached view gives null.
     */
    public static final ViewBounds getViewBounds(ViewGroup group, View view) {
        if (view.getParent() == null) {
            return null;
        }
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        try {
            // Throws IllegalArgumentException when view is not a descendant of group, which is
            // logged and gives null.
            group.offsetDescendantRectToMyCoords(view, rect);
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
            return null;
        }

        return new ViewBounds(rect.left, rect.top, view.getWidth(), view.getHeight());
    }

    /**
     * Synchronized on the class, so concurrent callers get distinct ids.
     */
    public static final synchronized int nextId() {
        int id = counter;
        counter = id + 10;
        return id;
    }

    /**
     * Returns how far the system bars, display cutout and caption bar overlap each edge of view
     * (below API 30, which has no WindowInsets.Type, the system window insets).
     */
    public static final EdgeInsets getWindowInsetsOffsets(View view) {
        view.getClass();
        if (view.getHeight() == 0) return null;
        View rootView = view.getRootView();
        rootView.getClass();

        WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
        Insets systemBars;
        EdgeInsets insets;
        if (rootWindowInsets != null && Build.VERSION.SDK_INT < 30) {
            // Before API 30 there are no inset types: the system window insets are used, the bottom
            // one no larger than the stable inset, so that an open keyboard does not count.
            insets = new EdgeInsets(rootWindowInsets.getSystemWindowInsetLeft(), rootWindowInsets.getSystemWindowInsetTop(),
                    rootWindowInsets.getSystemWindowInsetRight(),
                    Math.min(rootWindowInsets.getSystemWindowInsetBottom(), rootWindowInsets.getStableInsetBottom()));
        } else if (rootWindowInsets != null && (systemBars = rootWindowInsets.getInsets(WindowInsets.Type.statusBars()
                | WindowInsets.Type.displayCutout() | WindowInsets.Type.navigationBars()
                | WindowInsets.Type.captionBar())) != null) {
            insets = new EdgeInsets(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        } else {
            insets = null;
        }
        if (insets == null) return null;

        float viewWidth = rootView.getWidth();
        float viewHeight = rootView.getHeight();
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        // Each edge's value is how far the inset reaches into the view. For example, a 60 px top
        // inset over a view whose visible top is at 20 gives 40, and a view starting below 60
        // gives 0.
        float top = Math.max(insets.top - rect.top, 0.0f);
        // For the right and bottom edges, the view's overshoot past the root edge, negative when
        // it ends short, is added to the inset. For example, a 100 px bottom inset and a view
        // ending 30 px above the root bottom give 70.
        float right = Math.max(Math.min(view.getWidth() + rect.left - viewWidth, 0.0f) + insets.right, 0.0f);
        float bottom = Math.max(Math.min(view.getHeight() + rect.top - viewHeight, 0.0f) + insets.bottom, 0.0f);
        float left = Math.max(insets.left - rect.left, 0.0f);
        return new EdgeInsets(left, top, right, bottom);
    }

    public static BinaryClassRef loadPropertyConstant(ContainerRef protoContainer,
                                                      boolean hasField,
                                                      boolean searchOuterClass,
                                                      Boolean isConst,
                                                      boolean includeInterfaceOuter,
                                                      ClassFinder classFinder,
                                                      ProtoVersion metadataVersion) {
        protoContainer.getClass();
        SourceRef source = protoContainer.source;
        metadataVersion.getClass();
        // With a backing field, isConst must be set or IllegalStateException is thrown. An
        // interface property is looked up in its DefaultImpls nested class.
        if (hasField) {
            if (isConst == null) {
                throw new IllegalStateException("isConst should not be null for property (container=" + protoContainer + ")");
            }
            if (protoContainer instanceof ClassContainer) {
                ClassContainer classContainer = (ClassContainer) protoContainer;
                if (classContainer.kind == ProtoClassKind.INTERFACE) {
                    return BinaryClassLookup.findClass(classFinder, classContainer.classId.child(DeclarationSource.identifier("DefaultImpls")), metadataVersion);
                }
            }
            // A const property of a package part lives in its facade class, found by name. For
            // example, internal name a/b/FooKt becomes a.b.FooKt, with nested names joined by $.
            if (isConst && protoContainer instanceof PackageContainer) {
                InternalClassName facadeClassName = source instanceof PartSource ? ((PartSource) source).facadeClassName : null;
                if (facadeClassName != null) {
                    String internalName = facadeClassName.getInternalName();
                    internalName.getClass();
                    String dotName = internalName.replace('/', '.');
                    QualifiedName facadeName = new QualifiedName(dotName);
                    QualifiedName parentName = facadeName.parent();
                    DeclarationSource shortName = facadeName.unsafeName.shortName();
                    UnsafeName relativeName = RootNames.topLevel(shortName).unsafeName;
                    String relativeClassName = StringReplace.replaceChar(relativeName.text, '.', '$');
                    FoundClass found = classFinder.findByName(!parentName.unsafeName.isRoot()
                            ? parentName + "." + relativeClassName : relativeClassName);
                    return found != null ? found.binaryClass : null;
                }
            }
        }
        // A companion object's field may live in the outer class: always for a class or enum
        // class, and for an interface or annotation class only when includeInterfaceOuter is set.
        if (searchOuterClass && protoContainer instanceof ClassContainer) {
            ClassContainer classContainer = (ClassContainer) protoContainer;
            if (classContainer.kind == ProtoClassKind.COMPANION_OBJECT) {
                ClassContainer outerClass = classContainer.outerClass;
                if (outerClass != null) {
                    ProtoClassKind outerKind = outerClass.kind;
                    if (outerKind == ProtoClassKind.CLASS || outerKind == ProtoClassKind.ENUM_CLASS
                            || includeInterfaceOuter && (outerKind == ProtoClassKind.INTERFACE || outerKind == ProtoClassKind.ANNOTATION_CLASS)) {
                        SourceRef outerSource = outerClass.source;
                        return outerSource instanceof BinarySource ? ((BinarySource) outerSource).binaryClass : null;
                    }
                }
            }
        }
        // Otherwise a package part returns its known class or looks up its class id, and anything
        // else gives null.
        if (protoContainer instanceof PackageContainer && source instanceof PartSource) {
            PartSource partSource = (PartSource) source;
            BinaryClassRef knownClass = partSource.knownClass;
            return knownClass == null ? BinaryClassLookup.findClass(classFinder, partSource.classId(), metadataVersion) : knownClass;
        }
        return null;
    }

    public BuildClientResult buildClient(Context context, Looper looper,
                                         ClientConfig clientSettings, Object object,
                                         Callbacks1 callbacks, Callbacks2 callbacks2) {
        switch (kind) {
            case 0: {
                SignInConfig signInConfig = (SignInConfig) object;
                clientSettings.getClass();
                Integer sessionId = clientSettings.sessionId;
                Bundle bundle = new Bundle();
                // Fixed sign-in options: no requested account, prompt mode for auth codes on,
                // other flags off and string options null. The session id is added only when the
                // settings carry one.
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", null);
                if (sessionId != null) {
                    bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
                }
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
                return new SignInApiClient(context, looper, clientSettings, bundle, callbacks, callbacks2);
            }
            case 1: {
                // Kind 1 null-checks the object and then throws ClassCastException.
                object.getClass();
                throw new ClassCastException();
            }
            default: {
                // Kinds 2 to 4 need both callbacks to be ListenerAdapter instances, and the casts
                // fail otherwise.
                ListenerAdapter connectedListener = (ListenerAdapter) callbacks;
                ListenerAdapter failedListener = (ListenerAdapter) callbacks2;
                com.google.android.gms.common.internal.BaseGmsClient client;
                switch (kind) {
                    case 2: {
                        ClientOptions options = (ClientOptions) object;
                        client = new OptionsClient(context, looper, clientSettings, options, connectedListener, failedListener);
                        break;
                    }
                    case 3: {
                        NoOptions options = (NoOptions) object;
                        client = new VersionedClient(context, looper, 23, clientSettings, connectedListener, failedListener);
                        break;
                    }
                    case 4: {
                        NoOptions options = (NoOptions) object;
                        client = new PlainClient(context, looper, clientSettings, connectedListener, failedListener);
                        break;
                    }
                    default:
                        // Any kind outside 0 to 4 throws UnsupportedOperationException.
                        throw new UnsupportedOperationException("buildClient must be implemented");
                }
                return client;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the cast is unchecked and the
        // original throwable leaves unchanged.
        throw (T) thrown;
    }
}
