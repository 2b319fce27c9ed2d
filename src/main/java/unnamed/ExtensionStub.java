/*
 * Declares an empty final subclass of PdfDictionary that adds no members.
 */
package unnamed;

public final class ExtensionStub extends PdfDictionary {
}
