package unnamed;

/** The size a SizeAdapter is built from; nothing of it is read here. */
public interface SizeSpec {
}
