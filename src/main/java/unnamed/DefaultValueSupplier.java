/*
 * Supplies a default or lazily built value chosen by the index byte given at construction. Indexes
 * 0 to 4 build Compose string resources, each with an English entry and a default-locale entry.
 * Indexes 5 to 13 return fixed empty, zero, null or marker starting values. Indexes 14 and 16 read
 * the configured server and the current time, and 15 assembles a DeviceInfo from the locale,
 * screen class, device name, a persisted install id and the session's device id. Index 21 returns
 * true. Indexes 17 to 20 and 22 to 24 return unit, and any other index first sends pending
 * snapshot apply notifications and then returns unit.
 */
package unnamed;

import android.os.Build;

import io.ktor.network.util.UtilsKt;
import org.jetbrains.compose.resources.StringResource;

import java.util.Set;

public final class DefaultValueSupplier implements Listener {
    public final byte index;

    public DefaultValueSupplier(byte b) {
        this.index = b;
    }

    /**
     * Nothing is cached: every call builds a new StringResource, DpUtils, PackedLongValue,
     * InitialHolder or DeviceInfo for the indexes that create one.
     */
    @Override
    public final Object get() {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0: {
                Set qualifiers = StringUtils.setOf("en");
                // The first entry carries the qualifier set {"en"} and points at the values-en web
                // strings file. The second carries DefaultLocale and points at the unqualified
                // values file. Each entry also keeps two fixed numbers.
                ResourceEntry[] entries = new ResourceEntry[]{new ResourceEntry(qualifiers, "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 1027L, 83L), new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 1077L, 91L)};
                // The two entries become the item set StringResource takes, alongside its
                // "string:"-prefixed id and bare key.
                Set items = ResourceLists.toSet(entries);
                return new StringResource("string:web_log_unknown_request", "web_log_unknown_request", items);
            }
            case 1: {
                Set qualifiers = StringUtils.setOf("en");
                ResourceEntry[] entries = new ResourceEntry[]{new ResourceEntry(qualifiers, "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 1111L, 73L), new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 1169L, 85L)};
                Set items = ResourceLists.toSet(entries);
                return new StringResource("string:web_log_upload_no_pdf", "web_log_upload_no_pdf", items);
            }
            case 2: {
                Set qualifiers = StringUtils.setOf("en");
                ResourceEntry[] entries = new ResourceEntry[]{new ResourceEntry(qualifiers, "composeResources/kr.caldavel.notavela.resources/values-en/strings_web.commonMain.cvr", 1185L, 66L), new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_web.commonMain.cvr", 1255L, 78L)};
                Set items = ResourceLists.toSet(entries);
                return new StringResource("string:web_log_upload_started", "web_log_upload_started", items);
            }
            // Indexes 3 and 4 read from the voice strings files rather than the web strings files
            // used by 0 to 2.
            case 3: {
                Set qualifiers = StringUtils.setOf("en");
                ResourceEntry[] entries = new ResourceEntry[]{new ResourceEntry(qualifiers, "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 2698L, 144L), new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 2766L, 168L)};
                Set items = ResourceLists.toSet(entries);
                return new StringResource("string:voice_help_intro", "voice_help_intro", items);
            }
            case 4: {
                Set qualifiers = StringUtils.setOf("en");
                ResourceEntry[] entries = new ResourceEntry[]{new ResourceEntry(qualifiers, "composeResources/kr.caldavel.notavela.resources/values-en/strings_voice.commonMain.cvr", 3496L, 59L), new ResourceEntry(DefaultLocale.INSTANCE, "composeResources/kr.caldavel.notavela.resources/values/strings_voice.commonMain.cvr", 3608L, 55L)};
                Set items = ResourceLists.toSet(entries);
                return new StringResource("string:voice_help_part", "voice_help_part", items);
            }
            // Cases 5 to 13 give fixed starting values: an empty string, a zero DpUtils, two
            // nulls, shared marker objects, two zero packed longs and a fresh InitialHolder.
            case 5:
                return "";
            case 6:
                return new DpUtils(0.0F);
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                return InitialMarker.VALUE;
            case 10:
                return new PackedLongValue(0L);
            case 11:
                return new PackedLongValue(0L);
            case 12:
                return InitialContent.VALUE;
            case 13:
                return new InitialHolder();
            case 14:
                // The server setting is read again on each call, so a changed setting is seen by
                // the next call.
                return AppServices.getSettings().getServer();
            case 15: {
                SessionStore settings = AppServices.getSettings();
                String locale = DeviceUtils.currentLocale();
                // The television check wins over the small-screen check, so a TV reports "tv" even
                // if it is also small. Otherwise a small screen gives "phone" and anything else
                // gives "tablet".
                String deviceType = AppHelpers.isTelevision() ? "tv" : (AppHelpers.isSmallScreen() ? "phone" : "tablet");
                String manufacturer = Build.MANUFACTURER;
                DeviceInfo.ensureLoaded();
                String model = Build.MODEL;
                String deviceName = model;
                // Prefix the model with the manufacturer unless it already starts with it.
                if (!StringUtils.startsWith(model, manufacturer, true)) {
                    // Example: with manufacturer "Acme" and model "Acme X1" the name stays "Acme
                    // X1"; with model "X1" it becomes "Acme X1".
                    deviceName = StringUtils.concat(manufacturer, " ", model);
                }

                PreferenceStore prefs = settings.prefs;
                // Null is the default here, so a missing key is what triggers generation of a new
                // id below.
                String installId = prefs.preferences.getString("install_id", null);
                // Create and store the install id on first use.
                if (installId == null) {
                    installId = java.util.UUID.randomUUID().toString();
                    // Later calls find this stored value, so the id stays the same from call to
                    // call.
                    prefs.putString("install_id", installId);
                }

                // Without session tokens deviceId stays null, and DeviceInfo is built with a null
                // device id.
                String deviceId = null;
                AuthTokens session = settings.getTokens();
                if (session != null) {
                    deviceId = session.deviceId;
                }

                return new DeviceInfo(locale, deviceType, deviceName, installId, deviceId);
            }
            case 16:
                // Returns the current wall-clock time in milliseconds from Ktor's date utility,
                // boxed as a Long.
                return io.ktor.util.date.DateJvmKt.getTimeMillis();
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                // Index 21 is the only index that returns a Boolean.
                return true;
            case 22:
            // Indexes 22 to 24 leave the switch with no side effect and reach the shared unit
            // return.
            case 23:
            case 24:
                break;
            default:
                // Any index above 24, or any negative one because byte is signed, flushes pending
                // global snapshot changes to their observers before returning unit.
                androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
                break;
        }
        return unit;
    }
}
