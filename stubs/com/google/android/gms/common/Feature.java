// Stand-in for Google Play Services' com.google.android.gms.common.Feature: one named, versioned
// API feature that a connected Play Services service offers.
package com.google.android.gms.common;

public final class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
