package unnamed;

/**
 * A role type ColorStandards is declared with; it asks for no methods.
 */
public interface MetadataLoader {
}
