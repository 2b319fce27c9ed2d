package unnamed;

/**
 * A named marker object compared by identity: kind 2 is kotlinx.coroutines' internal Symbol
 * (REMOVED_TASK, CLOSED_EMPTY of the event loop), printed as "<NAME>"; kind 1 is kotlin-reflect's
 * ModuleCapability (KotlinTypeRefiner), printed as its bare name.
 */
public final class NamedSymbol {
    public final String name;
    public final byte kind;

    public NamedSymbol(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.kind == 2 ? "<" + this.name + ">" : this.name;
    }
}
