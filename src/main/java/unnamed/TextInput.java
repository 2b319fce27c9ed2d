package unnamed;

/**
 * What MultiTaskCoroutine's task 10 reads: it returns the text (after a blank test whose result it drops). Nothing in
 * the app creates that task, and its origin is not pinned (no served suspend lambda matches), so only the text it reads
 * is kept.
 */
public final class TextInput {
    public String text;
}
