/*
 * ASN.1 object identifier constants built with Bouncy Castle: BASE_OID holds one fixed identifier,
 * and EXTENDED_OID holds the last of three built by createExtendedOid.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIds {
    ASN1ObjectIdentifier BASE_OID = new ASN1ObjectIdentifier("1.2.410.200004.1.4");
    ASN1ObjectIdentifier EXTENDED_OID = createExtendedOid();

    // The intermediate identifiers are created as well; only the last one is kept.
    static ASN1ObjectIdentifier createExtendedOid() {
        new ASN1ObjectIdentifier("1.2.410.200004.1.7");
        new ASN1ObjectIdentifier("1.2.410.200004.1.15");
        return new ASN1ObjectIdentifier("1.2.410.200004.7.1.1.1");
    }

    static boolean registerOids() {
        new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.0.24");
        return true;
    }

    /**
     * Always true; initializing it runs registerOids, which builds one more identifier and keeps
     * no reference to it.
     */
    boolean registered = registerOids();
}
