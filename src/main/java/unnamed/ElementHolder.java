package unnamed;

/**
 * A laid-out element's position, as a packed IntOffset (x in the high 32 bits, y in the low); its
 * placeable is placed there, mirrored in right-to-left layouts (SwitchLambda3 case 7).
 */
public final class ElementHolder {
    public final long position;

    public ElementHolder(long position) {
        this.position = position;
    }
}
