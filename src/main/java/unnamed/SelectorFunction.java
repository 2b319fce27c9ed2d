package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument selector lambdas merged into one class; kind picks which. Kind 18: a TextRun's text
 * (SymbolLayoutParser.flushCluster joins a cluster of digit runs into one text).
 */
public final class SelectorFunction implements Function1 {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 18:
                return ((TextRun) it).text;
            default:
                throw new IllegalStateException("SelectorFunction: no case " + this.kind);
        }
    }
}
