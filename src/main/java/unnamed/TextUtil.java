/*
 * Latin-1 and ASCII text helpers: a byte-to-char widener and case converters that change only the
 * letters A to Z. A static block probes the line separator when the class loads.
 */
package unnamed;

import java.security.AccessController;

public abstract class TextUtil {
    public static final int INIT_STATE;

    static {
        // INIT_STATE is always 0, and the probe below never changes it.
        INIT_STATE = 0;
        // Probes the line separator; the result is not kept.
        try {
            String separator = (String) AccessController.doPrivileged(new StringLookupAction());
        } catch (Exception e) {
            // If the privileged lookup throws, String.format("%n") is tried instead, and an
            // Exception from it is swallowed, so neither step stops class initialization.
            try {
                String.format("%n");
            } catch (Exception ignored) {}
        }
    }

    public static String latin1ToString(byte[] latin1) {
        int length = latin1.length;
        char[] chars = new char[length];

        for(int i = 0; i != length; ++i) {
            // Masking with 255 reads the byte as unsigned, so byte -23 becomes char 233 and each
            // byte maps to the char with the same 0-255 code.
            int code = latin1[i] & 255;
            chars[i] = (char)code;
        }

        return new String(chars);
    }

    public static String toAsciiLower(String s) {
        char[] chars = s.toCharArray();

        boolean hasUpper = false;

        for(int i = 0; i != chars.length; ++i) {
            int code = chars[i];
            // Only 'A' to 'Z' (65..90) move up by 32; accented and other non-ASCII letters are
            // left unchanged.
            if (65 <= code ? 90 >= code : false) {
                code += 32;
                chars[i] = (char)code;
                hasUpper = true;
            }
        }

        // When no letter changed, the original instance is returned and no new string is built.
        if (hasUpper) {
            return new String(chars);
        }

        return s;
    }

    public static String toAsciiUpper(String s) {
        char[] chars = s.toCharArray();

        boolean hasLower = false;

        for(int i = 0; i != chars.length; ++i) {
            int code = chars[i];
            // This mirrors toAsciiLower: only 'a' to 'z' (97..122) move down by 32, and an
            // unchanged input is returned as the same instance.
            if (97 <= code ? 122 >= code : false) {
                code -= 32;
                chars[i] = (char)code;
                hasLower = true;
            }
        }

        if (hasLower) {
            return new String(chars);
        }

        return s;
    }
}
