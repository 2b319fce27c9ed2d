/*
 * Recreates parcelled objects, with the kind byte choosing which of seven types createFromParcel
 * reads and newArray allocates. Both switches use the same kind order, so one creator always
 * yields objects and arrays of matching type.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.compose.runtime.FloatState;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        // Kinds 0 to 5 are listed explicitly; any other kind reads a long.
        switch (kind) {
            case 0:
                parcel.getClass();
                int readInt = parcel.readInt();
                // Layout for kind 0: an int result, then an int presence marker, then an Intent
                // only when the marker is nonzero. A zero marker yields a null intent.
                if (parcel.readInt() != 0) {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentResult(intent, readInt);
            case 1:
                return new IntHolder(parcel.readInt());
            case 2:
                // Throws NullPointerException on a null parcel before ParcelReader receives it.
                parcel.getClass();
                return new ParcelReader(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                // Kind 4 reads a float, while kinds 1 and 5 read one int each.
                return new FloatState(parcel.readFloat());
            case 5:
                return new Counter(parcel.readInt());
            default:
                return new LongHolder(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case must name the same type as the matching case in createFromParcel.
        switch (kind) {
            case 0:
                return new IntentResult[i];
            case 1:
                return new IntHolder[i];
            case 2:
                return new ParcelReader[i];
            case 3:
                return new ParcelImpl[i];
            case 4:
                return new FloatState[i];
            case 5:
                return new Counter[i];
            default:
                return new LongHolder[i];
        }
    }
}
