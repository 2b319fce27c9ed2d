package unnamed;

/** The data AnimationState2 and ResourceBlock hold; they read nothing of it. */
public interface ResourceData {
}
