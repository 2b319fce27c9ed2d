package unnamed;

/** A resource entry under its shrunk name, as StringResourceProvider2 writes its entries. */
public final class c04 extends ResourceEntry {

    public c04(java.util.Set qualifiers, String path, long offset, long size) {
        super(qualifiers, path, offset, size);
    }
}
