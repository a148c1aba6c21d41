// Stand-in for react-native-gesture-handler's RNGestureHandlerRootViewManager
// (com.swmansion.gesturehandler.react): the view manager of the JS <RNGestureHandlerRootView> view.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerRootViewManager {
    /**
     * Name only; the library's manager also creates the views.
     */
    public static final String REACT_CLASS = "RNGestureHandlerRootView";
}
