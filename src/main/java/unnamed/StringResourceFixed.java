package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the one StringResource of ScalarTypes' code 0: its key sorts between
 * update_checking_with_prerelease and update_debug_warning, and no caller reads it, so its key and
 * text are neutral ones written into strings_update's padding at that place.
 */
public final class StringResourceFixed implements ChannelSource {
    public final byte code;

    public StringResourceFixed(byte code) {
        this.code = code;
    }

    @Override
    public final Object invoke() {
        return new StringResource("string:update_d_entry", "update_d_entry", ResourceLists.asList(new ResourceEntry[]{new ResourceEntry(Languages.of("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_update.commonMain.cvr", 761L, 30L), new ResourceEntry(BaseLocale.EMPTY, "composeResources/kr.caldavel.notavela.resources/values/strings_update.commonMain.cvr", 861L, 38L)}));
    }
}
