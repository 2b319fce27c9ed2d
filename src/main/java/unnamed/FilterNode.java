package unnamed;

/**
 * A condition of a CLDR plural rule as JsonParser parses it (in its filter mode): a FilterTerm
 * or an AndNode of two conditions.
 */
public abstract class FilterNode {
}
