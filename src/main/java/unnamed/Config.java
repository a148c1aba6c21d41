/*
 * status is a bit set, so test bit 1 with a mask, not with equality.
 */
package unnamed;

/**
 * Receives the results of an image pipeline step (Fresco Consumer); status bit 1 marks the last result.
 */
public interface Config {
    void onNewResult(int status, Object result);

    void onFailure(Throwable throwable);

    void setProgress(float progress);
}
