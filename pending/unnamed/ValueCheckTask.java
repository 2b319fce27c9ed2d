/*
 * Boolean check over a ValueHolder, chosen by kind. Kinds 0 and 1 both run a kind-2 check on the
 * same holder and answer false when there is no holder. Any other kind compares the holder's
 * expected reference with the item of the lazily loaded flag entry.
 */
package unnamed;

public final class ValueCheckTask implements ChannelSource {
    public final byte kind;
    public final ValueHolder source;

    public ValueCheckTask(ValueHolder valueHolder, byte b) {
        this.kind = b;
        this.source = valueHolder;
    }

    @Override
    public final Object invoke() {
        ValueEntry valueEntry;
        switch (this.kind) {
            case 0:
                ValueHolder valueHolder = this.source;
                if (valueHolder != null) {
                    return Boolean.valueOf(((Boolean) new ValueCheckTask(valueHolder, (byte) 2).run()).booleanValue());
                }
                return false;
            case 1:
                ValueHolder valueHolder2 = this.source;
                if (valueHolder2 != null) {
                    return Boolean.valueOf(((Boolean) new ValueCheckTask(valueHolder2, (byte) 2).run()).booleanValue());
                }
                return false;
            default:
                Reference reference = this.source.expected;
                FlagHolder flagHolder = (FlagHolder) this.source.lazyValue.getValue();
                // A missing flag holder or entry counts as a null item, so the result depends only
                // on whether expected is equal to null under CompareHelper.isEqual.
                if (flagHolder == null || (valueEntry = flagHolder.entry) == null) {
                    return CompareHelper.isEqual(reference, (Object) null);
                }
                return CompareHelper.isEqual(reference, valueEntry.item);
        }
    }
}
