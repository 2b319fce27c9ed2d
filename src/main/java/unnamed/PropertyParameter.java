package unnamed;

/**
 * A parameter of a reflected property's accessor (kotlin-reflect's KParameter): its kind tells an
 * extension receiver from the instance and value parameters.
 */
public interface PropertyParameter {
    ParameterKind getKind();
}
