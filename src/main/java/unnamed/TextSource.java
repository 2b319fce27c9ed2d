package unnamed;

/**
 * The second value MultiTaskCoroutine's task 10 captures (it reads nothing of it). Nothing in the app creates that task
 * and its origin is not pinned, so the type holds nothing yet (StringHashTable, outside the library screen, uses the
 * same decompiled name; whoever joins it adds the members it reads).
 */
public class TextSource {
}
