/*
 * Ordinal-to-case table for switches over AppLanguage: KOREAN maps to 1, ENGLISH to 2, FOLLOW_APP
 * to 3, and any other ordinal stays 0.
 */
package unnamed;

public abstract class AppLanguageSwitchTable {
    public static final int[] $SwitchMap$unnamed$AppLanguage;

    static {
        int[] map = new int[AppLanguage.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only its slot at 0.
        try {
            map[AppLanguage.KOREAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AppLanguage.ENGLISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[AppLanguage.FOLLOW_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AppLanguage = map;
    }
}
