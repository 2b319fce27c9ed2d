package unnamed;

/** What NamedText extends; it declares nothing of its own. */
public abstract class TextItem {
}
