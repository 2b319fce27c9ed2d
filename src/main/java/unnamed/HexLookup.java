/*
 * Builds 256-entry hex tables once at class load. For each byte value, lowerHexPairs packs its two
 * lower-case hex characters into one int. Companion tables hold upper-case pairs and reverse maps
 * from character code to digit value; only lowerHexPairs is kept in a field.
 */
package unnamed;

public abstract class HexLookup {
    public static final int[] lowerHexPairs;
    static  {
        int[] lowerHexChars = new int[256]; // lower hexadecimal alphabet
        for (int i = 0; i < 256; i++) {
            String alphabet = "0123456789abcdef";
            // The high nibble's character goes in bits 8 to 15 and the low nibble's in bits 0 to
            // 7: for i = 0xAB, 'a' (97) << 8 | 'b' (98) gives 24930.
            int i1 = alphabet.charAt(i >> 4) << 8 | alphabet.charAt(i & 0xF);
            lowerHexChars[i] = i1;
        }
        lowerHexPairs = lowerHexChars;
        int[] upperHexChars = new int[256]; // upper hexadecimal alphabet
        for (int i = 0; i < 256; i++) {
            String alphabet = "0123456789ABCDEF";
            int i1 = alphabet.charAt(i >> 4) << 8 | alphabet.charAt(i & 0xF);
            upperHexChars[i] = i1;
        }
        int[] lookup = new int[256]; // lookup table indexed by character code
        for (int i = 0; i < lookup.length; i++) {
            // -1 marks every code that is not a hex digit.
            lookup[i] = -1;
        }
        int i = 0;
        for (int i1 = 0; i1 < "0123456789abcdef".length(); i1++) {
            lookup["0123456789abcdef".charAt(i1)] = i;
            i++;
        }
        i = 0;
        // After both loops, 'a' and 'A' both map to 10, up to 'f' and 'F' at 15; the second pass
        // rewrites the digits 0 to 9 with the same values.
        for (int i1 = 0; i1 < "0123456789ABCDEF".length(); i1++) {
            lookup["0123456789ABCDEF".charAt(i1)] = i;
            i++;
        }
        long[] lookup2 = new long[256]; // lookup table indexed by character code
        for (int i1 = 0; i1 < lookup2.length; i1++) {
            lookup2[i1] = -1L;
        }
        long i1 = 0L;
        for (int i2 = 0; i2 < "0123456789abcdef".length(); i2++) {
            lookup2["0123456789abcdef".charAt(i2)] = i1;
            i1++;
        }
        i1 = 0L;
        for (int i2 = 0; i2 < "0123456789ABCDEF".length(); i2++) {
            lookup2["0123456789ABCDEF".charAt(i2)] = i1;
            i1++;
        }
    }
}
