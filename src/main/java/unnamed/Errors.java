package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

/** Throw helpers that compiled Kotlin code calls at points that never return. */
public final class Errors {
    private Errors() {
    }

    /** The throw Kotlin puts after an exhaustive `when` whose value matched no branch. */
    public static void c() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw, as other merged files name it. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw after a `when` over an enum whose value matched no branch. */
    public static void reportUnknown() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw after a `when` over a sealed hierarchy whose value matched no branch. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin-reflect's KotlinReflectionInternalError with the message followed by the value. */
    public static void t(Object value, String message) {
        throw new KotlinReflectionInternalError(message + value);
    }

    /** kotlin's error(message): an IllegalStateException with the message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's error(prefix + value): an IllegalStateException naming the offending value. */
    public static void illegalState(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    /** kotlin's require(false) { message }: an IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlinx-io's end of input: an EOFException with the message (thrown unchecked). */
    public static void endOfInput(String message) {
        Errors.<RuntimeException>sneakyThrow(new java.io.EOFException(message));
    }

    /**
     * kotlin-reflect's KotlinReflectionInternalError for a value class without its unbox method:
     * "No unbox method found in inline class: X (calling D)".
     */
    public static void reflectionFailure(String message, Object klass, String calling, Object descriptor) {
        throw new KotlinReflectionInternalError(message + klass + calling + descriptor + ")");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** kotlin's error(message), as the ktor code calls it: an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * kotlin-reflect's intersection-override check: an IllegalStateException naming the two
     * members, each in quotes.
     */
    public static void report(String message, Object first, String separator, Object second) {
        throw new IllegalStateException(message + first + separator + second + '\'');
    }

    /** The NoSuchElementException of kotlin's max/min over an empty sequence. */
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** The NoSuchElementException of kotlin's first/min/max over an empty collection. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /**
     * The throw after an exhaustive `when` over a sealed type (the notes editor's NoteShape: a text
     * note or an ink stroke) that matched no branch.
     */
    public static void unexpectedType() {
        throw new NoWhenBranchMatchedException();
    }

    /** The throw Kotlin puts after an exhaustive `when` on a sealed type that matched no branch. */
    public static void throwNoMatch() {
        throw new NoWhenBranchMatchedException();
    }

    /** The same throw, under the name the shape code calls it by. */
    public static void noMatch() {
        throwNoMatch();
    }

    /** kotlinx.coroutines' systemProp: a property value it cannot read, the value in quotes. */
    public static void throwWithMessage(String first, String name, String middle, String value) {
        throw new IllegalStateException(first + name + middle + value + '\'');
    }

    /**
     * Logs a failure that the caller recovers from (the AFM parser's corrupt-number case), under
     * pdfbox-android's log tag; printed when android.util.Log is not available.
     */
    public static void log(Throwable error, String message) {
        try {
            android.util.Log.e("PdfBox-Android", message, error);
        } catch (RuntimeException e) {
            System.out.println("E/PdfBox-Android: " + message + " " + error);
        }
    }

    /** The same throw, as SettingsActionHandler names it. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** check()'s failure: IllegalStateException(message). */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalStateException(message + value). */
    public static void invalidValue(String message, int value) {
        throw new IllegalStateException(message + value);
    }
}
