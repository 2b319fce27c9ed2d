package unnamed;

/** Something that holds a scope context (ContextHolder2). */
public interface ContextProvider {
}
