/*
 * TextItem that carries one string, set once at construction.
 */
package unnamed;

public final class NamedText extends TextItem {
    public final String text;

    public NamedText(String str) {
        this.text = str;
    }
}
