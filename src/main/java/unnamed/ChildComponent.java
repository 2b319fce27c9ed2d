package unnamed;

/** The child ClassifierHolder holds; it reads nothing of it. */
public interface ChildComponent {
}
