// Stand-in for expo-modules-core's records.Record: the marker of a class that JS passes as a plain
// object, field by field.
package expo.modules.kotlin.records;

public interface Record {
}
