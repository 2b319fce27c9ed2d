package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A score file on this device, as the file server lists, describes and sends it.
 */
public final class LocalFile {
    public final File file;

    public LocalFile(String path) {
        this.file = new File(path);
    }

    public final long length() {
        return this.file.length();
    }

    public final boolean exists() {
        return this.file.exists();
    }

    public final boolean isFile() {
        return this.file.isFile();
    }

    public final long lastModified() {
        return this.file.lastModified();
    }

    public final Path toJavaPath() {
        return this.file.toPath();
    }

    public static InputStream openStream(Path path) throws IOException {
        return Files.newInputStream(path);
    }
}
