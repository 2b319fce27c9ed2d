package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CMap {

    public String name = null;
    public String registry = null;
    public String ordering = null;
    public int wmode;
    /**
     * Starts at 4 until parsing sets it.
     */
    public int codeLength = 4; // default

    public final ArrayList codespaceRanges = new ArrayList();

    public final HashMap codeToName = new HashMap();

    public final HashMap nameToCode = new HashMap();

    public final HashMap unicodeToCid = new HashMap();

    public final ArrayList cidRanges = new ArrayList();

    public CMap() {
    }

    /**
     * This will get the name of this CMap.
     *
     * @return The cmap name.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * Reads the first length bytes as a big-endian unsigned value, for example {0x01, 0x02} with
     * length 2 gives 258.
     */
    public static int readBigEndian(byte[] data, int length) {
        int val = 0;
        for (int i = 0; i < length; i++) {
            val <<= 8;
            val |= data[i] & 0xff;
        }
        return val;
    }

    public void addMapping(String name, byte[] bytes) {
        // The caller's array is cloned so later changes to it do not alter the map.
        nameToCode.put(name, bytes.clone());
        int code = 0;
        // For more than four bytes the earlier bytes shift out of the int.
        for (int i = 0, length = bytes.length; i < length; i++) {
            code <<= 8;
            // Adding 256 and taking the remainder turns a signed byte into 0 to 255.
            code |= (bytes[i] + 256) % 256;
        }
        codeToName.put(Integer.valueOf(code), name);
        " ".equals(name);
    }

    /**
     * This will perform a mapping from a character code to a CID.
     *
     * @param unicode This is the unicode point to get the CID for.
     * @return The mapped character code.
     */
    public int lookupCid(int unicode) {
        Integer cid = (Integer) unicodeToCid.get(Integer.valueOf(unicode));
        if (cid != null) {
            return cid.intValue();
        }
        for (CMapRange range : (ArrayList<CMapRange>) cidRanges) {
            // The code point is cut to a char, so values above 0xFFFF wrap before the range test.
            char ch = (char) unicode;
            char start = range.start;
            int r;
            if (start <= ch && ch <= range.end) {
                // For a range starting at 0x20 with start code 1, char 0x22 maps to CID 3.
                r = ch - start + range.startCode;
            } else {
                r = -1;
            }
            if (r != -1) {
                return r;
            }
        }
        // 0 is returned when neither the exact map nor any range matches.
        return 0;
    }

}
