package unnamed;

/**
 * Where the upload server works: the library directory, whose PDFs the score library lists.
 */
public final class ServerServices {
    private ServerServices() {
    }

    /** The library root (DeviceUtils.storageDir()); uploaded PDFs are saved directly in it. */
    public static FileHandle current() {
        return new FileHandle(DeviceUtils.storageDir());
    }
}
