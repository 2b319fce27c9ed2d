/*
 * Named gauge pairing two ruler sets, one under the plain name and one under the name followed by
 * " maximum"; its string form is just the name.
 */
package unnamed;

public final class NamedGauge implements Gauge {
    public final String name;
    public final RulerSet current;
    public final RulerSet maximum;

    public NamedGauge(String name) {
        this.name = name;
        this.current = new RulerSet(name);
        String str = name.concat(" maximum");
        this.maximum = new RulerSet(str);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
