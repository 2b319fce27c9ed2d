package unnamed;

import io.ktor.http.HttpHeaders;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersImpl;

/**
 * ktor's case-insensitive string-values builder as the request builder makes it: kind 0 is the
 * request's headers (names and values checked as ktor's HeadersBuilder checks them), kind 1 a
 * URL's query parameters (ktor's ParametersBuilder). ktor's StringValuesBuilderImpl holds the values.
 */
public final class ValuesBuilder extends BpTarget implements ParametersBuilder {
    public final byte kind;

    public ValuesBuilder(byte kind) {
        super(true, 8);
        this.kind = kind;
    }

    @Override
    protected void validateName(String name) {
        super.validateName(name);
        if (kind == 0) {
            HttpHeaders.INSTANCE.checkHeaderName(name);
        }
    }

    @Override
    protected void validateValue(String value) {
        super.validateValue(value);
        if (kind == 0) {
            HttpHeaders.INSTANCE.checkHeaderValue(value);
        }
    }

    @Override
    public Parameters build() {
        return new ParametersImpl(getValues());
    }
}
