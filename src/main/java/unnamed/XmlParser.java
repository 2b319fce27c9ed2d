/*
 * Parses a whole string into one XmlElement tree in a single forward pass over a MarkupParser's
 * position, using a stack of open elements and holding the root in lastTag. Text runs and CDATA
 * sections become string children of the innermost open element, and ENTITY_PATTERN replaces
 * entity references in text and attribute values. Comments, processing instructions and
 * declarations add nothing to the tree. At the end of input no element may remain open, and
 * exactly one root element must have been seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class XmlParser {
    /**
     * Matches hexadecimal, decimal and named references such as &#x41;, &#65; and &amp;.
     */
    public static final gy3 ENTITY_PATTERN =
            new gy3("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);");

    public static XmlElement parse(String src) {
        // A null source throws NullPointerException before any parsing starts.
        src.getClass();
        MarkupParser p = new MarkupParser(src);

        // A leading byte-order mark is skipped by starting at index 1.
        if (rp4.R(src, "\ufeff", false)) p.position = 1;

        ArrayList openTags = p.openTags;
        outer:
        while (p.position < src.length()) {
            int lt = kp4.f0(p.source, '<', p.position, 4);

            if (lt < 0) {
                String text = src.substring(p.position);
                // When there is no element to receive it, the remaining text is discarded, so text
                // outside the root is ignored.
                XmlElement current = (XmlElement) z60.w0(openTags);
                if (current != null) {
                    // Replacement runs only when the text contains an ampersand.
                    if (kp4.W(text, '&')) text = ENTITY_PATTERN.e(text, new VectorConverter((byte) 29));
                    text.getClass();
                    current.children.add(text);
                }
                break;
            }

            if (lt > p.position) {
                String text = src.substring(p.position, lt);
                XmlElement current = (XmlElement) z60.w0(openTags);
                if (current != null) {
                    if (kp4.W(text, '&')) text = ENTITY_PATTERN.e(text, new VectorConverter((byte) 29));
                    text.getClass();
                    current.children.add(text);
                }
            }

            // From here on the position points at the '<'.
            p.position = lt;

            if (rp4.Q(lt, p.source, "<!--", false)) {
                // A comment produces no child; expectLiteral is given its terminator.
                p.expectLiteral("-->");
                continue;
            }

            if (rp4.Q(p.position, p.source, "<![CDATA[", false)) {
                // The search starts just past the 9-character opener: for "<![CDATA[a<b]]>" at 0
                // the end is 12, the content is "a<b", and the position moves to 15.
                int end = kp4.g0(p.source, "]]>", p.position + 9, false, 4);
                if (end < 0) {
                    p.fail("CDATA");
                    throw null;
                }
                XmlElement current = (XmlElement) z60.w0(openTags);
                if (current != null) {
                    // CDATA content is kept exactly as written, with no entity replacement.
                    String text = src.substring(p.position + 9, end);
                    current.children.add(text);
                }
                p.position = end + 3;
                continue;
            }

            if (rp4.Q(p.position, p.source, "<?", false)) {
                p.expectLiteral("?>");
                continue;
            }

            // Other declarations such as DOCTYPE are skipped while square brackets are counted, so
            // a '>' inside an internal subset does not end the declaration.
            if (rp4.Q(p.position, p.source, "<!", false)) {
                int depth = 0;
                while (p.position < p.source.length()) {
                    char ch = p.source.charAt(p.position);
                    if (ch == '[') {
                        depth++;
                    } else if (ch == ']') {
                        depth--;
                    } else if (ch == '>' && depth <= 0) {
                        p.position++;
                        // Resumes the main loop just past the closing '>'.
                        continue outer;
                    }
                    p.position++;
                }
                p.fail("선언이 닫히지 않음");
                throw null;
            }

            if (rp4.Q(p.position, p.source, "</", false)) {
                // Whitespace is allowed between the closing tag's name and its '>'.
                p.position += 2;
                String name = p.readName();
                p.skipWhitespace();

                Character closeChar = kp4.c0(src, p.position);
                if (closeChar == null || closeChar != '>') {
                    p.fail("</" + name + " 뒤에 > 가 없다");
                    throw null;
                }
                p.position++;
                // The name goes to expectClosingTag only after the '>' has been consumed.
                p.expectClosingTag(name);
                continue;
            }

            // Opening tag
            p.position++;
            String name = p.readName();
            // Keeps attributes in insertion order; a repeated attribute name overwrites its
            // earlier value.
            LinkedHashMap attrs = new LinkedHashMap();

            // Attributes
            while (true) {
                p.skipWhitespace();
                if (p.position >= src.length()) {
                    p.fail("<" + name + "> 이 닫히지 않음");
                    throw null;
                }
                // A self-closing element is attached and pushed like an opened one, and then
                // expectClosingTag is called at once with its own name.
                if (rp4.Q(p.position, p.source, "/>", false)) {
                    p.position += 2;
                    XmlElement elem = new XmlElement(name, attrs);
                    XmlElement parent = (XmlElement) z60.w0(openTags);
                    if (parent == null) {
                        // A second top-level element is rejected once a root has been recorded.
                        if (p.lastTag != null) {
                            p.fail("뿌리 요소가 둘");
                            throw null;
                        }
                        p.lastTag = elem;
                    } else {
                        parent.children.add(elem);
                    }
                    openTags.add(elem);
                    p.expectClosingTag(name);
                    break;
                }
                if (src.charAt(p.position) == '>') {
                    p.position++;
                    XmlElement elem = new XmlElement(name, attrs);
                    XmlElement parent = (XmlElement) z60.w0(openTags);
                    if (parent == null) {
                        if (p.lastTag != null) {
                            p.fail("뿌리 요소가 둘");
                            throw null;
                        }
                        p.lastTag = elem;
                    } else {
                        parent.children.add(elem);
                    }
                    // Elements opened with '>' stay on the stack and collect the children that
                    // follow.
                    openTags.add(elem);
                    break;
                }
                String attrName = p.readName();
                p.skipWhitespace();
                // Every attribute needs '=' and a quoted value, so a bare attribute name is
                // rejected.
                if (p.position >= src.length() || src.charAt(p.position) != '=') {
                    p.fail("속성 " + attrName + " 에 값이 없다");
                    throw null;
                }
                p.position++;
                p.skipWhitespace();

                Character quote = kp4.c0(src, p.position);
                if (quote == null || (quote != '"' && quote != '\'')) {
                    p.fail("속성 " + attrName + " 의 따옴표");
                    throw null;
                }
                // The value ends at the next quote of the same kind, so the other kind may appear
                // inside, as in 'say "hi"'.
                int end = kp4.f0(p.source, quote.charValue(), p.position + 1, 4);
                if (end < 0) {
                    p.fail("속성 " + attrName + " 가 닫히지 않음");
                    throw null;
                }
                String attrValue = src.substring(p.position + 1, end);
                if (kp4.W(attrValue, '&'))
                    attrValue = ENTITY_PATTERN.e(attrValue, new VectorConverter((byte) 29));
                attrs.put(attrName, attrValue);
                p.position = end + 1;
            }
        }

        // An element still open at the end of input is reported by name.
        if (!openTags.isEmpty()) {
            p.fail("닫히지 않은 <" + ((XmlElement) z60.v0(openTags)).name + ">");
            throw null;
        }
        XmlElement root = p.lastTag;
        // Input that holds no element at all, such as only text or comments, is rejected.
        if (root == null) {
            p.fail("요소가 없다");
            throw null;
        }
        return root;
    }

    /**
     * Returns null for a null code point or one outside 0 to 0x10FFFF, a single char below 65536
     * (surrogate values included), and a surrogate pair above that.
     */
    public static String codePointToString(Integer codePoint) {
        if (codePoint == null || codePoint < 0 || codePoint > 0x10FFFF) return null;
        if (codePoint < 65536) {
            return String.valueOf((char) codePoint.intValue());
        } else {
            int cp = codePoint - 0x10000;
            // For U+1F600, cp is 0xF600, so high is 0xD800 + 0x3D = 0xD83D and low is 0xDC00 +
            // 0x200 = 0xDE00.
            char high = (char) (0xD800 + (cp >> 10));
            char low = (char) (0xDC00 + (cp & 0x3FF));
            return new String(new char[]{high, low});
        }
    }
}
