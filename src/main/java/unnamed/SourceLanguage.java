/*
 * A two-value enum distinguishing Java source from Kotlin source.
 */
package unnamed;

public enum SourceLanguage {
    JAVA,
    KOTLIN;
}
