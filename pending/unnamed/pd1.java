/*
 * Adds to s71 a method t that returns an s71 for a context, capacity and overflow value.
 */
package unnamed;

public interface pd1 extends s71 {
    s71 t(mf0 context, int capacity, jq overflow);
}
