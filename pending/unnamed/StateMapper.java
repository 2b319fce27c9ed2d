/*
 * Maps transition input to a value chosen by mode. Mode 0 takes a PointerEventData segment and
 * returns TransitionDefaults.EMPTY for every stage pair. Any other mode takes a Stage and wraps a
 * packed color in ColorComponents, reading the enter and exit specs of the owner along the way.
 */
package unnamed;

public final class StateMapper extends AbstractFunction implements UnaryFunction {

  public final byte mode;
  public final TransitionHolder owner;

  public StateMapper(TransitionHolder owner, byte mode) {
    super(1);
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value) {
    byte mode = this.mode;
    TransitionHolder owner = this.owner;
    switch (mode) {
      case 0:
        {
          PointerEventData segment = (PointerEventData) value;
          Stage preEnter = Stage.PreEnter;
          Stage visible = Stage.Visible;
          TransitionResult result;
          // PreEnter to Visible is checked first, then Visible to PostExit; a segment matching
          // neither still gets the same empty result.
          if (segment.isTransition(preEnter, visible)) {
            SlideSpec spec = owner.enter.spec;
            result = TransitionDefaults.EMPTY;
          } else if (segment.isTransition(visible, Stage.PostExit)) {
            SlideSpec spec = owner.exit.spec;
            result = TransitionDefaults.EMPTY;
          } else {
            result = TransitionDefaults.EMPTY;
          }
          return result;
        }
      default:
        {
          Stage stage = (Stage) value;
          long color;
          switch (stage) {
            case Visible:
              {
                SlideSpec enterSpec = owner.enter.spec;
                SlideSpec exitSpec = owner.exit.spec;
                color = ColorComponents.DEFAULT_VALUE;
                break;
              }
            case PreEnter:
              {
                SlideSpec enterSpec = owner.enter.spec;
                color = ColorComponents.DEFAULT_VALUE;
                break;
              }
            case PostExit:
              {
                SlideSpec exitSpec = owner.exit.spec;
                // Only PostExit uses the parent's packed value; Visible and PreEnter both give
                // ColorComponents.DEFAULT_VALUE.
                color = owner.parent.packedValue;
                break;
              }
            // A stage outside these three calls Branches.unreachable and returns null instead of a
            // color.
            default:
              Branches.unreachable();
              return null;
          }
          return new ColorComponents(color);
        }
    }
  }
}
