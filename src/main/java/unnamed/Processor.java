package unnamed;

/**
 * Pointer-change and semantics helpers as the shrunk code calls them (one shrunk name that other
 * code also uses for its own members, hence not final).
 */
public class Processor {

    /** PointerInputChange.changedToDownIgnoreConsumed: pressed now and not before. */
    public static boolean changedToDown(PressEvent event) {
        return !event.previousPressed && event.pressed;
    }

    /** PointerInputChange.changedToUpIgnoreConsumed: pressed before and not now. */
    public static boolean changedToUp(PressEvent event) {
        return event.previousPressed && !event.pressed;
    }

    /**
     * Role.toLegacyClassName: the Android widget class a semantics role stands for (Button,
     * Checkbox, RadioButton, Image, DropdownList, ValuePicker), or null for the other roles.
     */
    public static String roleClassName(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * A vector drawable attribute in the android namespace, or null when it is absent or blank
     * (components-resources' attributeOrNull).
     */
    public static String getAttribute(org.jetbrains.compose.resources.vector.xmldom.Element element, String name) {
        String value = element.getAttributeNS(ANDROID_NS, name);
        return value != null && !kotlin.text.StringsKt.isBlank(value) ? value : null;
    }

    /**
     * Adds the vector drawable's child nodes (paths, groups, clip paths) to the builder: the
     * library's own private parseVectorNodes.
     */
    public static void parseChildren(org.jetbrains.compose.resources.vector.xmldom.Element element,
            ImageVectorBuilder builder, ParseState state) {
        try {
            java.lang.reflect.Method method = findParseVectorNodes();
            method.invoke(null, element, builder.builder, state.context);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new LinkageError("XmlVectorParserKt.parseVectorNodes", e);
        }
    }

    private static java.lang.reflect.Method findParseVectorNodes() {
        try {
            Class<?> buildContext = Class.forName("org.jetbrains.compose.resources.vector.BuildContext");
            java.lang.reflect.Method method = Class.forName("org.jetbrains.compose.resources.vector.XmlVectorParserKt")
                    .getDeclaredMethod("parseVectorNodes", org.jetbrains.compose.resources.vector.xmldom.Element.class,
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.class, buildContext);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("XmlVectorParserKt.parseVectorNodes", e);
        }
    }
}
