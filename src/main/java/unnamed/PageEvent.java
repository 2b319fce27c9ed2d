package unnamed;

/**
 * What the mic follower asks the viewer to do with the pages: jump to a page (PageJump) or turn
 * to the next one (PageTurn).
 */
public abstract class PageEvent {
}
