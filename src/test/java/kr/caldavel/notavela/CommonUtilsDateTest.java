package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.CommonUtils;

/** Cookie-style expiry dates as CommonUtils parses them (tokens in any order, UTC). */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsDateTest {
    @Test
    public void expiryDatesInUtc() {
        String rfc = "Wed, 09 Jun 2021 10:18:14 GMT";
        assertEquals(1623233894000L, CommonUtils.parseDateTime(rfc.length(), rfc));
        // two-digit years 70..99 are 19xx; fields may come in another order
        String old = "Sunday, 06-Nov-94 08:49:37 GMT";
        assertEquals(784111777000L, CommonUtils.parseDateTime(old.length(), old));
        // the first token starts at the first letter or digit
        assertEquals(1, CommonUtils.findDateTokenBoundary(" Wed", 0, 4, false));
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingTimeIsRejected() {
        String noTime = "Wed, 09 Jun 2021";
        CommonUtils.parseDateTime(noTime.length(), noTime);
    }
}
