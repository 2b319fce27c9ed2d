package unnamed;

/* marker interface */
public interface MarkedCollection extends kotlin.jvm.internal.markers.KMappedMarker {
}
