/*
 * dispose passes the stored runnable to removeCallbacks on the host's mainThreadHandler, which
 * undoes an earlier post of that same runnable to it.
 */
package unnamed;

public final class ViewRunnableDisposable implements Disposable {
    public final ViewHost host;
    public final Runnable runnable;

    public ViewRunnableDisposable(ViewHost host, Runnable runnable) {
        this.host = host;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Runnable runnable = this.runnable;
        host.mainThreadHandler.removeCallbacks(runnable);
    }
}
