/*
 * Sets DEFAULT_HEIGHT to 200 once, after passing 16 and 8 to ErrorHandler.check at class load.
 */
package unnamed;

public abstract class LayoutDefaults2 {
    public static final float DEFAULT_HEIGHT;

    static {
        float widthCell = 16.0f;
        float heightMin = 8.0f;
        ErrorHandler.check(widthCell, heightMin);
        DEFAULT_HEIGHT = 200.0f;
    }
}
