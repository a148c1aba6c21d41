/*
 * Combines several React Native roles in one class, and variant decides what get returns: 3 gives
 * a gesture-handler root view manager, 4 gives a button view manager, and any other value gives a
 * detector view manager. It also supplies the default bubbling and direct event types, passes
 * tracing state changes to the inspector target, and provides no UI manager. Each static helper
 * builds one exception from a message and values and throws it, so a caller can throw with a
 * single call.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.NativeMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.bridge.UIManagerProvider;
import com.facebook.react.devsupport.inspector.TracingState;
import com.facebook.react.devsupport.inspector.TracingStateListener;
import com.facebook.react.runtime.ReactHostInspectorTarget;
import com.facebook.react.uimanager.UIConstantsProviderBinding;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerDetectorViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.io.IOException;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReactViewProvider
    implements Provider,
        TracingStateListener,
        UIConstantsProviderBinding.DefaultEventTypesProvider,
        UIManagerProvider,
        ProviderContract {
  /**
   * Selects what get returns. Variants 24 to 28 have shared instances below.
   */
  public final int variant;

  public ReactViewProvider(int variant) {
    this.variant = variant;
  }

  /**
   * The module argument is not used. This constructor sets variant 6, so get returns a detector
   * view manager.
   */
  public ReactViewProvider(ProviderModule module) {
    this.variant = 6;
  }

  /**
   * Shared instances for fixed variants. None of them is 3 or 4, so get returns a detector view
   * manager for each.
   */
  public static final ReactViewProvider VARIANT_24 = new ReactViewProvider(24);
  public static final ReactViewProvider VARIANT_25 = new ReactViewProvider(25);
  public static final ReactViewProvider VARIANT_26 = new ReactViewProvider(26);
  public static final ReactViewProvider VARIANT_27 = new ReactViewProvider(27);
  public static final ReactViewProvider VARIANT_28 = new ReactViewProvider(28);

  public static void throwIllegalArgument() {
    throw new IllegalArgumentException();
  }

  /**
   * The number is appended right after the message, so ("count=", 5) gives "count=5".
   */
  public static void throwIllegalStateWithNumber(int number, String message) {
    throw new IllegalStateException(message + number);
  }

  public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
    // The three values are joined with no separator, and the cause is kept.
    throw new IllegalStateException("" + first + second + third, cause);
  }

  public static void throwIllegalArgumentWithValue(Object value, String message) {
    throw new IllegalArgumentException(message + value);
  }

  public static void throwJsIllegalArgument(String message) {
    throw new JSApplicationIllegalArgumentException(message);
  }

  public static void throwIllegalArgumentWithDouble(String message, double value) {
    // A period is added at the end, so ("Bad scale ", 1.5) reads "Bad scale 1.5.".
    throw new IllegalArgumentException(message + value + ".");
  }

  public static void throwIllegalStateWithPair(String message, Object first, Object second) {
    throw new IllegalStateException(message + first + second);
  }

  public static void throwIllegalStateWithThreeValues(String message, Object first, Object second, Object third) {
    throw new IllegalStateException(message + first + second + third);
  }

  public static void throwRuntime(String message, Throwable cause) {
    throw new RuntimeException(message, cause);
  }

  public static void throwIllegalArgumentFormatted(String format, Object[] args) {
    // String.format uses the default locale here.
    throw new IllegalArgumentException(String.format(format, args));
  }

  public static void throwIllegalStateAppending(StringBuilder builder, Object value) {
    // The caller's builder is changed in place before the throw: it gets ", " and the value
    // appended.
    builder.append(", ");
    builder.append(value);
    throw new IllegalStateException(builder.toString());
  }

  public static void throwIOException(Object value, String message) {
    // IOException is checked, so it is thrown through sneakyThrow, which needs no throws clause.
    throw ReactViewProvider.<RuntimeException>sneakyThrow(new IOException(message + value));
  }

  public static void throwReportedException(String message) {
    throw new ReportedException(message);
  }

  public static void throwIllegalStateJoined(String message, Object first, Object second) {
    throw new IllegalStateException(message + first + second);
  }

  public static void throwDetailedException(String message, Object first, Object second, Object third) {
    // A closing parenthesis is added after the three values.
    throw new DetailedException(message + first + second + third + ')');
  }

  public static void throwIllegalArgumentFor(Object value, String message) {
    throw new IllegalArgumentException(message + value);
  }

  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  @Override
  public UIManager createUIManager(ReactApplicationContext context) {
    // Returns null for every context, so no UI manager is created here.
    return null;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 3:
        return new RNGestureHandlerRootViewManager();
      case 4:
        return new RNGestureHandlerButtonViewManager();
      default:
        return new RNGestureHandlerDetectorViewManager();
    }
  }

  @Override
  public NativeMap getDefaultEventTypes() {
    // Both maps come from UIManagerEventTypes and are converted into one NativeMap with the keys
    // bubblingEventTypes and directEventTypes.
    return Arguments.makeNativeMap(
        MapsKt.mapOf(
            new Pair[] {
                new Pair("bubblingEventTypes", UIManagerEventTypes.bubblingEventTypes),
                new Pair("directEventTypes", UIManagerEventTypes.directEventTypes)
            }));
  }

  @Override
  public void onStateChanged(TracingState state, boolean screenshotsEnabled) {
    // Calls the inspector handler with a null target, passing on the new state and the screenshot
    // flag.
    ReactHostInspectorTarget.onTracingStateChanged(null, state, screenshotsEnabled);
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the exception leaves with its real type.
    throw (T) thrown;
  }
}
