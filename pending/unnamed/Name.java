package unnamed;

import java.util.Map;

/**
 * The fields are fixed after construction and all four take part in equals and hashCode.
 */
public final class Name {

    public final String instrument;

    public final Integer number;

    public final String staffName;

    public final Integer staffNumber;

    // Label resources for the known instrument keys.
    public static final Map instrumentLabels = qi2.V0(new w83("violin", (uo4) InstrumentRegistry.violin.getValue()), new w83("viola", (uo4) InstrumentRegistry.viola.getValue()), new w83("cello", (uo4) InstrumentRegistry.cello.getValue()), new w83("bass", (uo4) InstrumentRegistry.bass.getValue()), new w83("flute", (uo4) InstrumentRegistry.flute.getValue()), new w83("piccolo", (uo4) InstrumentRegistry.piccolo.getValue()), new w83("oboe", (uo4) InstrumentRegistry.oboe.getValue()), new w83("clarinet", (uo4) InstrumentRegistry.clarinet.getValue()), new w83("bassoon", (uo4) InstrumentRegistry.bassoon.getValue()), new w83("horn", (uo4) InstrumentRegistry.horn.getValue()), new w83("trumpet", (uo4) InstrumentRegistry.trumpet.getValue()), new w83("trombone", (uo4) InstrumentRegistry.trombone.getValue()), new w83("tuba", (uo4) InstrumentRegistry.tuba.getValue()), new w83("timpani", (uo4) InstrumentRegistry.timpani.getValue()), new w83("percussion", (uo4) InstrumentRegistry.percussion.getValue()), new w83("piano", (uo4) InstrumentRegistry.piano.getValue()), new w83("harp", (uo4) InstrumentRegistry.harp.getValue()), new w83("guitar", (uo4) InstrumentRegistry.guitar.getValue()), new w83("soprano", (uo4) InstrumentRegistry.soprano.getValue()), new w83("alto", (uo4) InstrumentRegistry.alto.getValue()), new w83("tenor", (uo4) InstrumentRegistry.tenor.getValue()));

    /**
     * Bit 1 of the mask is never checked, so the instrument is always kept.
     */
    public Name(String str, Integer num, String str2, Integer num2, int i2) {
        // A set bit in the mask leaves the matching argument at null.
        num = (i2 & 2) != 0 ? null : num;
        str2 = (i2 & 4) != 0 ? null : str2;
        num2 = (i2 & 8) != 0 ? null : num2;
        // A null instrument fails here, which lets hashCode and the label lookup skip null checks.
        str.getClass();
        this.instrument = str;
        this.number = num;
        this.staffName = str2;
        this.staffNumber = num2;
    }

    /**
     * Precedence is staff number, then staff name, then instrument. A staff number hides every
     * other field.
     */
    public final NodeTemplate toText() {
        Integer num = this.staffNumber;
        if (num != null) {
            uo4 stringResource = (uo4) InstrumentRegistry.staffNumberLabel.getValue();
            Object[] objArr = {num};
            stringResource.getClass();
            return new ResourceTemplate(stringResource, ni.E0(objArr));
        }
        String str = this.staffName;
        if (str != null) {
            return new LiteralTemplate(str);
        }
        // An instrument key missing from instrumentLabels, such as "kazoo", is shown as its
        // literal text.
        uo4 stringResource2 = (uo4) instrumentLabels.get(this.instrument);
        NodeTemplate template = stringResource2 != null ? new ResourceTemplate(stringResource2, ni.E0(new Object[0])) : new LiteralTemplate(this.instrument);
        Integer num2 = this.number;
        if (num2 == null) {
            return template;
        }
        // For example, "violin" with number 2 fills the numbered label with the violin label and
        // 2.
        uo4 stringResource3 = (uo4) InstrumentRegistry.numberedPartLabel.getValue();
        Object[] objArr2 = {template, num2};
        stringResource3.getClass();
        return new ResourceTemplate(stringResource3, ni.E0(objArr2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Name)) {
            return false;
        }
        Name name = (Name) obj;
        if (!vs1.h(this.instrument, name.instrument)) {
            return false;
        }
        if (!vs1.h(this.number, name.number)) {
            return false;
        }
        if (!vs1.h(this.staffName, name.staffName)) {
            return false;
        }
        return vs1.h(this.staffNumber, name.staffNumber);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.instrument.hashCode() * 31;
        Integer num = this.number;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.staffName;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.staffNumber;
        return iHashCode3 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text says PartRef, not Name. Anything that parses this output depends on that
        // prefix.
        return "PartRef(instrument=" + this.instrument + ", number=" + this.number + ", staffName=" + this.staffName + ", staffNumber=" + this.staffNumber + ')';
    }
}
