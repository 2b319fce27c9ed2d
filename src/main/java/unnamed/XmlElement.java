package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One element of a document read by XmlParser: its name, its attributes in document order, and
 * its children in document order, each either a String (text, entities already decoded) or a
 * nested XmlElement.
 */
public final class XmlElement {
    public final String name;
    public final Map<String, String> attributes;
    public final ArrayList<Object> children = new ArrayList<>();

    public XmlElement(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }

    /** The value of an attribute, or null when the element does not carry it. */
    public final String attr(String attrName) {
        return this.attributes.get(attrName);
    }

    /** The first child element with this name, or null. */
    public final XmlElement child(String childName) {
        for (Object node : this.children) {
            if (node instanceof XmlElement && ((XmlElement) node).name.equals(childName)) {
                return (XmlElement) node;
            }
        }
        return null;
    }

    /** The child elements in document order; text between them is left out. */
    public final List<XmlElement> children() {
        List<XmlElement> elements = new ArrayList<>();
        for (Object node : this.children) {
            if (node instanceof XmlElement) {
                elements.add((XmlElement) node);
            }
        }
        return elements;
    }

    /** The child elements with this name, in document order. */
    public final List<XmlElement> childrenNamed(String childName) {
        List<XmlElement> elements = new ArrayList<>();
        for (Object node : this.children) {
            if (node instanceof XmlElement && ((XmlElement) node).name.equals(childName)) {
                elements.add((XmlElement) node);
            }
        }
        return elements;
    }

    /** The element's own text: its text children joined, untrimmed. */
    public final String text() {
        StringBuilder builder = new StringBuilder();
        for (Object node : this.children) {
            if (node instanceof String) {
                builder.append((String) node);
            }
        }
        return builder.toString();
    }
}
