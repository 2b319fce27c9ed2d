/*
 * Reads an enum value packed into an int of flags: the field starts at a bit offset and is just
 * wide enough for the highest entry index.
 */
package unnamed;

public final class EnumFlagField extends Rule {
    public final NumberedEnum[] entries;

    public EnumFlagField(int offset, NumberedEnum[] entries) {
        super(offset, bitWidthOf(entries), (byte) 0);
        this.entries = entries;
    }

    // Number of bits needed to store the highest entry index
    private static int bitWidthOf(NumberedEnum[] enumEntries) {
        if (enumEntries == null) {
            Logger.reportNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
            throw null;
        }
        // Width is the highest set bit of the last index plus one. For five entries the last index
        // is 4 (binary 100), so the width is 3; one entry gives width 1.
        int maxIndex = enumEntries.length - 1;
        int width = 1;
        if (maxIndex != 0) {
            int bit = 31;

            while (true) {
                if (bit < 0) {
                    Failures.fail(enumEntries.getClass(), "Empty enum: ");
                    throw null;
                }

                if ((1 << bit & maxIndex) != 0) {
                    width = 1 + bit;
                    break;
                }

                --bit;
            }
        }

        return width;
    }

    @Override
    public final Object getEntry(int index) {
        int mask = (1 << bitWidth) - 1;
        int offset = this.offset;
        // Shift binds tighter than &, so the field is masked in place and then shifted down. With
        // offset 2, width 3 and flags 22 (10110), 22 & 28 = 20 and 20 >> 2 = 5. If no entry has
        // that number, the result is null.
        int number = (index & mask << offset) >> offset;
        for (NumberedEnum entry : entries) {
            if (entry.getNumber() == number) {
                return entry;
            }
        }

        return null;
    }
}
