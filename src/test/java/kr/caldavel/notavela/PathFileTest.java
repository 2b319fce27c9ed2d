package kr.caldavel.notavela;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import unnamed.PathFile;

/** The app's file-path type on the real file system, through okio. */
public class PathFileTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesCopiesListsAndDeletesATree() throws Exception {
        PathFile root = new PathFile(tmp.getRoot().getPath());
        PathFile dir = new PathFile(new PathFile(root, "omr/"), "model");
        dir.mkdirs();
        assertTrue(dir.isDirectory());

        PathFile meta = new PathFile(dir, "meta.json");
        meta.writeText("{\"heads\":8} 악보");
        assertEquals("{\"heads\":8} 악보", meta.readText());
        assertEquals(18, meta.length());

        PathFile copy = new PathFile(dir.path, "copy.json");
        meta.copyTo(copy, false);
        assertEquals(meta.readText(), copy.readText());
        try {
            meta.copyTo(copy, false);
            throw new AssertionError("existing target overwritten");
        } catch (Exception expected) {
            // copyTo rethrows the raw I/O error unchecked
            assertTrue(expected instanceof java.nio.file.FileAlreadyExistsException);
        }
        // SHA-256 of the file's bytes, as hex
        assertEquals("3b9b8545589855859f9db86cfa0dfb6b8c46924f61be0da18bf56e7c6bbc2105", meta.digestHex());

        assertArrayEquals(new PathFile[]{copy, meta}, dir.list());
        assertTrue(copy.renameTo(new PathFile(dir, "z.json")));
        assertEquals(1, dir.listFiltered(f -> ((PathFile) f).name().startsWith("z")).length);

        assertTrue(new PathFile(root, "omr").deleteRecursively());
        assertFalse(dir.exists());
        assertNull(dir.list());
        assertFalse(meta.deleteFile());
    }

    @Test
    public void namesAndParentsComeFromThePathText() {
        PathFile file = new PathFile("/scores/bach/suite.tar.gz");
        assertEquals("suite.tar.gz", file.name());
        assertEquals("suite.tar", file.stem());
        assertEquals("gz", file.extension());
        assertEquals(new PathFile("/scores/bach"), file.parent());
        assertEquals("sub", new PathFile("dir/sub/").name());
        assertEquals(new PathFile("/"), new PathFile("/x").parent());
        assertNull(new PathFile("x").parent());
        assertEquals(new PathFile("omr"), new PathFile((PathFile) null, "omr"));
    }
}
