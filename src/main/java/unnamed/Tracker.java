package unnamed;

/** A mutable float captured by a lambda and written back from it (kotlin's Ref.FloatRef; element is value). */
public final class Tracker {
    public float value;
}
