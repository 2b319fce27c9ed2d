package unnamed;

/** kotlin.Lazy under its shrunk name. */
public interface z72<T> extends kotlin.Lazy<T> {
}
