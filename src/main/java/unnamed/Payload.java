package unnamed;

/** The payload PrioritizedItem carries; its order ignores it. */
public interface Payload {
}
