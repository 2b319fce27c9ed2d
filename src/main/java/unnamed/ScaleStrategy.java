package unnamed;

/**
 * A content scale (Compose's ContentScale) as AnnouncementUtils implements it: computeScale(src,
 * dst) takes two packed Sizes and returns a packed ScaleFactor. An app interface, since Java cannot
 * implement ContentScale's mangled computeScaleFactor-... method.
 */
public interface ScaleStrategy {
    long computeScale(long srcSize, long dstSize);
}
