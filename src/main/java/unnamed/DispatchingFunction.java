/*
 * Packs nine unrelated two-argument callbacks into one Function2: kind picks the branch in invoke,
 * and target is the object that branch casts and uses. The branches forward speech events, update
 * view state and dispatch a screen lifecycle event, delegate to NativeProxy, apply or wrap a
 * predicate, and search text for characters or strings. The last branch builds a view through
 * reflection. Each kind must be paired with a target of the type its branch expects, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.NativeProxy;

import expo.modules.kotlin.records.Record;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class DispatchingFunction implements Function2 {
  /**
   * Values 0 to 7 each have their own case; any other value falls to the view-construction branch.
   */
  public final int kind;
  public final Object target;

  public DispatchingFunction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    switch(this.kind) {
      case 0:
        {
          SpeechModule handler = (SpeechModule) this.target;
          String event = (String) first;
          Map payload = (Map) second;
          // A null payload is replaced with NoAnnotations.INSTANCE, so sendEvent always receives a
          // map.
          if (payload == null) {
            payload = NoAnnotations.INSTANCE;
          }

          try {
            handler.sendEvent(event, payload);
          } catch (IllegalArgumentException e) {
            Log.e("ESRModule", "Failed to send event: ".concat(event), e);
          }

          return Unit.INSTANCE;
        }
      case 1:
        {
          ScreenContentView frame = (ScreenContentView) this.target;
          Integer width = (Integer) first;
          Integer height = (Integer) second;
          // Passes width and height to updateState together with the view's display density, and
          // then dispatches a ScreenLifecycleEvent for this view's tag on its surface.
          StateWrapperUpdater.updateState(frame.stateWrapper, frame.getResources().getDisplayMetrics().density, width, height, null, null, 24);
          EventEmitterHolder emitter = frame.getEventEmitter$react_native_screens_release();
          ((EventDispatcher) emitter.eventDispatcher).dispatchEvent(new ScreenLifecycleEvent(UiManagerHelpers.getSurfaceId((ReactContext) emitter.reactContext), emitter.viewTag, 7));
          return Unit.INSTANCE;
        }
      case 2:
        {
          NativeProxy proxy = (NativeProxy) this.target;
          return NativeProxy.b(proxy, (Integer) first, (JavaOnlyMap) second);
        }
      case 3:
        {
          Function1 predicate = (Function1) this.target;
          // The first argument is ignored, and the predicate is applied to the second argument
          // only.
          return (Boolean) predicate.invoke(second);
        }
      case 4:
        {
          DispatchingFunction validator = (DispatchingFunction) this.target;
          Record record = (Record) first;
          // The target is another DispatchingFunction whose Boolean result chooses the outcome:
          // true gives the shared ValidResult.INSTANCE, and false gives an InvalidResult carrying
          // the second argument.
          final Boolean isValid = (Boolean) validator.invoke(record, second);
          return isValid ? ValidResult.INSTANCE : new InvalidResult(second);
        }
      case 5:
        {
          ViewStateOwner owner = (ViewStateOwner) this.target;
          Integer value = (Integer) first;
          StateHoldingView view = owner.contentView;
          // Sends only the single Integer to updateState, in a different argument position from
          // case 1's width and height.
          StateWrapperUpdater.updateState(view.stateWrapper, view.getResources().getDisplayMetrics().density, null, null, null, value, 14);
          return Unit.INSTANCE;
        }
      case 6:
        {
          CharSequence charSequence = (CharSequence) first;
          int startIndex = (Integer) second;
          // A case-sensitive search for any character of the target's char array, starting at
          // startIndex. With target {',', ';'}, "a;b" and start 0, the search returns Pair(1, 1);
          // the length is always 1, and no match gives null.
          int index = StringsKt.indexOfAny(charSequence, (char[]) this.target, startIndex, false);
          return index >= 0 ? new Pair(index, 1) : null;
        }
      case 7:
        {
          // Finds the first of the strings occurring at or after startIndex
          Collection strings = (Collection) this.target;
          CharSequence charSequence = (CharSequence) first;
          int startIndex = (Integer) second;
          Pair found;
          search:
          {
            // A one-string collection takes a plain indexOf and skips the per-position scan.
            if (strings.size() == 1) {
              String matched = (String) CollectionUtils.single((Iterable) strings);
              int index = StringsKt.indexOf(charSequence, matched, startIndex, false);
              found = index < 0 ? null : new Pair(index, matched);
            } else {
              // A negative startIndex is clamped to 0.
              startIndex = startIndex < 0 ? 0 : startIndex;

              // The range includes charSequence.length() itself, so the position just past the end
              // is also tried. With a step of 1, hasIndices is just startIndex <= length, so start
              // 5 on a length-3 text gives null.
              IntProgression indices = new IntRange(startIndex, charSequence.length(), 1);
              int step = indices.step;
              int last = indices.last;
              boolean hasIndices = (step > 0 && startIndex <= last) || (step < 0 && last <= startIndex);

              // A String uses String.regionMatches, and any other CharSequence uses the Kotlin
              // version; both are case-sensitive and run the same loop.
              if (charSequence instanceof String) {
                if (hasIndices) {
                  while (true) {
                    // At each position the iterator restarts, and the first string in iteration
                    // order that matches there wins, even if a later one is longer: {"ab", "abc"}
                    // on "xabc" gives (1, "ab").
                    Iterator iterator = ((Iterable) strings).iterator();
                    Object element;
                    String candidate;
                    do {
                      if (!iterator.hasNext()) {
                        element = null;
                        break;
                      }

                      element = iterator.next();
                      candidate = (String) element;
                    } while (!candidate.regionMatches(0, (String) charSequence, startIndex, candidate.length()));

                    String matched = (String) element;
                    if (matched != null) {
                      found = new Pair(startIndex, matched);
                      break search;
                    }

                    if (startIndex == last) {
                      break;
                    }

                    startIndex += step;
                  }
                  found = null;
                } else {
                  found = null;
                }
              } else if (hasIndices) {
                while (true) {
                  Iterator iterator = ((Iterable) strings).iterator();
                  Object element;
                  String candidate;
                  do {
                    if (!iterator.hasNext()) {
                      element = null;
                      break;
                    }

                    element = iterator.next();
                    candidate = (String) element;
                  } while (!StringsKt.regionMatches(candidate, 0, charSequence, startIndex, candidate.length(), false));

                  String matched = (String) element;
                  if (matched != null) {
                    found = new Pair(startIndex, matched);
                    break search;
                  }

                  if (startIndex == last) {
                    break;
                  }

                  startIndex += step;
                }
                found = null;
              } else {
                found = null;
              }
            }
          }

          // Turns (index, matched string) into (index, length), giving the same shape as case 6:
          // (1, "ab") becomes (1, 2).
          return found == null ? null : new Pair(found.getFirst(), ((String) found.getSecond()).length());
        }
      default:
        {
          ViewTypeFactory factory = (ViewTypeFactory) this.target;
          KClass type = factory.viewType;
          final Context context = (Context) first;
          final ModuleHost host = (ModuleHost) second;

          View view = null;
          Constructor constructor = null;

          try {
            // getConstructor finds only public constructors; the (Context, ModuleHost) form is
            // tried first.
            constructor = JvmClassMappingKt.getJavaClass(type).getConstructor(Context.class, ModuleHost.class);
          } catch (NoSuchMethodException e) {
            // no (Context, ModuleHost) constructor; the Context-only one is tried next
          }

          if (constructor != null) {
            try {
              view = (View) constructor.newInstance(context, host);
            } catch (Throwable e) {
              // Any Throwable from the constructor, including the InvocationTargetException that
              // reflection wraps around it, is turned into the factory's error view rather than
              // propagating.
              view = factory.createErrorView(context, host, e);
            }
          } else {
            Constructor contextConstructor = null;

            try {
              // Falls back to a public constructor that takes only a Context.
              contextConstructor = JvmClassMappingKt.getJavaClass(type).getConstructor(Context.class);
            } catch (NoSuchMethodException e) {
              // handled below when no constructor was found
            }

            if (contextConstructor != null) {
              try {
                view = (View) contextConstructor.newInstance(context);
              } catch (Throwable e) {
                view = factory.createErrorView(context, host, e);
              }
            } else {
              // With neither constructor found, the view type is reported through Errors.raise.
              Errors.raise(type, "Didn't find a correct constructor for ");
            }
          }

          return view;
        }
    }
  }
}
