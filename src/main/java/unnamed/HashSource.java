package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A file's bytes as a source to hash: {@code HashSource.of(path).digest("MD5").hex()}. */
public final class HashSource {
    public final String path;

    public HashSource(String path) {
        this.path = path;
    }

    public static HashSource of(String path) {
        return new HashSource(path);
    }

    /** The digest of the whole file with the named algorithm (e.g. "MD5"), read in 64 KiB blocks. */
    public final Digest digest(String algorithm) throws IOException, NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(this.path)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
        }
        return new Digest(md.digest());
    }

    /** Digest bytes. */
    public static final class Digest {
        public final byte[] bytes;

        public Digest(byte[] bytes) {
            this.bytes = bytes;
        }

        /** Lower-case hex, two digits a byte. */
        public final String hex() {
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        }
    }
}
