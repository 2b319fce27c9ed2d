package unnamed;

/**
 * The type of the one value a DataSourceHolder wraps. The first commit only stores it (no file
 * creates a DataSourceHolder or reads its source), so its library or app class is not known and
 * it declares nothing.
 */
public interface DataSource {
}
