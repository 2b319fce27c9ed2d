package unnamed;

/** A move to another screen that the device-link flow makes once the device is linked. */
public interface PapyrusNavigator {
    void navigate();
}
