package unnamed;

/**
 * Style view over a PDF dictionary; getters for gradient and matrix write defaults into the
 * dictionary when absent.
 */
public class DictionaryStyle implements DocumentResources {

    public static final String SOLID_CODE = "S";
    public static final String DASHED_CODE = "D";

    private final PdfDictionary dictionary;

    /**
     * Constructor.
     *
     * @param dictionary backing dictionary.
     */
    public DictionaryStyle(final PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    /** Constructor. */
    public DictionaryStyle() {
        this.dictionary = new PdfDictionary();
    }

    @Override
    public PdfDictionary getDictionary() {
        return dictionary;
    }

    /**
     * Get the Gradient (color array).
     *
     * @return gradient (color array).
     */
    public Gradient getGradient() {
        // A missing gradient is replaced by three default entries stored back, so a later read
        // sees the same array.
        PdfArray grad = (PdfArray)dictionary.get(PdfName.GRADIENT);

        if (grad == null) {
            grad = new PdfArray();
            grad.add(PdfValue.DEFAULT);
            grad.add(PdfValue.DEFAULT);
            grad.add(PdfValue.DEFAULT);
            dictionary.put(PdfName.GRADIENT, grad);
        }

        return new Gradient(grad.toFloatArray(), ColorSpaces.DEVICE_RGB);
    }

    /**
     * Get the Mode code.
     *
     * @return mode code.
     */
    public String getMode() {
        String styleMode = dictionary.getString(PdfName.MODE);
        // An absent mode reads as solid ("S").
        return styleMode == null ? SOLID_CODE : styleMode;
    }

    /**
     * Get the Opacity.
     *
     * @return opacity.
     */
    public float getOpacity() {
        // Opacity defaults to 1 when unset.
        return dictionary.getFloat(PdfName.OPACITY, 1f);
    }

    /**
     * The transform matrix
     *
     * @return transform matrix.
     */
    public Matrix getMatrix() {
        PdfArray dictMatrix = (PdfArray)dictionary.get(PdfName.MATRIX);
        if (dictMatrix == null) {
            dictMatrix = new PdfArray();
            dictMatrix.add(PdfValue.IDENTITY);
            dictionary.put(PdfName.MATRIX, dictMatrix);
        }

        // The stored array is nested in a new outer array before building the Matrix.
        PdfArray matrix = new PdfArray();
        matrix.add(dictMatrix);
        return new Matrix(matrix);
    }

    /**
     * Set the Gradient.
     *
     * @param gradient the Gradient colors
     */
    public void setGradient(Gradient gradient) {
        final PdfArray pdfGradient;
        if (gradient != null) {
            pdfGradient = new PdfArray();
            float[] values = gradient.values;
            pdfGradient.elements.clear();
            for (float value : values) {
                pdfGradient.add(new PdfFloat(value));
            }
        } else {
            pdfGradient = null;
        }
        // A null gradient is passed to put as null.
        dictionary.put(PdfName.GRADIENT, pdfGradient);
    }

    /**
     * Set the Mode code.
     *
     * @param mode mode code.
     */
    public void setMode(String mode) {
         dictionary.putString(PdfName.MODE, mode);
    }

    /**
     * Set the Opacity.
     *
     * @param opacity Opacity.
     */
    public void setOpacity(float opacity) {
        dictionary.putFloat(PdfName.OPACITY, opacity);
    }

    /**
     * Set the transform Matrix
     *
     * @param matrix the tranform matrix.
     */
    public void setMatrix(PdfArray matrix) {
        // The caller's array is stored as is, not copied; later edits to it change the dictionary.
        final PdfArray copy = matrix == null ? null : matrix;
        dictionary.put(PdfName.MATRIX, copy);
    }
}
