/*
 * Callback contract that receives a Config with its Options.
 */
package unnamed;

public interface ResultCallback
{
    void consume(Config ref, Options options);
}
