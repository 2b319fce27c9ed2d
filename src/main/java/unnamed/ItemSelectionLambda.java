package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * A mode row of the accompaniment dialog (SelectionListContent, kind 3): a tap makes option the
 * mode through PlayController.onFileIdChanged, AUTO as no mask, ALL as -1, CUSTOM as the mask it
 * has while CUSTOM is the mode already, else as the parts playing now (items), a bit each.
 */
public final class ItemSelectionLambda implements ChannelSource {
    public final PlayController tracker;
    public final PartMaskMode option;
    public final PartMaskMode mode;
    public final Long mask;
    public final List items;
    public final byte kind;

    public ItemSelectionLambda(PlayController tracker, PartMaskMode option, PartMaskMode mode, Long mask, List items, byte kind) {
        this.tracker = tracker;
        this.option = option;
        this.mode = mode;
        this.mask = mask;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (EnumOrdinalMaps2.$SwitchMap$unnamed$SelectionMode[this.option.ordinal()]) {
            case 1:
                this.tracker.onFileIdChanged(null);
                break;
            case 2:
                this.tracker.onFileIdChanged(-1L);
                break;
            default:
                this.tracker.onFileIdChanged(this.mode == PartMaskMode.CUSTOM ? this.mask : Long.valueOf(MeasureRowLambda.maskOf(this.items, -1)));
                break;
        }
        return Unit.INSTANCE;
    }
}
