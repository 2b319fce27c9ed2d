package unnamed;

/**
 * File sizes as log text, in the app's B/KB/MB/GB form with two decimals.
 */
public final class FileSizes {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private FileSizes() {
    }

    /**
     * E.g. 1536 gives "1.50 KB" and 5 gives "5.00 B"; zero and negative sizes give "0 B". The unit
     * is the largest power of 1024 not above the size, at most GB.
     */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0L) {
            return "0 B";
        }
        double size = bytes;
        int unit = Math.max(0, Math.min(3, (int) Math.floor(Math.log(size) / Math.log(1024.0))));
        long hundredths = Math.round(size / Math.pow(1024.0, unit) * 100.0);
        String fraction = Long.toString(hundredths % 100L);
        if (fraction.length() < 2) {
            fraction = "0" + fraction;
        }
        return hundredths / 100L + "." + fraction + " " + UNITS[unit];
    }
}
