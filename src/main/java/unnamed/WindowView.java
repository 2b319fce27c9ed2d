package unnamed;

/**
 * A view hosted in a window that can redraw its content on request.
 */
public interface WindowView {
   boolean isAttachedToWindow();

   void refresh();
}
