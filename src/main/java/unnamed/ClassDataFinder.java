/*
 * Looks up a class's serialized data by its ClassId; callers must handle a null result.
 */
package unnamed;

/**
 * Finds the serialized data of a class by its id (kotlin-reflect ClassDataFinder); null when it
 * has none.
 */
public interface ClassDataFinder {
    ClassDataRecord findHandler(ClassId classId);
}
