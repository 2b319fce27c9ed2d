package unnamed;

/**
 * kotlin-reflect's ClassDataFinder under the copied names: the serialized class data for a class
 * id, or null when this finder has none.
 */
public interface ClassDataFinder {
    ClassData findClassData(ClassIdKey classId);
}
