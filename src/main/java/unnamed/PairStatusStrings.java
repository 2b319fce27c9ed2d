package unnamed;

import org.jetbrains.compose.resources.StringResource;

/**
 * The pair dialog's three status lines, written into strings_viewer's padding: kind 0
 * viewer_pair_done_side (paired), 1 viewer_pair_await_side (the MAIN screen waits), other
 * viewer_pair_connect_side (a partner connects); each takes the side label.
 */
public final class PairStatusStrings implements ChannelSource {
    public final int kind;

    public PairStatusStrings(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> entry("viewer_pair_done_side", 9821L, 85L, 10777L, 125L);
            case 1 -> entry("viewer_pair_await_side", 9581L, 114L, 10469L, 154L);
            default -> entry("viewer_pair_connect_side", 9696L, 124L, 10624L, 152L);
        };
    }

    private static StringResource entry(String key, long en, long enSize, long ko, long koSize) {
        return new StringResource("string:" + key, key, ResourceLists.of(new ResourceEntry[]{
                new ResourceEntry(Formatter.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", en, enSize),
                new ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", ko, koSize)
        }));
    }
}
