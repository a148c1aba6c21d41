// Stand-in for react-native-gesture-handler's RNGestureHandlerButtonViewManager
// (com.swmansion.gesturehandler.react): the view manager of the JS <RNGestureHandlerButton> view.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerButtonViewManager {
    /**
     * Name only; the library's manager also creates the views.
     */
    public static final String REACT_CLASS = "RNGestureHandlerButton";
}
