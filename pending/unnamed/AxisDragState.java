/*
 * Tracks a drag as a packed float pair in position, with source holding its DragAxis or null, and
 * reports how far the drag has gone past a dead zone of edgeDampingRange. The horizontal component
 * sits in the high 32 bits and the other component in the low 32. readHeaders reuses both fields
 * in another way: source becomes a LineSource, and position becomes a count that is passed to each
 * readLine and reduced by each line's length.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public final class AxisDragState {
    /**
     * Each method casts this field to the type it needs, so one instance serves either dragging or
     * header reading, not both.
     */
    public Object source;
    public long position;

    public AxisDragState(long position, DragAxis orientation) {
        this.source = orientation;
        this.position = position;
    }

    public AxisDragState(DragAxis orientation) {
        this(0L, orientation);
    }

    public static long applyDragDelta(AxisDragState position, long distanceToStart, float edgeDampingRange) {
        long delta = OffsetMath.plus(position.position, distanceToStart);
        // The sum is stored before any check, so a drag still inside the dead zone keeps
        // accumulating.
        position.position = delta;
        if (((DragAxis)position.source) == null) {
            // Dividing each component by this length gives the unit direction, and subtracting the
            // range along it leaves the overshoot: (6, 8) with range 5 gives (3, 4). The > 0 test
            // avoids dividing by a zero length when the range is 0.
            float distanceFromOrigin = OffsetMath.distance(delta);
            // 9205357640488583168L packs two NaN components (unspecified offset)
            return (distanceFromOrigin > 0.0f) && (distanceFromOrigin >= edgeDampingRange) ? OffsetMath.minus(position.position, OffsetMath.times(edgeDampingRange,
                    ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(delta >> 32)) / distanceFromOrigin)) << 32
                            | ((long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(delta & 4294967295L)) / distanceFromOrigin)) & 4294967295L)) : 9205357640488583168L;
        }
        // With an axis set, only the component along it is tested, and that component moves toward
        // zero by the range: -7 with range 3 gives -7 - (-1)*3 = -4. The cross component is copied
        // unchanged.
        if(Math.abs(position.axisComponent(((AxisDragState)position).position)) > 0.0f && Math.abs(position.axisComponent(((AxisDragState)position).position)) >= edgeDampingRange) {
            long current = ((AxisDragState)position).position;
            float dampedAxis = position.axisComponent(current) - Math.signum(position.axisComponent(((AxisDragState)position).position)) * edgeDampingRange;
            current = ((AxisDragState)position).position;
            float crossAxis = Float.intBitsToFloat(((DragAxis)((AxisDragState)position).source) == DragAxis.Horizontal ? ((int)(current & 4294967295L)) : ((int)(current >> 32)));
            if(((DragAxis)((AxisDragState)position).source) == DragAxis.Horizontal) {
                return (((long)Float.floatToRawIntBits(dampedAxis)) << 32 | ((long)Float.floatToRawIntBits(crossAxis)) & 4294967295L);
            }

            return (((long)Float.floatToRawIntBits(crossAxis)) << 32 | ((long)Float.floatToRawIntBits(dampedAxis)) & 4294967295L);
        }

        return 9205357640488583168L;
    }

    /**
     * Takes the high 32 bits for Horizontal and the low 32 bits for any other value, null
     * included.
     */
    public final float axisComponent(long packedOffset) {
        return Float.intBitsToFloat(this.source == DragAxis.Horizontal ? ((int)(packedOffset >> 32)) : ((int)(packedOffset & 4294967295L)));
    }

    /**
     * Collects headers until an empty line and passes them to HeaderList as one array of names and
     * values in alternation. Names are kept as read and values are trimmed. A line with no
     * separating colon gets an empty name.
     */
    public HeaderList readHeaders() throws EOFException {
        List<String> tmp = new ArrayList<>(20);
        while (true) {
            String value = ((LineSource) this.source).readLine(this.position);
            this.position -= (long) value.length();
            if (value.length() == 0) {
                return new HeaderList((String[]) tmp.toArray(new String[0]));
            }
            int colonIndex = StringUtils.indexOf(value, ':', 1, 4);
            if (colonIndex != -1) {
                String name = value.substring(0, colonIndex);
                String value1 = value.substring(colonIndex + 1);
                tmp.add(name);
                String value2 = StringUtils.trim(value1).toString();
                tmp.add(value2);
                continue;
            } else {
                if (value.charAt(0) == ':') {
                    String substring = value.substring(1);
                    tmp.add("");
                    String s = StringUtils.trim(substring).toString();
                    tmp.add(s);
                } else {
                    tmp.add("");
                    String s2 = StringUtils.trim(value).toString();
                    tmp.add(s2);
                }
            }
        }
    }

    public AxisDragState() {
    }

}
