package unnamed;

import java.util.ArrayList;

/** Listeners registered under {@code lock}; a cancelled waiter removes its own (SwitchLambda2 9). */
public final class ListenerSet {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
