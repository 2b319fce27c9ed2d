/*
 * Groups X.509 certificates by subject principal, keeping insertion order, so certificates that
 * share a subject end up in one set. Equality and hashing use only that grouping.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex {
    public final LinkedHashMap bySubject;

    public CertificateIndex(X509Certificate... certificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int length = certificateArr.length;
        int i = 0;
        while (i < length) {
            X509Certificate x509Certificate = certificateArr[i];
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // The first certificate for a subject creates its set; later ones with an equal
            // principal reuse it, and duplicate certificates collapse under their equals.
            Set linkedHashSet = (Set) linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(x509Certificate);
            i++;
        }
        this.bySubject = linkedHashMap;
    }

    public final boolean equals(Object obj) {
        // Map and set equality ignore insertion order, so indexes built from the same certificates
        // in different orders compare equal.
        return obj == this || ((obj instanceof CertificateIndex) && ((CertificateIndex) obj).bySubject.equals(this.bySubject));
    }

    public final int hashCode() {
        return this.bySubject.hashCode();
    }
}
