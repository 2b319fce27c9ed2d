package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import java.lang.reflect.Method;

/**
 * Compose's TextLayoutResult under the shrunk names the selection code calls it by; each call is
 * handed to the wrapped layout result.
 */
public final class qx4 {
    public final TextLayoutResult result;
    /** The layout's paragraphs, as the code reads line numbers off them. */
    public final Lines b;

    public qx4(TextLayoutResult result) {
        result.getClass();
        this.result = result;
        this.b = new Lines(result);
    }

    /** getBidiRunDirection(offset). */
    public ResolvedTextDirection a(int offset) {
        return this.result.getBidiRunDirection(offset);
    }

    /**
     * getWordBoundary(offset): the word around offset as a packed TextRange. The library's Kotlin
     * name is mangled for its inline-class result, so it is looked up by its JVM name.
     */
    public long j(int offset) {
        try {
            Method method = TextLayoutResult.class.getMethod("getWordBoundary--jx7JFs", int.class);
            return (Long) method.invoke(this.result, offset);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("TextLayoutResult.getWordBoundary is not available", e);
        }
    }

    /** The layout's MultiParagraph as the code calls it. */
    public static final class Lines {
        private final TextLayoutResult result;

        Lines(TextLayoutResult result) {
            this.result = result;
        }

        /** getLineForOffset(offset). */
        public int d(int offset) {
            return this.result.getLineForOffset(offset);
        }
    }
}
