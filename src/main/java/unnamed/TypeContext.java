/*
 * Gathers unrelated callbacks behind one class whose int mode picks behaviour in a few methods:
 * the contact-field readers and record builders, and the value converters. Most of the other
 * instance methods are Kotlin type-system operations that forward to TypeSystemOps and never read
 * mode; beside them sit a last-location request over a service binder, a density lookup and a
 * view-model factory. Static helpers build a velocity sample, register cipher suites in the shared
 * CipherSuite.INSTANCES map, describe the device and app, and cache a system property in
 * metroHost. scheduleTimeout and takeNextTimeout share WatchdogTimeout's 1-based heap, its
 * condition and its idle sentinel: the first pushes a node and signals when that node becomes the
 * head, and the second waits on the condition until the head is due, then pops it. Neither of
 * those two takes a lock itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.os.Build;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.facebook.common.logging.FLog;
import com.facebook.react.modules.systeminfo.ReactNativeVersion;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.time.Duration;
import kotlin.text.StringsKt;

/**
 * One class serves many interfaces, so a single instance can be passed wherever any of them is
 * expected; only the methods that switch on mode differ between instances.
 */
public final class TypeContext implements TypeRelation, ErrorReporter, TypeCheckerContext, FieldValueMapper, MemberFilter, TypeSystemContext, DensityProvider, RemoteCall, ViewModelFactory, TypeConverter {

    /**
     * Shared instances that differ only in mode. For a mode that no switch names, such as 2 or 15,
     * every mode-switched method takes its default branch.
     */
    public static final TypeContext variant1 = new TypeContext(1);
    public static final TypeContext variant10 = new TypeContext(10);
    public static final TypeContext variant11 = new TypeContext(11);
    public static final TypeContext variant12 = new TypeContext(12);
    public static final TypeContext variant13 = new TypeContext(13);
    public static final TypeContext variant14 = new TypeContext(14);
    public static final TypeContext variant15 = new TypeContext(15);
    public static final TypeContext variant2 = new TypeContext(2);
    public static final TypeContext variant3 = new TypeContext(3);
    public static final TypeContext variant4 = new TypeContext(4);
    public static final TypeContext variant5 = new TypeContext(5);
    public static final TypeContext variant6 = new TypeContext(6);
    public static final TypeContext variant7 = new TypeContext(7);
    public static final TypeContext variant9 = new TypeContext(9);
    /** The kotlin-reflect type-system context; its type operations are the same in every mode. */
    public static final TypeContext SIMPLE = variant1;
    /**
     * CLASSIC and DEFAULT are the very same object as SIMPLE, so an identity comparison treats all
     * three as equal.
     */
    public static final TypeContext CLASSIC = variant1;
    public static final TypeContext DEFAULT = variant1;
    /** Return-value converters: mode 4 converts any value, a mode outside 4, 5 and 10 a Map. */
    public static final TypeContext DYNAMIC_VALUE_CONVERTER = variant4;
    /**
     * ANY_CONVERTER is the same object as DYNAMIC_VALUE_CONVERTER. Mode 4 makes getReturnType
     * answer UNKNOWN and sends convert(Object) through ValueConversions.
     */
    public static final TypeContext ANY_CONVERTER = variant4;
    /**
     * Mode 1 makes getReturnType answer MAP, getExpectedType ask for a Map, and the three-argument
     * convert reject anything that is neither null nor a Map.
     */
    public static final TypeContext MAP_CONVERTER = variant1;
    /**
     * Fixed at construction. It is read only by readValue, toInsert, toUpdate, getReturnType,
     * getExpectedType and both convert methods.
     */
    public final int mode;
    /**
     * Stays null until getMetroHost first runs. After that it holds the property value, or an
     * empty string when the query failed, so the query is never repeated.
     */
    public static String metroHost;
    public static TypeContext cachedInstance;

    /**
     * The owner argument is ignored. Mode 17 matches no case, so readValue, toInsert, toUpdate and
     * convert(Object) take their default branches, getReturnType answers MAP, and getExpectedType
     * answers Object.
     */
    public TypeContext(ContextOwner owner) {
        mode = 17;
    }

    public TypeContext(int mode) {
        super();
        this.mode = mode;
    }

    // Feeds the event to the tracker in raw screen coordinates, then restores its local position.
    public static final void addMovementPreservingOffset(VelocityTracker tracker, MotionEvent event) {
        // Raw minus local is the offset of the view on screen. For example, rawX 300 and x 100
        // give dx 200, so the event is moved to 300, tracked, and moved back to 100.
        float dx = event.getRawX() - event.getX();
        float dy = event.getRawY() - event.getY();
        event.offsetLocation(dx, dy);
        tracker.addMovement(event);
        // Undoing the shift leaves the event as it was for any handler that sees it after this
        // call.
        event.offsetLocation(-dx, -dy);
    }

    // Constructs and caches a new instance.
    public static final CipherSuite newCipherSuite(TypeContext owner, String name) {
        // The owner argument is unused. put replaces any suite already registered under the same
        // name, so later lookups return this new object.
        CipherSuite suite = new CipherSuite(name);
        CipherSuite.INSTANCES.put(name, suite);
        return suite;
    }

    // Fills an array with zeros.
    public static final void fillZeros(double[] values) {
        for (int i = 0; i < values.length; i++) {
            values[i] = 0.0;
        }
    }

    // Starts the watchdog thread if needed, computes the node's deadline and pushes it onto the heap.
    public static final void scheduleTimeout(WatchdogTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        long nowNanos;
        TimeoutHeap heap = WatchdogTimeout.timeoutQueue;
        // Only the first call finds the sentinel null. It creates the sentinel and starts a single
        // daemon watchdog, so the thread never keeps the JVM alive on its own.
        if (WatchdogTimeout.idleSentinel == null) {
            WatchdogTimeout.idleSentinel = new WatchdogTimeout();
            Thread watchdog = new WatchdogThread("Okio Watchdog");
            watchdog.setDaemon(true);
            watchdog.start();
        }

        nowNanos = System.nanoTime();

        // The earlier limit wins. With a 5 s timeout and a deadline 3 s away, timeoutAt becomes
        // now plus 3 s.
        if (timeoutNanos != 0L && hasDeadline) {
            // This is the time left until the node's absolute deadline, so it can be compared
            // directly with timeoutNanos.
            long deadlineNanos = timeout.deadlineNanoTime() - nowNanos;

            timeout.timeoutAt = nowNanos + Math.min(timeoutNanos, deadlineNanos);
        } else if (timeoutNanos != 0L) {
            timeout.timeoutAt = nowNanos + timeoutNanos;
        } else if (hasDeadline) {
            // With no relative timeout, the absolute deadline is used as it is.
            timeout.timeoutAt = timeout.deadlineNanoTime();
        } else {
            // A node with neither a timeout nor a deadline has nothing to wait for, so callers
            // must only schedule nodes that have one or both.
            throw new AssertionError();
        }

        heap = WatchdogTimeout.timeoutQueue;
        // Slot 0 is never used, and the head lives in slot 1, so after this increment size is also
        // the index of the new last slot.
        int size = heap.size + 1;
        heap.size = size;

        WatchdogTimeout[] nodes = (WatchdogTimeout[]) heap.array;
        // Index size must fit in the array. With length 8, size 8 would write past the end, so the
        // array doubles to 16 before the insert.
        if (size == nodes.length) {
            WatchdogTimeout[] grown = new WatchdogTimeout[size * 2];
            System.arraycopy(nodes, 0, grown, 0, nodes.length);
            heap.array = grown;
        }

        // The node goes in at the new last slot. The signal below depends on the node's heapIndex
        // after this call.
        heap.insertAt(size, timeout);

        // The new node became the earliest deadline, so wake the watchdog.
        if (timeout.heapIndex == 1) {
            WatchdogTimeout.condition.signal();
        }
    }

    // Returns the timed-out node, the idle sentinel after an idle period, or null when it should wait again.
    public static WatchdogTimeout takeNextTimeout() throws InterruptedException {
        TimeoutHeap heap = WatchdogTimeout.timeoutQueue;

        // Slot 1 holds the node with the earliest timeoutAt, or null when the heap is empty.
        WatchdogTimeout node = ((WatchdogTimeout[]) heap.array)[1];
        if (node == null) {

            long startNanos = System.nanoTime();
            // An empty heap waits at most one idle period. A signal from scheduleTimeout can end
            // the wait early.
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);

            // The sentinel is returned only if the heap is still empty and the full idle period
            // really passed. An early or spurious wakeup does not count.
            if (((WatchdogTimeout[]) heap.array)[1] == null
                    && System.nanoTime() - startNanos >= WatchdogTimeout.idleTimeoutNanos) {
                return WatchdogTimeout.idleSentinel;
            }

            // Null tells the caller to loop and look at the head again.
            return null;
        }

        // A zero or negative value means the head is already due.
        long remainingNanos = node.timeoutAt - System.nanoTime();


        // It waits only for the time that remains and then returns null, because a newly scheduled
        // node may have become the head during the wait.
        if (remainingNanos > 0L) {
            WatchdogTimeout.condition.await(remainingNanos, TimeUnit.NANOSECONDS);
            return null;
        }

        // The due node leaves the heap and gets state 2 before it is handed to the caller.
        heap.remove(node);
        node.state = 2;
        return node;
    }

    /**
     * Maps a read-only built-in collection class to its mutable counterpart by looking up its
     * fully qualified name in CollectionClassMap.readOnlyToMutable. The mutable class is then
     * loaded from the same built-ins.
     */
    public static BuiltinClassInfo toMutableCollection(ScopeSource descriptor) {
        PackagePath name = DescriptorNames.getFqNameUnsafe(descriptor);
        PackageViewKey mutableName = (PackageViewKey) CollectionClassMap.readOnlyToMutable.get(name);
        if (mutableName != null) {
            return DescriptorUtils.getBuiltIns(descriptor).getBuiltInClassByName(mutableName);
        }
        // A class with no mutable mapping goes to Checks.throwIllegalArgument with a message. The
        // null return is reached only if that call returns.
        Checks.throwIllegalArgument("Given class ", descriptor, " is not a read-only collection");
        return null;
    }

    public static final String getDeviceDescription() {
        String fingerprint = Build.FINGERPRINT;
        // The match is case-sensitive, because the last argument turns off ignoreCase.
        if (StringsKt.contains(fingerprint, "vbox", false)) {
            return Build.MODEL;
        }
        // Produces text such as "MODEL - 14 - API 34".
        return Build.MODEL + " - " + Build.VERSION.RELEASE + " - API " + Build.VERSION.SDK_INT;
    }

    /**
     * Returns five entries in order: display name, package id, platform, device name and the React
     * Native version string. A null context leaves the first two values null.
     */
    public static final Map getAppMetadata(Context context) {
        String suffix = null;
        String packageName;
        String appName;
        if (context != null) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            packageName = context.getPackageName();
            // When labelRes is 0 there is no string resource, so the label comes from
            // nonLocalizedLabel.
            if (labelRes == 0) {
                appName = applicationInfo.nonLocalizedLabel.toString();
            } else {
                appName = context.getString(labelRes);
            }
        } else {
            appName = null;
            packageName = null;
        }
        Pair displayName = new Pair<>("appDisplayName", appName);
        Pair identifier = new Pair<>("appIdentifier", packageName);
        Pair platform = new Pair<>("platform", "android");
        String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
        Pair device = new Pair<>("deviceName", deviceName);
        Map version = ReactNativeVersion.VERSION;
        Object major = version.get("major");
        Object minor = version.get("minor");
        Object patch = version.get("patch");
        Object prerelease = version.get("prerelease");
        // Without a prerelease value the suffix stays empty. For example, major 1, minor 2 and
        // patch 3 give "1.2.3", and adding prerelease "rc" gives "1.2.3-rc".
        if (prerelease != null) {
            suffix = "-" + prerelease;
        }
        String prereleaseSuffix = suffix == null ? "" : suffix;
        Pair[] pairs = new Pair[5];
        pairs[0] = displayName;
        pairs[1] = identifier;
        pairs[2] = platform;
        pairs[3] = device;
        String versionText = major + "." + minor + "." + patch + prereleaseSuffix;
        pairs[4] = new Pair<>("reactNativeVersion", versionText);
        // Kotlin's mapOf keeps the pairs in their insertion order.
        return MapsKt.mapOf(pairs);
    }

    @Override
    public TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index) {
        return TypeSystemOps.getParameter(constructor, index);
    }

    @Override
    public UnwrappedType createFlexibleType(SimpleTypeMarker lowerBound, SimpleTypeMarker upperBound) {
        return TypeSystemOps.createFlexibleType(this, lowerBound, upperBound);
    }

    @Override
    public TypeArgumentMarker getProjection(CapturedTypeConstructor constructor) {
        return TypeSystemOps.getProjection(constructor);
    }

    @Override
    public KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker type) {
        return TypeSystemOps.makeDefinitelyNotNullOrNotNull(this, type);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorMarker constructor) {
        return TypeSystemOps.isClassTypeConstructor(constructor);
    }

    @Override
    public Set possibleIntegerTypes(RigidTypeMarker type) {
        return TypeSystemOps.possibleIntegerTypes(this, type);
    }

    @Override
    public boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second) {
        return TypeSystemOps.areEqualTypeConstructors(first, second);
    }

    /**
     * The value must be a Ranked, or the cast throws ClassCastException.
     */
    public int rankOf(Object value) {
        return ((Ranked) value).getRank();
    }

    @Override
    public boolean isNotNullAnyType(RigidTypeMarker type) {
        // True only for a type whose constructor is Any and which is not nullable, so Any? gives
        // false.
        return TypeSystemOps.isAnyConstructor(getTypeConstructor(type)) && !TypeSystemOps.isNullableRigidType(type);
    }

    @Override
    public boolean isCapturedType(RigidTypeMarker type) {
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        // A definitely-not-null wrapper is removed first, so a captured type inside T & Any still
        // counts. Types that are not simple give false.
        return (simple != null ? TypeSystemOps.asCapturedType(this, originalIfDefinitelyNotNullable(simple)) : null) != null;
    }

    @Override
    public boolean isClassType(RigidTypeMarker type) {
        return TypeSystemOps.isClassTypeConstructor(TypeSystemOps.typeConstructor(type));
    }

    @Override
    public boolean hasFlexibleNullability(UnwrappedType type) {
        // The two bounds disagree on nullability for a flexible type such as String!, whose lower
        // bound is not nullable and whose upper bound is. A plain simple type is both of its own
        // bounds, so the answer is false.
        return TypeSystemOps.isMarkedNullable(lowerBoundIfFlexible(type))
                != TypeSystemOps.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public TypeArgumentMarker getArgumentOrNull(RigidTypeMarker type, int index) {
        // An out-of-range index gives null instead of an exception. With two arguments, index -1
        // or 2 both give null.
        if (index >= 0 && index < TypeSystemOps.argumentsCount(type)) {
            return TypeSystemOps.getArgument(type, index);
        }
        return null;
    }

    /**
     * A miss looks the name up again under its alias. The result is then stored under the
     * requested name, so both spellings end up mapping to the same CipherSuite.
     */
    public synchronized CipherSuite getCipherSuite(String javaName) {
        LinkedHashMap instances = CipherSuite.INSTANCES;
        CipherSuite suite = (CipherSuite) instances.get(javaName);
        if (suite == null) {
            // Also accept the same suite under its TLS_/SSL_ alias.
            String alternateName;
            // The prefix check is case-sensitive. A name with neither prefix is looked up again
            // under itself and, if still absent, gets a new suite.
            if (StringsKt.startsWith(javaName, "TLS_", false)) {
                alternateName = "SSL_".concat(javaName.substring(4));
            } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
                alternateName = "TLS_".concat(javaName.substring(4));
            } else {
                alternateName = javaName;
            }
            suite = (CipherSuite) instances.get(alternateName);
            if (suite == null) {
                suite = new CipherSuite(javaName);
            }
            // Storing the result makes the next call with this name succeed on the first lookup.
            instances.put(javaName, suite);
        }
        return suite;
    }

    @Override
    public boolean isTypeVariableType(KotlinTypeMarker type) {
        return type instanceof TypeVariableType;
    }

    /**
     * Each runner owns a new single-thread executor. Nothing here shuts that executor down.
     */
    public SessionRunner createSessionRunner(SessionConfig config) {
        SessionEndpoint endpoint = new SessionEndpoint(config.source, config.target, config.channel, config.listener);
        ExecutorService service = Executors.newSingleThreadExecutor();
        SessionPolicy policy = new SessionPolicy(config.mode, config.limit, config.delay);
        return new SessionRunner(endpoint, config.handler, policy, config.callback, config.listener, service);
    }

    @Override
    public SimpleType lowerBound(FlexibleType type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public void isStubType(RigidTypeMarker type) {
        TypeSystemOps.isStubType(type);
    }

    @Override
    public boolean isStarProjection(TypeArgumentMarker argument) {
        return TypeSystemOps.isStarProjection(argument);
    }

    // Reads the metro.host system property once and caches it.
    public synchronized String getMetroHost() {
        // Once metroHost is set, including to an empty string after a failure, the property is
        // never queried again.
        String cached = metroHost;
        if (cached != null) {
            return cached;
        }
        BufferedReader reader = null;
        Process process = null;
        try {
            // The property is read by running getprop. Only the last line of its output is kept,
            // and no output at all leaves an empty string.
            process = Runtime.getRuntime().exec(new String[]{"/system/bin/getprop", "metro.host"});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream(), Charset.forName("UTF-8")));
            String host = "";
            String line;
            while ((line = reader.readLine()) != null) {
                host = line;
            }
            metroHost = host;
        } catch (Exception e) {
            FLog.w("ja2", "Failed to query for metro.host prop:", e);
            // A failed query is logged and cached as an empty string, so callers get "" rather
            // than an exception.
            metroHost = "";
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                // An IOException from close is rethrown unchecked through sneakyThrow. The throw
                // keyword lets the compiler see that this path ends.
                throw sneakyThrow(e);
            }
            if (process != null) {
                process.destroy();
            }
        }
        String host = metroHost;
        return host == null ? "" : host;
    }

    @Override
    public SimpleType upperBound(FlexibleType type) {
        return TypeSystemOps.upperBound(type);
    }

    /**
     * Only a simple type is made nullable. A flexible type, or any other type that is not simple,
     * comes back unchanged.
     */
    public KotlinTypeMarker makeNullableType(KotlinTypeMarker type) {
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        if (simple != null) {
            SimpleType nullable = TypeSystemOps.withNullability(simple, true);
            if (nullable != null) {
                return nullable;
            }
        }
        return type;
    }

    @Override
    public FlexibleType asFlexibleType(KotlinTypeMarker type) {
        return TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public TypeCheckerState newState() {
        // Every call creates a new checker state tied to this context.
        return new TypeCheckerState(false, this);
    }

    /**
     * Unwraps T & Any to T. Any other type is returned as it is, and the cast to SimpleTypeMarker
     * throws if that type is not one.
     */
    public SimpleTypeMarker originalIfDefinitelyNotNullable(RigidTypeMarker type) {
        DefinitelyNotNullType notNullType = TypeSystemOps.asDefinitelyNotNullType(type);
        if (notNullType != null) {
            SimpleType original = notNullType.original;
            if (original != null) {
                return original;
            }
        }
        return (SimpleTypeMarker) type;
    }

    /**
     * A flexible type gives its lower bound. Any other type must be simple, or requireNonNull
     * throws NullPointerException.
     */
    @Override
    public SimpleType lowerBoundIfFlexible(KotlinTypeMarker type) {
        FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            SimpleType lower = TypeSystemOps.lowerBound(flexible);
            if (lower != null) {
                return lower;
            }
        }
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        Objects.requireNonNull(simple);
        return simple;
    }

    @Override
    public UnwrappedType lowerType(CapturedTypeMarker type) {
        return TypeSystemOps.lowerType(type);
    }

    @Override
    public TypeConstructor getTypeConstructor(KotlinTypeMarker type) {
        // A flexible type gives the constructor of its lower bound.
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        return TypeSystemOps.typeConstructor(simple == null ? lowerBoundIfFlexible(type) : simple);
    }

    @Override
    public Collection supertypes(TypeConstructorMarker constructor) {
        return TypeSystemOps.supertypes(constructor);
    }

    @Override
    public boolean isIntersection(TypeConstructorMarker constructor) {
        return TypeSystemOps.isIntersection(constructor);
    }

    @Override
    public SimpleType getLowerBound(FlexibleType type) {
        return TypeSystemOps.lowerBound(type);
    }

    @Override
    public TypeConstructor typeConstructor(RigidTypeMarker type) {
        return TypeSystemOps.typeConstructor(type);
    }

    @Override
    public CapturedTypeConstructorMarker capturedTypeConstructor(CapturedTypeMarker type) {
        return TypeSystemOps.capturedTypeConstructor(type);
    }

    @Override
    public void reportClassProblem(ClassDescriptor descriptor, ArrayList list) {}

    @Override
    public String readValue(NamedItem source) {
        // Mode 10 expects an OrganizationSource; every other mode a NameSource. A source of the
        // other kind fails the cast.
        switch (mode) {
            case 10:
                return ((OrganizationSource) source).jobTitle;
            default:
                return ((NameSource) source).phoneticGivenName;
        }
    }

    @Override
    public boolean isDefinitelyNotNullKotlinType(KotlinTypeMarker type) {
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        return (simple != null ? TypeSystemOps.asDefinitelyNotNullType(simple) : null) != null;
    }

    @Override
    public void accept(Object client, Object result) {
        // The client must be the location client and the result must be a TaskResultSink, or the
        // casts throw.
        BaseGmsClient gmsClient = (LocationClient) client;
        TaskResultSink resultSink = (TaskResultSink) result;
        // A last-location request filled with fixed values. It is sent only on the path that uses
        // the callback.
        LastLocationRequest request = new LastLocationRequest(Long.MAX_VALUE, 0, false, null, null);
        Feature[] features = gmsClient.getAvailableFeatures();
        if (features != null) {
            Feature match = null;
            for (Feature feature : features) {
                if ("get_last_location_with_request".equals(feature.getName())) {
                    match = feature;
                    break;
                }
            }
            // Newer services take the request and answer through a callback.
            if (match != null && match.getVersion() >= 1L) {
                ServiceBinder binder = (LocationServiceProxy) gmsClient.getService();
                LocationCallbackStub callback = new LocationCallbackStub(1, resultSink);
                Parcel parcel = binder.obtainParcel();
                ParcelCodec.writeParcelable(parcel, request);
                ParcelCodec.writeStrongBinder(parcel, callback);
                // A one-way call returns at once, and the location reaches resultSink later
                // through the callback.
                binder.transactOneway(parcel, 82);
                return;
            }
        }
        ServiceBinder binder = (LocationServiceProxy) gmsClient.getService();
        // When the feature is missing, its version is below 1, or the client reports no features,
        // the older path runs: a blocking transaction with code 7 whose reply Parcel carries the
        // Location.
        Parcel parcel = binder.transact(binder.obtainParcel(), 7);
        Location location = (Location) ParcelCodec.createParcelable(parcel, Location.CREATOR);
        // The reply Parcel is recycled only after the Location has been read out of it.
        parcel.recycle();
        resultSink.setResult(location);
    }

    @Override
    public float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return TypeSystemOps.isNothingConstructor(constructor);
    }

    @Override
    public UnwrappedType unwrap(KotlinTypeMarker type) {
        return TypeSystemOps.unwrap(type);
    }

    @Override
    public SimpleType getOriginal(RigidTypeMarker type) {
        return TypeSystemOps.original(type);
    }

    @Override
    public void reportCannotInferVisibility(CallableDescriptor descriptor) {
        // A null descriptor throws IllegalArgumentException. Any other descriptor is accepted and
        // nothing is reported.
        if (descriptor == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor",
                    "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1",
                    "reportCannotInferVisibility");
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public SimpleType asSimpleType(KotlinTypeMarker type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public UnwrappedType getArgumentType(TypeArgumentMarker argument) {
        return TypeSystemOps.getArgumentType(this, argument);
    }

    @Override
    public CapturedTypeMarker asCapturedTypeUnwrappingDnn(RigidTypeMarker type) {
        return TypeSystemOps.asCapturedType(this, originalIfDefinitelyNotNullable(type));
    }

    @Override
    public ViewModel create(Class modelClass) {
        // modelClass is ignored, so callers must only ask for a class that a FlagModel can be
        // assigned to.
        return new FlagModel(true);
    }

    public void onComplete() {}

    @Override
    public void isStubTypeForBuilderInference(RigidTypeMarker type) {
        TypeSystemOps.isStubTypeForBuilderInference(type);
    }

    @Override
    public boolean isDenotable(TypeConstructorMarker constructor) {
        return TypeSystemOps.isDenotable(constructor);
    }

    @Override
    public ReturnKind getReturnType() {
        switch (mode) {
            case 4:
                return ReturnKind.UNKNOWN;
            case 5:
                return ReturnKind.DOUBLE;
            default:
                return ReturnKind.MAP;
        }
    }

    /** What JS may pass when this converter reads an argument: an object for mode 1, else anything. */
    @Override
    public expo.modules.kotlin.jni.ExpectedType getExpectedType() {
        return new expo.modules.kotlin.jni.ExpectedType(mode == 1 ? Map.class : Object.class);
    }

    /** A JS argument as native code takes it: mode 1 takes a map, any other mode any value, as it is. */
    @Override
    public Object convert(Object value, RuntimeHolder appContext, boolean forceJavascriptInterop) {
        // Null passes even in mode 1. A String such as "abc" fails with "Cannot convert abc to a
        // Map".
        if (mode == 1 && value != null && !(value instanceof Map)) {
            throw new IllegalArgumentException("Cannot convert " + value + " to a Map");
        }
        return value;
    }

    /**
     * The value must be a String, or the cast throws, while null passes through. Mode 10 puts the
     * text in the fourth slot of a ContactValueRecord; every other mode puts it in the seventh
     * slot of a FieldValueRecord.
     */
    @Override
    public ContactDataOperation toInsert(Object value, String name) {
        switch (mode) {
            case 10:
                {
                    String text = (String) value;
                    return new ContactValueRecord(name, null, null, text, null, 22);
                }
            default:
                {
                    String text = (String) value;
                    return new FieldValueRecord(name, null, null, null, null, null, text, null, null, 446);
                }
        }
    }

    @Override
    public SimpleType simpleTypeOf(KotlinType type) {
        return TypeSystemOps.asSimpleType(type);
    }

    @Override
    public int parametersCount(TypeConstructorMarker constructor) {
        return TypeSystemOps.parametersCount(constructor);
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeMarker type) {
        return TypeSystemOps.isProjectionNotNull(type);
    }

    @Override
    public boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return TypeSystemOps.hasRecursiveBounds(parameter, constructor);
    }

    @Override
    public boolean isAnyConstructor(TypeConstructorMarker constructor) {
        return TypeSystemOps.isAnyConstructor(constructor);
    }

    @Override
    public int argumentsCount(KotlinTypeMarker type) {
        return TypeSystemOps.argumentsCount(type);
    }

    @Override
    public boolean isDefinitelyNotNullType(RigidTypeMarker type) {
        return TypeSystemOps.asDefinitelyNotNullType(type) != null;
    }

    @Override
    public boolean isOldCapturedType(CapturedTypeMarker type) {
        return type instanceof CapturedType;
    }

    public void onItem(int index, Object value) {}

    @Override
    public SimpleType upperBoundIfFlexible(KotlinTypeMarker type) {
        FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
        if (flexible != null) {
            SimpleType upper = TypeSystemOps.upperBound(flexible);
            if (upper != null) {
                return upper;
            }
        }
        SimpleType simple = TypeSystemOps.asSimpleType(type);
        Objects.requireNonNull(simple);
        return simple;
    }

    @Override
    public TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int index) {
        if (arguments instanceof SimpleTypeMarker) {
            // An argument list that is a simple type is the type itself, so its arguments are
            // indexed directly.
            return TypeSystemOps.getArgument((KotlinTypeMarker) arguments, index);
        }
        if (arguments instanceof TypeArgumentList) {
            Object argument = ((TypeArgumentList) arguments).get(index);
            return (TypeArgumentMarker) argument;
        }
        // Any other kind of list ends in Errors.failWith with the runtime Kotlin class. The null
        // return is reached only if that call returns.
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        Errors.failWith(builder, ReflectionAccess.factory.getOrCreateKotlinClass(argumentsClass));
        return null;
    }

    @Override
    public boolean isPrimitiveType(RigidTypeMarker type) {
        return TypeSystemOps.isPrimitiveType(type);
    }

    @Override
    public ExistingFieldRecord toUpdate(Object value, String name) {
        // Mirrors toInsert, but wraps the text in a DefinedValue for an update record. Mode 10
        // builds an ExistingValueRecord; every other mode builds a StructuredNamePatch.
        switch (mode) {
            case 10:
                {
                    String text = (String) value;
                    return new ExistingValueRecord(name, null, null, new DefinedValue(text), null, 22);
                }
            default:
                {
                    String text = (String) value;
                    return new StructuredNamePatch(name, null, null, null, null, null, new DefinedValue(text), null, null, 446);
                }
        }
    }

    @Override
    public int argumentListSize(TypeArgumentListMarker arguments) {
        // A rigid type counts as its own argument list. Any other kind of list fails the same way
        // as in getArgumentAt, and 0 is returned only if failWith returns.
        if (arguments instanceof RigidTypeMarker) {
            return TypeSystemOps.argumentsCount((KotlinTypeMarker) arguments);
        }
        if (arguments instanceof TypeArgumentList) {
            return ((TypeArgumentList) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        Errors.failWith(builder, ReflectionAccess.factory.getOrCreateKotlinClass(argumentsClass));
        return 0;
    }

    @Override
    public boolean isUnitTypeConstructor(TypeConstructorMarker constructor) {
        return TypeSystemOps.isUnitTypeConstructor(constructor);
    }

    @Override
    public SimpleType makeNotNullable(RigidTypeMarker type) {
        return TypeSystemOps.withNullability(type, false);
    }

    @Override
    public TypeVariance getArgumentVariance(TypeArgumentMarker argument) {
        return TypeSystemOps.getArgumentVariance(argument);
    }

    @Override
    public SimpleType makeNullable(RigidTypeMarker type) {
        return TypeSystemOps.withNullability(type, true);
    }

    @Override
    public TypeArgumentMarker getArgument(KotlinTypeMarker type, int index) {
        return TypeSystemOps.getArgument(type, index);
    }

    @Override
    public void resolveFlexibleType(KotlinTypeMarker type) {
        TypeSystemOps.asFlexibleType(type);
    }

    @Override
    public boolean isFunctionAvailable(ClassDescriptor classDescriptor, MemberDescriptor member) {
        // A member is available unless it carries the platform-dependent annotation.
        // classDescriptor is not used.
        return !member.getAnnotations().hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT_ANNOTATION);
    }

    @Override
    public boolean isTypeParameterTypeConstructor(TypeConstructorMarker constructor) {
        return TypeSystemOps.isTypeParameterTypeConstructor(constructor);
    }

    @Override
    public boolean isNothing(RigidTypeMarker type) {
        return TypeSystemOps.isNothingConstructor(TypeSystemOps.typeConstructor(type));
    }

    @Override
    public Object convert(Object value) {
        // In mode 5 a Duration becomes a Double number of seconds, and null stays null. Modes
        // other than 4 and 5, mode 10 included, expect a Map or null.
        switch (mode) {
            case 4:
                return ValueConversions.convert(2, value);
            case 5:
                {
                    Duration span = (Duration) value;
                    return span != null ? Double.valueOf(DurationValues.toSeconds(DurationValues.rawValue(span))) : null;
                }
            default:
                {
                    Map map = (Map) value;
                    return map != null ? MapValues.toNativeMap(map) : null;
                }
        }
    }

    @Override
    public boolean hasDifferentBoundConstructors(KotlinTypeMarker type) {
        // A type that is not flexible is both of its own bounds, so the answer is false. A
        // flexible type whose bounds use different classes gives true.
        return !Checks.areEqual(TypeSystemOps.typeConstructor(lowerBoundIfFlexible(type)),
                TypeSystemOps.typeConstructor(upperBoundIfFlexible(type)));
    }

    @Override
    public CaptureStatus captureStatus(CapturedTypeMarker type) {
        return TypeSystemOps.captureStatus(type);
    }

    @Override
    public CapturedTypeMarker asCapturedType(SimpleType type) {
        return TypeSystemOps.asCapturedType(this, type);
    }

    @Override
    public UnwrappedType intersectTypes(ArrayList types) {
        // No types is an error, and one type is returned as it is. For two or more, a flexible
        // input makes the result flexible.
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                Iterator iterator = types.iterator();
                boolean hasErrorType = false;
                boolean hasFlexibleType = false;
                while (iterator.hasNext()) {
                    UnwrappedType type = (UnwrappedType) iterator.next();
                    // One error type among the inputs is enough to turn the whole result into an
                    // error type that lists every input.
                    hasErrorType = hasErrorType || TypeUtils.isError(type);
                    SimpleType lowerBound;
                    if (type instanceof SimpleType) {
                        lowerBound = (SimpleType) type;
                    } else {
                        if (!(type instanceof FlexibleType)) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        lowerBound = ((FlexibleType) type).lowerBound;
                        hasFlexibleType = true;
                    }
                    lowerBounds.add(lowerBound);
                }
                if (hasErrorType) {
                    String[] arguments = {types.toString()};
                    return ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, arguments);
                }
                TypeIntersector intersector = TypeIntersector.INSTANCE;
                // Without flexible inputs the lower bounds are just the types themselves, so
                // intersecting them is the full answer.
                if (!hasFlexibleType) {
                    return intersector.intersect(lowerBounds);
                }
                ArrayList upperBounds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(FlexibleTypes.upperIfFlexible((UnwrappedType) upperIterator.next()));
                }
                // For [A, B!] the lower bound is the intersection of A and B, and the upper bound
                // is the intersection of A and B?.
                return TypeFactory.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
            }
            return (UnwrappedType) CollectionsKt.single(types);
        }
        Errors.fail("Expected some types");
        return null;
    }

    public Boolean isOptional() {
        return null;
    }

    @Override
    public DynamicTypeMarker asDynamicType(KotlinTypeMarker type) {
        return TypeSystemOps.asDynamicType(type);
    }

    @Override
    public boolean isMarkedNullable(KotlinTypeMarker type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public SimpleType getUpperBound(FlexibleType type) {
        return TypeSystemOps.upperBound(type);
    }

    @Override
    public void recordConstructor(RigidTypeMarker type, TypeConstructorMarker constructor) {}

    @Override
    public TypeVariance getParameterVariance(TypeParameterMarker parameter) {
        return parameter.getVariance();
    }

    @Override
    public TypeArgumentListMarker asArgumentList(RigidTypeMarker type) {
        return TypeSystemOps.asArgumentList(type);
    }

    @Override
    public boolean identicalArguments(RigidTypeMarker first, RigidTypeMarker second) {
        return TypeSystemOps.identicalArguments(first, second);
    }

    @Override
    public SupertypesPolicy substitutionSupertypePolicy(RigidTypeMarker type) {
        return TypeSystemOps.substitutionSupertypePolicy(this, type);
    }

    // Lets a checked exception pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
