package unnamed;

public interface ObjectIds {
    ObjectIdentifier BASE_OID = new ObjectIdentifier("1.2.410.200004.1.4");
    ObjectIdentifier EXTENDED_OID = createExtendedOid();

    // The intermediate identifiers are created as well; only the last one is kept.
    static ObjectIdentifier createExtendedOid() {
        new ObjectIdentifier("1.2.410.200004.1.7");
        new ObjectIdentifier("1.2.410.200004.1.15");
        return new ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }

    /**
     * Creates one identifier and discards it. It always returns true.
     */
    static boolean registerOids() {
        new ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }

    /**
     * Interface fields initialize in declaration order, so this runs after BASE_OID and
     * EXTENDED_OID.
     */
    boolean registered = registerOids();
}
