/*
 * Controls one profiling session: startSamplingProfiler opens it, and stopSamplingProfiler closes
 * it and names the output file.
 */
package unnamed;

/**
 * Starts the JS engine's sampling profiler, and stops it after writing the trace to a file.
 */
public interface ProfilerControl {
    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
