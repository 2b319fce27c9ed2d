package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.RegionQualifier;
import org.jetbrains.compose.resources.ResourceEnvironment;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.ThemeQualifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.Res;
import unnamed.UiText;

/** The app's string tables read from the .cvr assets, and UiText resolving a Res entry. */
@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    private static final String[] TABLES = {"ResourceEntryFactory", "ResourceStringProvider", "SettingsResourceSupplier",
            "SettingsStringResources", "StringResource2", "StringResourceChannel", "StringResourceEntries", "StringResourceEntry",
            "StringResourceEntry2", "StringResourceFactory", "StringResourceFactory2", "StringResourceFactory3", "StringResourceProvider",
            "StringResourceProvider2", "StringResourceProvider3", "StringResourceProvider4", "StringResourceSource2",
            "StringResourceSupplier", "ViewerStringLoader", "ViewerStringSource"};

    private static String read(String language, StringResource resource) throws InterruptedException {
        ResourceEnvironment environment = new ResourceEnvironment(
                new LanguageQualifier(language), new RegionQualifier(""), ThemeQualifier.LIGHT, DensityQualifier.MDPI);
        Object[] args = {"1", "2", "3", "4"};
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> StringResourcesKt.getString(environment, resource, args, continuation));
    }

    @Test
    public void everyTableEntryReadsInBothLanguages() throws Exception {
        for (String table : TABLES) {
            for (int b = 0; b < 30; b++) {
                Function0 supplier = (Function0) Class.forName("unnamed." + table).getConstructor(byte.class).newInstance((byte) b);
                StringResource resource = (StringResource) supplier.invoke();
                if (resource == null) {
                    continue;
                }
                assertFalse(table + " " + b, read("en", resource).isEmpty());
                assertFalse(table + " " + b, read("ko", resource).isEmpty());
            }
        }
    }

    @Test
    public void uiTextResolvesNestedTextFromRes() throws InterruptedException {
        UiText text = new UiText(Res.string.file_saved, "a.pdf", new UiText(Res.string.file_deleted, "b.pdf"));
        Object resolved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> text.resolve(continuation));
        assertEquals("File a.pdf saved (File b.pdf deleted.).", resolved);
        assertEquals("Link to server at 1…", read("en", Res.string.pairingServerLabel));
    }
}
