package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/** Builds image XObjects from raw pixel bytes (pdfbox's LosslessFactory.prepareImageXObject). */
public final class ImageFactory {
    private ImageFactory() {
    }

    /**
     * An 8-bit-per-component image of width × height pixels in colorSpace: data, one byte per
     * component, row by row, is Flate-compressed into the image stream, and the stream is added to
     * the document.
     */
    public static PdfImage createImage(PdfDocument document, byte[] data, int width, int height, ColorSpaceBase colorSpace) {
        ByteArrayOutputStream encoded = new ByteArrayOutputStream(data.length / 2 + 16);
        Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION);
        try (DeflaterOutputStream out = new DeflaterOutputStream(encoded, deflater)) {
            out.write(data);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        } finally {
            deflater.end();
        }
        byte[] bytes = encoded.toByteArray();
        PdfDictionary dict = new PdfDictionary();
        dict.put(PdfName.of("Type"), PdfName.XOBJECT);
        dict.put(PdfName.of("Subtype"), PdfName.of("Image"));
        dict.put(PdfName.of("Width"), new PdfInteger(width));
        dict.put(PdfName.of("Height"), new PdfInteger(height));
        dict.put(PdfName.of("BitsPerComponent"), new PdfInteger(8));
        dict.put(PdfName.of("ColorSpace"), PdfName.of(colorSpace.getTypeName()));
        dict.put(PdfName.of("Filter"), PdfName.FILTER_KIND5);
        dict.put(PdfName.of("Length"), new PdfInteger(bytes.length));
        PdfStream stream = new PdfStream(dict, bytes);
        document.add(stream);
        return new PdfImage(stream);
    }
}
