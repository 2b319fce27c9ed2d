/*
 * Creates autofill content types from hint strings in a static initializer and keeps the password,
 * email-address and phone-number ones as b, c and d. a is the single shared instance, created
 * before the block runs.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;

public final class pd0 {

    public static final pd0 a = new pd0();

    public static final ContentType b;

    public static final ContentType c;

    public static final ContentType d;

    // Only some of the hint values are kept in fields.
    static {
        // Every hint is passed to zo.d in this order whether or not its result is kept; b, c and d
        // are assigned only here.
        zo.d("username");
        b = zo.d("password");
        c = zo.d("emailAddress");
        zo.d("newUsername");
        zo.d("newPassword");
        zo.d("postalAddress");
        zo.d("postalCode");
        zo.d("creditCardNumber");
        zo.d("creditCardSecurityCode");
        zo.d("creditCardExpirationDate");
        zo.d("creditCardExpirationMonth");
        zo.d("creditCardExpirationYear");
        zo.d("creditCardExpirationDay");
        zo.d("addressCountry");
        zo.d("addressRegion");
        zo.d("addressLocality");
        zo.d("streetAddress");
        zo.d("extendedAddress");
        zo.d("extendedPostalCode");
        zo.d("personName");
        zo.d("personGivenName");
        zo.d("personFamilyName");
        zo.d("personMiddleName");
        zo.d("personMiddleInitial");
        zo.d("personNamePrefix");
        zo.d("personNameSuffix");
        d = zo.d("phoneNumber");
        zo.d("phoneNumberDevice");
        zo.d("phoneCountryCode");
        zo.d("phoneNational");
        zo.d("gender");
        zo.d("birthDateFull");
        zo.d("birthDateDay");
        zo.d("birthDateMonth");
        zo.d("birthDateYear");
        zo.d("smsOTPCode");
    }
}
