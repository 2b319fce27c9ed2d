package unnamed;

/** The delegate DelegateHolder holds; it reads nothing of it. */
public interface DelegateTarget {
}
