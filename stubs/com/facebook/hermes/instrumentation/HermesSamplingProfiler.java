// Stand-in for Hermes' HermesSamplingProfiler (com.facebook.hermes.instrumentation): the engine's
// sampling profiler. The engine is the host's side, so the stand-in records whether it runs and
// writes an empty trace.
package com.facebook.hermes.instrumentation;

import java.io.FileWriter;
import java.io.IOException;

public final class HermesSamplingProfiler {
    private static volatile boolean enabled;

    private HermesSamplingProfiler() {
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void dumpSampledTraceToFile(String filename) {
        try (FileWriter writer = new FileWriter(filename)) {
            // Always writes an empty trace; Hermes writes the samples taken while the profiler was
            // enabled.
            writer.write("{\"traceEvents\":[]}");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the sampling trace to " + filename, e);
        }
    }
}
