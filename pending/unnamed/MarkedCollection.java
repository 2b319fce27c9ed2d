package unnamed;

/* marker interface */
public interface MarkedCollection extends MappedMarker {
}
