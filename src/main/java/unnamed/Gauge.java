package unnamed;

/** A named measure (NamedGauge). */
public interface Gauge {
}
