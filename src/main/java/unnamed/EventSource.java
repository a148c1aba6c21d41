/*
 * Marker interface that adds no members to TypeDescriptorWrapper.
 */
package unnamed;

public interface EventSource extends TypeDescriptorWrapper {
}
