package unnamed;

/** Compose's selection CrossStatus under its shrunk name: how a selection's two ends lie. */
public enum kg0 {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
