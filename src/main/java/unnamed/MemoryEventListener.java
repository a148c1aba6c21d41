/*
 * Marker listener type adding nothing beyond what BaseListener declares.
 */
package unnamed;

public interface MemoryEventListener extends BaseListener {
}
