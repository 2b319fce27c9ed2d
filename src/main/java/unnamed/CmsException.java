package unnamed;

import org.bouncycastle.cms.CMSException;

/**
 * bcpkix's CMSException under the name the CMS reading code throws it by.
 */
public class CmsException extends CMSException {
    public CmsException(String message) {
        super(message);
    }

    public CmsException(String message, Exception cause) {
        super(message, cause);
    }
}
