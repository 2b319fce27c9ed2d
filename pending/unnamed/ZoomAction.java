/*
 * Steps the text size for one key: it reads the current size, adds delta, clamps the sum and
 * stores an updated TextSize in the shared map.
 */
package unnamed;

public final class ZoomAction implements Listener {
   public final int delta;
   public final AccentInfo source;
   public final TextSize sizeState;
   public final StateMap stateMap;
   public final KeyHolder key;

   public ZoomAction(int delta, AccentInfo source, TextSize sizeState, StateMap stateMap, KeyHolder key) {
      this.delta = delta;
      this.source = source;
      this.sizeState = sizeState;
      this.stateMap = stateMap;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      int id = this.key.id;
      AccentInfo source = this.source;
      // Starts from source.textSize when source is present and from sizeState.size otherwise, then
      // rounds, adds delta and clamps to 20–240; for example, 230 plus 20 gives 240.
      int size = MathClamp.clamp(FloatUtils.round(source != null ? source.textSize : this.sizeState.size) + this.delta, 20, 240);
      Integer putKey = id;
      Integer getKey = id;
      StateMap stateMap = this.stateMap;
      TextSize current = (TextSize) stateMap.get(getKey);
      // A key with no entry starts from a new TextSize for that id, and the copy then carries the
      // new size.
      stateMap.put(putKey, TextSize.copy(current == null ? new TextSize(id) : current, UpdateMode.SET, size, false, 9));
      return UnitValue.INSTANCE;
   }
}
