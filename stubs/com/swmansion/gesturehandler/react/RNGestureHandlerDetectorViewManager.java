// Stand-in for react-native-gesture-handler's RNGestureHandlerDetectorViewManager
// (com.swmansion.gesturehandler.react): the view manager of the JS <RNGestureHandlerDetector> view.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerDetectorViewManager {
    /**
     * Name only; the library's manager also creates the views.
     */
    public static final String REACT_CLASS = "RNGestureHandlerDetector";
}
