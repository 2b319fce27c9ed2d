/*
 * Looks up lists by name; createRequest binds the platform instance, this source and the options
 * into a Request2.
 */
package unnamed;

import java.util.List;

public interface NamedListSource {
    public static final ResourceLoader DEFAULT = new ResourceLoader();

    List findByName(String str);

    default Request2 createRequest(Options options) {
        return new Request2(Platform.INSTANCE, this, options);
    }
}
