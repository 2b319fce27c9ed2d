package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back a SnapshotStateList written by its writeToParcel: the size, then each element read
 * with readValue (with the given class loader, or this class's own).
 */
public final class ListCreator implements Parcelable.ClassLoaderCreator<SnapshotStateList> {

    @Override
    public SnapshotStateList createFromParcel(Parcel parcel, ClassLoader loader) {
        ClassLoader classLoader = loader != null ? loader : ListCreator.class.getClassLoader();
        int size = parcel.readInt();
        SnapshotStateList list = new SnapshotStateList();
        for (int i = 0; i < size; i++) {
            list.add(parcel.readValue(classLoader));
        }
        return list;
    }

    @Override
    public SnapshotStateList createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SnapshotStateList[] newArray(int size) {
        return new SnapshotStateList[size];
    }
}
