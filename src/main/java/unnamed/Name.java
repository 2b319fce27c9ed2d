/*
 * Identifies a part by an instrument key plus an optional number, staff name and staff number, and
 * turns it into display text. toText prefers the staff number, then the staff name, then the
 * instrument's label resource. For keys without a label it uses the raw key, and it wraps the
 * result with the number when one is set. equals and hashCode cover all four fields.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;
import org.jetbrains.compose.resources.StringResource;

public final class Name {

    public final String instrument;

    public final Integer number;

    public final String staffName;

    public final Integer staffNumber;

    // Label resources for the known instrument keys.
    public static final Map instrumentLabels = qi2.V0(new Pair("violin", (StringResource) InstrumentRegistry.violin.getValue()), new Pair("viola", (StringResource) InstrumentRegistry.viola.getValue()), new Pair("cello", (StringResource) InstrumentRegistry.cello.getValue()), new Pair("bass", (StringResource) InstrumentRegistry.bass.getValue()), new Pair("flute", (StringResource) InstrumentRegistry.flute.getValue()), new Pair("piccolo", (StringResource) InstrumentRegistry.piccolo.getValue()), new Pair("oboe", (StringResource) InstrumentRegistry.oboe.getValue()), new Pair("clarinet", (StringResource) InstrumentRegistry.clarinet.getValue()), new Pair("bassoon", (StringResource) InstrumentRegistry.bassoon.getValue()), new Pair("horn", (StringResource) InstrumentRegistry.horn.getValue()), new Pair("trumpet", (StringResource) InstrumentRegistry.trumpet.getValue()), new Pair("trombone", (StringResource) InstrumentRegistry.trombone.getValue()), new Pair("tuba", (StringResource) InstrumentRegistry.tuba.getValue()), new Pair("timpani", (StringResource) InstrumentRegistry.timpani.getValue()), new Pair("percussion", (StringResource) InstrumentRegistry.percussion.getValue()), new Pair("piano", (StringResource) InstrumentRegistry.piano.getValue()), new Pair("harp", (StringResource) InstrumentRegistry.harp.getValue()), new Pair("guitar", (StringResource) InstrumentRegistry.guitar.getValue()), new Pair("soprano", (StringResource) InstrumentRegistry.soprano.getValue()), new Pair("alto", (StringResource) InstrumentRegistry.alto.getValue()), new Pair("tenor", (StringResource) InstrumentRegistry.tenor.getValue()));

    /**
     * Bit 1 of i2 has no effect, so the instrument is always kept. Example: i2 = 6 clears number
     * and staffName and keeps instrument and staffNumber.
     */
    public Name(String str, Integer num, String str2, Integer num2, int i2) {
        // A set bit in the mask leaves the matching argument at null.
        num = (i2 & 2) != 0 ? null : num;
        str2 = (i2 & 4) != 0 ? null : str2;
        num2 = (i2 & 8) != 0 ? null : num2;
        // getClass throws NullPointerException for a null instrument before any field is set.
        str.getClass();
        this.instrument = str;
        this.number = num;
        this.staffName = str2;
        this.staffNumber = num2;
    }

    public final NodeTemplate toText() {
        Integer num = this.staffNumber;
        // A staff number wins outright: the result is the staff-number label formatted with it
        // alone, ignoring the staff name, instrument and number.
        if (num != null) {
            StringResource stringResource = (StringResource) InstrumentRegistry.staffNumberLabel.getValue();
            Object[] objArr = {num};
            stringResource.getClass();
            return new ResolvedCall(stringResource, ni.E0(objArr));
        }
        String str = this.staffName;
        // The staff name is shown verbatim as literal text, not looked up.
        if (str != null) {
            return new LiteralBlock(str);
        }
        StringResource stringResource2 = (StringResource) instrumentLabels.get(this.instrument);
        // A key absent from instrumentLabels, such as "organ", is shown as its raw text.
        NodeTemplate template = stringResource2 != null ? new ResolvedCall(stringResource2, ni.E0(new Object[0])) : new LiteralBlock(this.instrument);
        Integer num2 = this.number;
        if (num2 == null) {
            return template;
        }
        // The instrument template is nested as an argument, so violin with number 2 becomes the
        // numbered-part label applied to (violin label, 2).
        StringResource stringResource3 = (StringResource) InstrumentRegistry.numberedPartLabel.getValue();
        Object[] objArr2 = {template, num2};
        stringResource3.getClass();
        return new ResolvedCall(stringResource3, ni.E0(objArr2));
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
        // Combines the fields in order with multiplier 31; a null optional field adds 0.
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
        // Prints under the name PartRef, not Name.
        return "PartRef(instrument=" + this.instrument + ", number=" + this.number + ", staffName=" + this.staffName + ", staffNumber=" + this.staffNumber + ')';
    }
}
