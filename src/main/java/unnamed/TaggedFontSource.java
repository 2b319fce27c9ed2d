package unnamed;

import com.tom_roush.fontbox.util.autodetect.FontDirFinder;
import com.tom_roush.fontbox.util.autodetect.WindowsFontDirFinder;
import java.io.File;
import java.util.List;

/** Windows font folders (kind 22), listed by fontbox's finder. */
public final class TaggedFontSource implements FontDirFinder {

    public final byte kind;

    private final FontDirFinder finder = new WindowsFontDirFinder();

    public TaggedFontSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public List<File> find() {
        return finder.find();
    }
}
