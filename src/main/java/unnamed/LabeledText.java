package unnamed;

/** A dialog button as ListSummaryContent builds it: a label, and what a tap runs (none: it closes the dialog). */
public final class LabeledText extends DialogButton {
    public LabeledText(String label, ChannelSource onClick) {
        super(label, onClick);
    }

    public LabeledText(String label) {
        super(label, null);
    }
}
