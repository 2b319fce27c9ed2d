/*
 * Holds one ItemContent, given at construction and never reassigned.
 */
package unnamed;

public final class LazyItemProviderHolder extends CoreUtils implements ThisCallback2 {
    public final ItemContent content;

    public LazyItemProviderHolder(ItemContent content) {
        this.content = content;
    }
}
