// Stand-in for React Native's ReactMarkerConstants (com.facebook.react.bridge): the names of the
// start-up performance markers.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    /**
     * Only one marker here; React Native's enum lists many more.
     */
    REACT_BRIDGELESS_LOADING_END
}
