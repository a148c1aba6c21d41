/*
 * A single-constant enum naming which declarations a kind filter should skip.
 */
package unnamed;

/**
 * A part of a descriptor kind that a DescriptorKindFilter leaves out (kotlin-reflect
 * DescriptorKindExclude): TopLevelPackages drops the packages directly under the root.
 */
public enum DescriptorKindExclude {
    TopLevelPackages
}
