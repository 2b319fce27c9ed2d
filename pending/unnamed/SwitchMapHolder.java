/*
 * Static tables that map enum ordinals to case numbers starting at 1, so switches over these enums
 * keep working if constants are reordered. Each table is sized from the enum's current values(),
 * and a slot left at 0 has no case. Each assignment is wrapped so that a constant missing at run
 * time, which raises NoSuchFieldError, is skipped and does not fail class loading.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$DescriptorKind;
    public static final int[] $SwitchMap$unnamed$MemberOrigin;

    static {
        int[] kindMap = new int[DescriptorKind.values().length];
        try {
            // DECLARATION, FAKE_OVERRIDE, DELEGATION and SYNTHESIZED get 1 to 4. For example, a
            // switch on kindMap[DELEGATION.ordinal()] reads 3 wherever DELEGATION sits in the
            // enum.
            kindMap[DescriptorKind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[DescriptorKind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[DescriptorKind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[DescriptorKind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DescriptorKind = kindMap;
        // Built the same way for MemberOrigin, with the same four constants numbered 1 to 4 in the
        // same order.
        int[] originMap = new int[MemberOrigin.values().length];
        try {
            originMap[MemberOrigin.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            originMap[MemberOrigin.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            originMap[MemberOrigin.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            originMap[MemberOrigin.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] visibilityMap = new int[DescriptorVisibility.values().length];
        try {
            visibilityMap[DescriptorVisibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[DescriptorVisibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[DescriptorVisibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[DescriptorVisibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[DescriptorVisibility.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[DescriptorVisibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // originMap is published only after every entry has been tried, so readers never see a
        // partly filled table.
        $SwitchMap$unnamed$MemberOrigin = originMap;
    }
}
