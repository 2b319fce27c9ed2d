package kr.caldavel.notavela;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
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
import unnamed.ResourceFactory;

/** The app's string table entry viewer_staff_n, read from the .cvr assets in each language. */
@RunWith(RobolectricTestRunner.class)
public class ResourceStringsTest {

    private static String read(String language, StringResource resource, Object... args) throws InterruptedException {
        ResourceEnvironment environment = new ResourceEnvironment(
                new LanguageQualifier(language), new RegionQualifier(""), ThemeQualifier.LIGHT, DensityQualifier.MDPI);
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> StringResourcesKt.getString(environment, resource, args, continuation));
    }

    @Test
    public void staffLabelInEachLanguage() throws InterruptedException {
        StringResource staff = (StringResource) new ResourceFactory((byte) 28).invoke();
        assertEquals("Staff 3", read("en", staff, 3));
        assertEquals("보표 3", read("ko", staff, 3));
    }
}
