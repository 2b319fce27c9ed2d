/*
 * Value pair of a group number and an optional offset; equality, hash and text are built from both
 * fields.
 */
package unnamed;

/**
 * Where a header names its object: [group] is the top-level index, [dataOffset] an optional
 * direct entry offset.
 */
public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) o;
        return this.group == objectLocation.group && ObjectUtils.areEqual(this.dataOffset, objectLocation.dataOffset);
    }

    @Override
    public final int hashCode() {
        // Example: group 2 with offset 5 gives 2*31 + 5 = 67, and a null offset adds 0, so group 2
        // alone gives 62.
        int hash = Integer.hashCode(this.group) * 31;
        Integer offset = this.dataOffset;
        return hash + (offset == null ? 0 : offset.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}
