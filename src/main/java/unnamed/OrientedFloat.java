package unnamed;

/**
 * A float position that moves between 0 and limit: current is where it is now.
 */
public final class OrientedFloat {
   public FloatState current;
   public FloatState limit;
}
