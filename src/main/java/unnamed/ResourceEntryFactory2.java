/*
 * Produces one object per kind byte through invoke: mostly Compose Multiplatform string and plural
 * resource descriptors, plus some state holders, shared singletons, null or Unit. Kind is fixed at
 * construction, so an instance always yields the same sort of object. Apart from kinds 7 and 8,
 * which return shared INSTANCE fields, and kinds 11, 13, 14 and 15, which return null or Unit,
 * every result is built anew on each call. Kind 15 alone changes outside state, on
 * WebServerManager.logState.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.jetbrains.compose.resources.PluralStringResource;
import org.jetbrains.compose.resources.StringResource;

/**
 * A single ChannelSource class covers the 29 listed kinds and a default branch, all chosen at
 * invoke time.
 */
public final class ResourceEntryFactory2 implements ChannelSource
{
    /**
     * Selects the branch in invoke; values 0 through 28 each have their own case, and any other
     * value falls to the default resource.
     */
    public final byte kind;
    
    /**
     * Accepts any byte; an unknown value only shows itself as the default resource when invoke
     * runs.
     */
    public ResourceEntryFactory2(final byte kind) {
        this.kind = kind;
    }
    
    /**
     * Each call re-runs the chosen branch and nothing is cached here, so a caller wanting one
     * shared instance has to keep the result itself.
     */
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        // Read once before the switch for the two kinds that return Unit.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object instance3;
        // String cases build a StringResource with id "string:" plus the key and the bare key, and
        // list two entries: one for language "en" under values-en and one for BaseLocale.DEFAULT
        // under values, each with a file path and two long numbers.
        switch (kind) {
            case 28: {
                // Kind 28 reads strings_connect files, unlike the other string kinds 18 to 27 and
                // the default, which read strings_main.
                instance3 = new StringResource("string:ensemble_version_legacy", "ensemble_version_legacy", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 1913L, 55L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 1640L, 51L) }));
                break;
            }
            case 27: {
                instance3 = new StringResource("string:main_conductor_not_found", "main_conductor_not_found", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 790L, 92L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 813L, 132L) }));
                break;
            }
            case 26: {
                instance3 = new StringResource("string:main_conductor_found_connecting", "main_conductor_found_connecting", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 582L, 83L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 577L, 83L) }));
                break;
            }
            case 25: {
                instance3 = new StringResource("string:main_conductor_disconnected", "main_conductor_disconnected", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 454L, 79L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 433L, 95L) }));
                break;
            }
            case 24: {
                instance3 = new StringResource("string:main_conductor_connected", "main_conductor_connected", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 385L, 68L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 352L, 80L) }));
                break;
            }
            case 23: {
                instance3 = new StringResource("string:main_conductor_connect_title", "main_conductor_connect_title", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 320L, 64L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 291L, 60L) }));
                break;
            }
            case 22: {
                instance3 = new StringResource("string:main_conductor_connect_failed", "main_conductor_connect_failed", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 234L, 85L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 221L, 69L) }));
                break;
            }
            case 21: {
                instance3 = new StringResource("string:main_composer", "main_composer", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 192L, 41L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 183L, 37L) }));
                break;
            }
            case 20: {
                instance3 = new StringResource("string:main_cloud_version", "main_cloud_version", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 157L, 34L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 144L, 38L) }));
                break;
            }
            case 19: {
                instance3 = new StringResource("string:main_cloud_my_scores", "main_cloud_my_scores", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 116L, 40L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 99L, 44L) }));
                break;
            }
            case 18: {
                instance3 = new StringResource("string:main_arranger", "main_arranger", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 74L, 41L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 61L, 37L) }));
                break;
            }
            case 17: {
                // app_name has a single default-locale entry built with setOf instead of listOf,
                // so no "en" entry exists for it.
                instance3 = new StringResource("string:app_name", "app_name", ResourceLists.setOf(new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings.commonMain.cvr", 10L, 28L)));
                break;
            }
            case 16: {
                instance3 = new FactoryEntry();
                break;
            }
            case 15: {
                // Setting a MutableStateFlow value notifies its collectors only when the new value
                // differs by equals from the current one; Unit is returned after the change is
                // made.
                final MutableStateFlow stateHolder = WebServerManager.logState;
                // Clears the log: the log state is set to the empty list.
                stateHolder.setValue(hy0.p);
                instance3 = unit;
                break;
            }
            case 14: {
                // Kind 14 returns Unit with no side effect, unlike kind 15.
                instance3 = unit;
                break;
            }
            case 13: {
                // Kinds 11 and 13 both yield null, so callers of invoke have to handle a null
                // result.
                instance3 = null;
                break;
            }
            case 12: {
                // Each call gives a new CounterEntry starting from 0, and kind 10 a MapEntry over
                // its own new LinkedHashMap, so no state is shared between calls.
                instance3 = new CounterEntry(0);
                break;
            }
            case 11: {
                instance3 = null;
                break;
            }
            case 10: {
                instance3 = new MapEntry(new LinkedHashMap<>());
                break;
            }
            case 9: {
                instance3 = new DefaultEntry();
                break;
            }
            case 8: {
                final Codec codec = CodecHolder.INSTANCE;
                // Kind 8 returns DefaultCodec.INSTANCE at once, the same shared object on every
                // call.
                return DefaultCodec.INSTANCE;
            }
            case 7: {
                // Kind 7 returns the shared EmptyEntry.INSTANCE.
                instance3 = EmptyEntry.INSTANCE;
                break;
            }
            case 6: {
                // A fresh PullToRefreshStateImpl on each call, so every caller gets its own
                // pull-to-refresh state.
                instance3 = new PullToRefreshStateImpl();
                break;
            }
            case 0: {
                // Plural cases 0 to 5 build a PluralStringResource with the "plurals:" prefix, and
                // both of their entries point at strings_connect files.
                instance3 = new PluralStringResource("plurals:notavela_summary_downloaded", "notavela_summary_downloaded", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 10L, 107L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 10L, 70L) }));
                break;
            }
            case 1: {
                instance3 = new PluralStringResource("plurals:notavela_summary_layouts", "notavela_summary_layouts", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 118L, 108L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 81L, 67L) }));
                break;
            }
            case 2: {
                instance3 = new PluralStringResource("plurals:notavela_summary_moved", "notavela_summary_moved", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 227L, 74L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 149L, 65L) }));
                break;
            }
            case 3: {
                instance3 = new PluralStringResource("plurals:notavela_summary_musicxml", "notavela_summary_musicxml", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 302L, 109L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 215L, 72L) }));
                break;
            }
            case 4: {
                instance3 = new PluralStringResource("plurals:notavela_summary_notes_downloaded", "notavela_summary_notes_downloaded", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 412L, 157L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 288L, 76L) }));
                break;
            }
            case 5: {
                instance3 = new PluralStringResource("plurals:notavela_summary_notes_uploaded", "notavela_summary_notes_uploaded", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_connect.commonMain.cvr", 570L, 147L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_connect.commonMain.cvr", 365L, 74L) }));
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here and yields the main_conductor_start_failed
                // string resource, so an unexpected kind gives a resource rather than an error.
                instance3 = new StringResource("string:main_conductor_start_failed", "main_conductor_start_failed", ResourceLists.listOf(new ResourceEntry[] { new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_main.commonMain.cvr", 883L, 75L), new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_main.commonMain.cvr", 946L, 75L) }));
                break;
            }
        }
        // Every case except kind 8 leaves through this return.
        return instance3;
    }
}
