package unnamed;

/**
 * The note state of one score as the library list shows it: whether it has any notes, and
 * whether some of them are not saved (or not yet sent) yet.
 */
public final class AnnotationState {
    public final boolean hasAnnotations;
    public final boolean hasUnsavedChanges;

    public AnnotationState(boolean hasAnnotations, boolean hasUnsavedChanges) {
        this.hasAnnotations = hasAnnotations;
        this.hasUnsavedChanges = hasUnsavedChanges;
    }
}
