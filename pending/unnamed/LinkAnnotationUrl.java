/*
 * Value object pairing a URL string with an optional ContextStyle, which getStyle returns. Two
 * instances are equal when both URL and style match, with the style compared through
 * CompareHelper.areEqual. toString shows only the URL.
 */
package unnamed;

public final class LinkAnnotationUrl extends AbstractProvider {
    public final String url;
    public final ContextStyle style;

    public LinkAnnotationUrl(String url, ContextStyle style) {
        super();
        this.url = url;
        this.style = style;
    }

    @Override
    public final ContextStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) {
            return true;
        }

        if(!(other instanceof LinkAnnotationUrl)) {
            return false;
        }

        if(!CompareHelper.areEqual(this.url, ((LinkAnnotationUrl)other).url)) {
            return false;
        }

        if(CompareHelper.areEqual(this.style, ((LinkAnnotationUrl)other).style)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null style adds 0, and the sum is multiplied by 31 once more: a URL hash of 1 with no
        // style gives 961.
        return ((this.url.hashCode() * 0x1F) + (this.style != null ? this.style.hashCode() : 0)) * 0x1F;
    }

    @Override
    public final String toString() {
        return StringFormats.join("LinkAnnotation.Url(url=", this.url, ")");
    }
}
