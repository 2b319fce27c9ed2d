package unnamed;

import java.util.Map;

/**
 * Describes an item by its options, key, attributes and type.
 */
public interface Descriptor {
    Defaults3 getOptions();

    RuleKind getKey();

    Map getAttributes();

    Annotations getType();
}
