package unnamed;

import java.util.Arrays;

/**
 * Font-encoding record with a format number and a code count; toString also lists the supplement
 * array inherited from the base class.
 */
public final class ScanFormat extends FontEncodingBase {
    public int format;
    public int nCodes;

    public ScanFormat(byte type) {
        super(type);
    }

    @Override
    public String toString() {
        return getClass().getName() + "[format=" + this.format + ", nCodes=" + this.nCodes + ", supplement=" + Arrays.toString(this.supplement) + "]";
    }
}
