package unnamed;

/**
 * The screen the MAIN device asks its partner to show (a page of the same score), kept by the MAIN
 * device and sent again when a partner pairs.
 */
public final class PartnerPage extends ClientMessage {
    public final String id;
    public final int page;

    public PartnerPage(String id, int page) {
        id.getClass();
        this.id = id;
        this.page = page;
    }

    @Override
    public final String toString() {
        return "PartnerPage(id=" + id + ", page=" + page + ")";
    }
}
