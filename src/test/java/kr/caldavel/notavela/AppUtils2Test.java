package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import unnamed.AppUtils2;

/** Vector-drawable attribute values and download sizes as AppUtils2 reads and formats them. */
public class AppUtils2Test {
    @Test
    public void colorsExpandShortFormsAndKeepAlpha() {
        // #RGB and #ARGB double each nibble; forms without alpha are opaque.
        assertEquals(0xFFFF0000, AppUtils2.parseColor("#F00"));
        assertEquals(0x88112233, AppUtils2.parseColor("#8123"));
        assertEquals(0xFF102030, AppUtils2.parseColor("#102030"));
        assertEquals(0x80FF0000, AppUtils2.parseColor("#80FF0000"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void colorWithoutHashIsRejected() {
        AppUtils2.parseColor("FF0000");
    }

    @Test
    public void tileModesAndUnknownNames() {
        assertEquals(0, AppUtils2.parseTileMode("clamp"));
        assertEquals(1, AppUtils2.parseTileMode("repeated"));
        assertEquals(2, AppUtils2.parseTileMode("mirror"));
        try {
            AppUtils2.parseTileMode("decal");
            throw new AssertionError("unknown tile mode accepted");
        } catch (UnsupportedOperationException expected) {
            assertEquals("unknown tileMode: decal", expected.getMessage());
        }
    }

    @Test
    public void downloadSizesInTenthsOfAMegabyte() {
        assertEquals("1.5 MB", AppUtils2.formatMegabytes(1572864L));
        assertEquals("0.0 MB", AppUtils2.formatMegabytes(0L));
        // 0.05 MB rounds half up to 0.1
        assertEquals("0.1 MB", AppUtils2.formatMegabytes(52429L));
    }

    @Test
    public void finderPatternHasRingCentreAndClearBorder() {
        Boolean[][] board = new Boolean[21][21];
        AppUtils2.fillBoardPattern(0, 0, board);
        assertTrue(board[0][0]);
        assertTrue(board[6][3]);
        assertFalse(board[1][1]);
        assertTrue(board[3][3]);
        // the separator row and column stay light
        assertFalse(board[7][2]);
        assertFalse(board[2][7]);
    }
}
