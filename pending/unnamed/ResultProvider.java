/*
 * Supplies a value on get(): kind 0 wraps the source in a new ResultHandle each call, and any
 * other kind returns source.compute() directly.
 */
package unnamed;

public final class ResultProvider implements Listener {

    public final byte kind;
    public final ResultSource source;

    @Override
    public final Object get() {
        ResultSource source = this.source;
        switch (this.kind) {
            case 0: return new ResultHandle(source);
            default: return source.compute();
        }
    }

    public ResultProvider(ResultSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
