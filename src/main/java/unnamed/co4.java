package unnamed;

/**
 * The string lazies of {@link TypeKinds} under the shrunk names the accompaniment tool card reads
 * them by: P and Q are viewer_menu_off and viewer_menu_on (StringResourceSource2 cases 1 and 2),
 * x, y and z (KindCodeC cases 11, 13 and 14) the card's title (viewer_menu_accompaniment) and its
 * part-count messages when the part list is complete (viewer_menu_accompaniment_complete) and when
 * it is not (viewer_menu_accompaniment_partial).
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
