/*
 * Reads CFF font data with an added check on offSize bytes: readOffSize accepts only 1 to 4. A bad
 * value is reported with the byte's position as an IOException, which is rethrown without a throws
 * clause.
 */
package unnamed;

import com.tom_roush.fontbox.cff.DataInput;
import java.io.IOException;

public final class CffReader extends DataInput {
    public CffReader(byte[] data) {
        super(data);
    }

    public final int readOffSize() {
        try {
            int l = readUnsignedByte();
            if (l < 1 || l > 4) {
                // getPosition() - 1 points back at the byte just read; for example, a 5 read at
                // position 10 is reported as position 10.
                throw new IOException(HashBuilder.format("Illegal (< 1 or > 4) offSize value ", l, " in CFF font at position ")
                        .append(getPosition() - 1).toString());
            }
            return l;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
