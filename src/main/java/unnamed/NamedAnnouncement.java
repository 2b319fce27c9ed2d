package unnamed;

import io.ktor.http.Parameters;
import io.ktor.util.StringValuesSingleImpl;
import java.util.List;

/**
 * Parameters holding one name with its values (ktor's ParametersSingleImpl): names are matched
 * case-insensitively, as in ktor's parametersOf(name, values).
 */
public final class NamedAnnouncement extends StringValuesSingleImpl implements Parameters {
    public NamedAnnouncement(String name, List values) {
        super(true, name, values);
    }
}
