/*
 * Wraps a PageReader and builds PageSnapshot values from the page handles it returns. Closing the
 * session closes the reader.
 */
package unnamed;

public final class PageSession implements AutoCloseable {
	public final PageReader reader;

    public PageSession(PageReader reader) {
        this.reader = reader;
    }

    /**
     * Reads the page at the given index into a snapshot.
     */
    public final PageSnapshot openPage(int pageIndex) {
        final PageHandle pageHandle = this.reader.i(pageIndex);
        final PageInfo pageInfo = pageHandle.b();
        // Four info values are passed in a fixed order, followed by the handle's e() and two
        // PageLink wrappers over the same handle, told apart by bytes 0 and 1.
        return new PageSnapshot(
			pageInfo.c(),
			pageInfo.d(),
			pageInfo.g(),
			pageInfo.b(),
			pageHandle.e(),
			new PageLink(pageHandle, (byte) 0),
			new PageLink(pageHandle, (byte) 1)
		);
    }

    @Override
    public final void close() {
        this.reader.close();
    }
}
