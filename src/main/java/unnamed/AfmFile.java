package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.tom_roush.fontbox.afm.AFMParser;
import com.tom_roush.fontbox.afm.CharMetric;
import com.tom_roush.fontbox.afm.FontMetrics;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

/** A standard-14 font's AFM metrics, keyed by glyph name. */
public final class AfmFile {
    public final Map<String, FontMetricsAfm> metrics;

    public AfmFile(Map<String, FontMetricsAfm> metrics) {
        this.metrics = metrics;
    }

    /** Reads the AFM file pdfbox ships for the standard-14 font with this base name (e.g. "Helvetica"). */
    public static AfmFile load(String baseName) throws IOException {
        InputStream input = PDFBoxResourceLoader.getStream("com/tom_roush/pdfbox/resources/afm/" + baseName + ".afm");
        try {
            FontMetrics fontMetrics = new AFMParser(input).parse(true);
            Map<String, FontMetricsAfm> metrics = new HashMap<>();
            for (CharMetric metric : fontMetrics.getCharMetrics()) {
                metrics.put(metric.getName(), new FontMetricsAfm(metric.getWx()));
            }
            return new AfmFile(metrics);
        } finally {
            input.close();
        }
    }
}
