package unnamed;

/** A DAO's @Update method as SwitchLambda case 15 runs it: the DAO's update adapter. */
public final class ItemUpdater {
    public final UpdateAdapter writer;

    public ItemUpdater(UpdateAdapter writer) {
        this.writer = writer;
    }
}
