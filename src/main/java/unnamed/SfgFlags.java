/*
 * Evaluated once at class initialization from the io.ktor.internal.disable.sfg system property and
 * the string true.
 */
package unnamed;

public abstract class SfgFlags {
    public static final boolean disableSfg = vs1.h(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
