package unnamed;

import java.io.Serializable;

public final class RulerSet {
    public final byte kind;
    public final Ruler startRuler;
    public final Ruler endRuler;
    public final Ruler sideRuler;
    public final Ruler innerRuler;
    public final Serializable value;

    /**
     * Combines the child sets: start and side rulers go into RulerGroup, end and inner rulers into
     * RulerList, with the byte flags chosen per edge. An empty array gives rulers over empty
     * arrays.
     */
    public RulerSet(RulerSet[] value) {
        this.kind = 0;
        this.value = value;
        Ruler[] starts = new Ruler[value.length];
        for (int i = 0; i < starts.length; i++) {
            starts[i] = ((RulerSet[]) this.value)[i].getStartRuler();
        }
        this.startRuler = new Ruler(new RulerGroup(starts, (byte) 1), (byte) 1);
        Ruler[] ends = new Ruler[((RulerSet[]) this.value).length];
        for (int i = 0; i < ends.length; i++) {
            ends[i] = ((RulerSet[]) this.value)[i].getEndRuler();
        }
        this.endRuler = new Ruler(new RulerList(ends, (byte) 1), (byte) 0);
        Ruler[] sides = new Ruler[((RulerSet[]) this.value).length];
        for (int i = 0; i < sides.length; i++) {
            sides[i] = ((RulerSet[]) this.value)[i].getSideRuler();
        }
        this.sideRuler = new Ruler(new RulerGroup(sides, (byte) 0), (byte) 1);
        Ruler[] inners = new Ruler[((RulerSet[]) this.value).length];
        for (int i = 0; i < inners.length; i++) {
            inners[i] = ((RulerSet[]) this.value)[i].getInnerRuler();
        }
        this.innerRuler = new Ruler(new RulerList(inners, (byte) 0), (byte) 0);
    }

    /**
     * A named leaf whose four rulers have no source, only the same edge flags as the combined
     * form.
     */
    public RulerSet(String value) {
        this.kind = 1;
        this.value = value;
        this.startRuler = new Ruler(null, (byte) 1);
        this.endRuler = new Ruler(null, (byte) 0);
        this.sideRuler = new Ruler(null, (byte) 1);
        this.innerRuler = new Ruler(null, (byte) 0);
    }

    public final Ruler getInnerRuler() {
        return this.innerRuler;
    }

    public final Ruler getStartRuler() {
        return this.startRuler;
    }

    public final Ruler getSideRuler() {
        return this.sideRuler;
    }

    public final Ruler getEndRuler() {
        return this.endRuler;
    }

    @Override
    public final String toString() {
        // kind 0 means value holds a RulerSet array and kind 1 a String; the casts below rely on
        // that pairing set by the constructors.
        switch (this.kind) {
            case 0:
                return ArrayFormat.join((RulerSet[]) this.value, "innermostOf(", ")", null, 57);
            default:
                return TextConcat.concat("RectRulers(", (String) this.value, ")");
        }
    }
}
