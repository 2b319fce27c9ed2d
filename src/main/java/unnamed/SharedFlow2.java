package unnamed;

/**
 * A current value that first-commit Java reads by field: ValueFactory2 kind 22 reads the
 * collaboration client's clock offset (ns, null until the first clock_pong) as flow.currentValue.
 */
public class SharedFlow2 {
    public volatile Long currentValue;
}
