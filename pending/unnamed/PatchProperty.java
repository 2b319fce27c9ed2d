/*
 * A single shared property reference for Version's patch; get casts its argument to Version and
 * reads the field, so any other argument throws ClassCastException.
 */
package unnamed;

public final class PatchProperty extends un3 {
    public static final PatchProperty INSTANCE = new PatchProperty(Version.class, "patch", "getPatch()I", 0);

    public PatchProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object instance) {
        return ((Version) instance).patch;
    }
}
