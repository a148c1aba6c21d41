/*
 * Builds two constant maps when the class loads, keyed by the native event name, for React
 * Native's default view events. Bubbling events map to a phasedRegistrationNames entry that holds
 * the bubble prop and its Capture variant. Direct events map to a single registrationName. Both
 * outer maps are unmodifiable and keep insertion order.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * React Native's default view event types (UIManagerModuleConstants): the bubbling events with
 * their bubble and capture prop names, and the direct events with their prop name.
 */
public final class UIManagerEventTypes {
    public static final Map<String, Object> bubblingEventTypes = bubbling();
    public static final Map<String, Object> directEventTypes = direct();

    private UIManagerEventTypes() {
    }

    private static Map<String, Object> bubbling() {
        Map<String, Object> types = new LinkedHashMap<>();
        String[][] events = {
            {"topChange", "onChange"},
            {"topSelect", "onSelect"},
            {"topTouchStart", "onTouchStart"},
            {"topTouchMove", "onTouchMove"},
            {"topTouchEnd", "onTouchEnd"},
            {"topTouchCancel", "onTouchCancel"},
        };
        for (String[] event : events) {
            // The captured name is the bubbled name plus Capture, so topChange gives onChange and
            // onChangeCapture.
            Map<String, Object> names = new LinkedHashMap<>();
            names.put("bubbled", event[1]);
            names.put("captured", event[1] + "Capture");
            // Each entry ends up as {phasedRegistrationNames: {bubbled: onChange, captured:
            // onChangeCapture}}.
            types.put(event[0], Collections.singletonMap("phasedRegistrationNames", names));
        }
        // Only the outer map is wrapped as unmodifiable; the inner name maps are plain
        // LinkedHashMaps.
        return Collections.unmodifiableMap(types);
    }

    private static Map<String, Object> direct() {
        Map<String, Object> types = new LinkedHashMap<>();
        String[][] events = {
            {"topContentSizeChange", "onContentSizeChange"},
            {"topLayout", "onLayout"},
            {"topLoadingError", "onLoadingError"},
            {"topLoadingFinish", "onLoadingFinish"},
            {"topLoadingStart", "onLoadingStart"},
            {"topSelectionChange", "onSelectionChange"},
            {"topMessage", "onMessage"},
            {"topScrollBeginDrag", "onScrollBeginDrag"},
            {"topScrollEndDrag", "onScrollEndDrag"},
            {"topScroll", "onScroll"},
            {"topMomentumScrollBegin", "onMomentumScrollBegin"},
            {"topMomentumScrollEnd", "onMomentumScrollEnd"},
        };
        for (String[] event : events) {
            // Direct events carry no bubble or capture names, only their prop, so topScroll maps
            // to {registrationName: onScroll}.
            types.put(event[0], Collections.singletonMap("registrationName", event[1]));
        }
        return Collections.unmodifiableMap(types);
    }
}
