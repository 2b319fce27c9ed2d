/*
 * Holds a kind byte and the strategy chosen from it at construction. Kind 1 gets a FastStrategy,
 * and every other kind gets an AnnouncementUtils created with argument 21.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StrategyHolder {
    public final byte kind;
    public final Strategy strategy;

    public StrategyHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.strategy = new FastStrategy();
                new ConcurrentHashMap();
                new InheritedMapLocal();
                break;
            default:
                this.strategy = new AnnouncementUtils((byte) 21);
                new ConcurrentHashMap();
                break;
        }
    }
}
