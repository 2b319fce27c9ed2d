/*
 * Holds mutable state for building a request: URL parts, a method, a values builder, a body value
 * that starts as EmptyContent, a context and an attribute map. The handler type is stored as an
 * attribute under HandlerKeys.HANDLER. copyFrom pulls the method, body, handler, URL, values and
 * attributes from another instance into this one.
 */
package unnamed;

import io.ktor.client.utils.EmptyContent;
import io.ktor.http.URLProtocol;
import io.ktor.http.UrlDecodedParametersBuilder;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import java.util.List;

public final class SessionState {

    public final UrlParts config = new UrlParts();
    public RequestMethod mode = RequestMethod.DEFAULT;
    public final ValuesBuilder listeners = new ValuesBuilder((byte) 0);
    public Object value = EmptyContent.INSTANCE;
    public tq4 context = hw2.a();
    public final kb0 attributes = Renderer.createAttributes(true);

    public final void setHandler(TypeInfo handler) {
        kb0 attributes = this.attributes;
        // A null handler removes the HANDLER key instead of passing null through.
        if (handler != null) {
            attributes.f(HandlerKeys.HANDLER, handler);
        } else {
            AttributeKey key = HandlerKeys.HANDLER;
            attributes.d().remove(key);
        }
    }

    public final void copyFrom(SessionState other) {
        mode = other.mode;
        this.value = other.value;
        kb0 attributes = other.attributes;
        // Going through setHandler means a missing handler on the source clears this handler.
        setHandler((TypeInfo) attributes.e(HandlerKeys.HANDLER));
        UrlParts otherConfig = other.config;
        URLProtocol sourceScheme = otherConfig.scheme;
        UrlParts target = this.config;
        target.scheme = sourceScheme;
        target.host = otherConfig.host;
        target.setPort(otherConfig.port);
        List segments = otherConfig.pathSegments;
        // The path segment list is assigned by reference, so both instances share it.
        target.pathSegments = segments;
        target.user = otherConfig.user;
        target.password = otherConfig.password;
        // Parameters are copied into a new builder, and the decoded view wraps that copy, so later
        // edits here leave the source's parameters alone.
        ValuesBuilder copiedParameters = new ValuesBuilder((byte) 1);
        Iterables.appendAll(copiedParameters, otherConfig.parameters);
        target.parameters = copiedParameters;
        target.decodedParameters = new UrlDecodedParametersBuilder(copiedParameters);
        target.fragment = otherConfig.fragment;
        target.trailingQuery = otherConfig.trailingQuery;
        List currentSegments = target.pathSegments;
        target.pathSegments = currentSegments;
        // Values are appended, so entries already present here are kept.
        Iterables.appendAll(this.listeners, other.listeners);
        // Copies every attribute key from the source, which overwrites keys that both share.
        // context is not copied.
        for (AttributeKey key : (List<AttributeKey>) attributes.c()) {
            Object value = attributes.b(key);
            this.attributes.f(key, value);
        }
    }
}
