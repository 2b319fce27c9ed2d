package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

/** The content padding of material3's plain tooltip (TooltipKt.PlainTooltipContentPadding). */
public final class SectionColors {
    public final PaddingValues padding;

    public SectionColors(PaddingValues padding) {
        this.padding = padding;
    }
}
