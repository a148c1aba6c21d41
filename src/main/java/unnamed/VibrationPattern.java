/*
 * Pairs step durations with amplitudes by index; both arrays are stored as given, without a copy.
 */
package unnamed;

/**
 * A vibration waveform: the duration of each step in milliseconds and its amplitude (0-255).
 */
public final class VibrationPattern {
    public final long[] timings;
    public final int[] amplitudes;

    public VibrationPattern(long[] timings, int[] amplitudes) {
        this.timings = timings;
        this.amplitudes = amplitudes;
    }
}
