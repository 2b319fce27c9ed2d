package unnamed;

/**
 * The viewer-menu string lazies of {@link TypeKinds} under the shrunk names the accompaniment
 * tool card reads them by: P and Q are the menu's off and on labels, x, y and z the card's title
 * and its two part-count messages.
 */
public final class co4 {
    public static final LazyValue P = TypeKinds.kindUpperP;
    public static final LazyValue Q = TypeKinds.kindUpperQ;
    public static final LazyValue x = TypeKinds.kindLowerX;
    public static final LazyValue y = TypeKinds.kindLowerY;
    public static final LazyValue z = TypeKinds.kindLowerZ;

    private co4() {
    }
}
