package unnamed;

/**
 * Page bookkeeping of the mic follower. measurePages gives the 0-based page of each measure (by
 * measure index); turnMarkers marks the measures whose reaching turns the page: on each page the
 * first measure of its last system, so the page turns while the player is in that system.
 * AlignmentTracker moves the rest: the page shown (currentPage), the turn measure of that page
 * (triggerIndex, -1 for none), whether its turn was sent (turnTriggered), a page the player seems
 * to be on and since when (candidatePage, candidateSinceMs) and since when the turn measure holds
 * (holdStartMs, -1 when not).
 */
public final class PageTurnState {
    public final int[] measurePages;
    public final boolean[] turnMarkers;
    public final int lastPage;
    public int currentPage;
    public boolean turnTriggered;
    public int triggerIndex;
    public int candidatePage = -1;
    public long candidateSinceMs;
    public long holdStartMs = -1L;

    public PageTurnState(int[] measurePages, boolean[] turnMarkers, int lastPage, int currentPage) {
        this.measurePages = measurePages;
        this.turnMarkers = turnMarkers;
        this.lastPage = lastPage;
        this.currentPage = currentPage;
        int trigger = -1;
        for (int i = 0; i < measurePages.length; i++) {
            if (measurePages[i] == currentPage && turnMarkers[i]) {
                trigger = i;
                break;
            }
        }
        this.triggerIndex = trigger;
    }
}
