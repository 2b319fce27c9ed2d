package unnamed;

import com.tom_roush.fontbox.util.autodetect.AndroidFontDirFinder;
import com.tom_roush.fontbox.util.autodetect.FontDirFinder;
import com.tom_roush.fontbox.util.autodetect.MacFontDirFinder;
import com.tom_roush.fontbox.util.autodetect.OS400FontDirFinder;
import com.tom_roush.fontbox.util.autodetect.UnixFontDirFinder;
import java.io.File;
import java.util.List;

/**
 * The font folders of the system the code runs on, by kind: 0 Android, 1 macOS, 2 OS/400, 3 any
 * other Unix. fontbox's own finders list the folders.
 */
public final class SystemFontSource implements FontDirFinder {

    public final byte kind;

    private final FontDirFinder finder;

    public SystemFontSource(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                finder = new AndroidFontDirFinder();
                break;
            case 1:
                finder = new MacFontDirFinder();
                break;
            case 2:
                finder = new OS400FontDirFinder();
                break;
            default:
                finder = new UnixFontDirFinder();
                break;
        }
    }

    @Override
    public List<File> find() {
        return finder.find();
    }
}
