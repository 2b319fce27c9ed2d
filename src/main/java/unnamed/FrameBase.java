package unnamed;

/** What Resettable extends; it declares nothing of its own. */
public interface FrameBase {
}
