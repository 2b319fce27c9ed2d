/*
 * String-values interface exposing Ktor's Parameters companion as defaults.
 */
package unnamed;

import io.ktor.http.Parameters;
import io.ktor.util.StringValues;

public interface AnnouncementSettings extends StringValues {
    Parameters.Companion defaults = Parameters.Companion;
}
