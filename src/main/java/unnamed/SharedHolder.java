package unnamed;

/** The object PartNameKt makes once as EMPTY_HOLDER at class init; nothing reads it and what it held is lost. */
public final class SharedHolder {
}
