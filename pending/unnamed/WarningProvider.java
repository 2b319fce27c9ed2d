/*
 * Produces a value chosen by kind: kind 0 wraps, as a list, what the factory builds from the
 * descriptor's module, a not-fully-supported message and the tag WARNING; any other kind returns
 * the module's default value.
 */
package unnamed;

import java.util.List;

public final class WarningProvider implements ChannelSource {
  public final byte kind;
  public final WarningDescriptor context;

  public WarningProvider(WarningDescriptor warningDescriptor, byte b) {
    kind = b;
    context = warningDescriptor;
  }

  @Override
  public final Object invoke() {
    byte b = kind;
    WarningDescriptor warningDescriptor = context;
    switch (b) {
      case 0:
        {
          List diagnostics =
              CoreUtils.asMutableList(
                  TextCaptureManagerImpl.create(
                      warningDescriptor.source.module,
                      "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                      "",
                      "WARNING"));
          // An empty result becomes ContextKey.EMPTY instead of an empty ListValue.
          if (diagnostics.isEmpty()) {
            return ContextKey.EMPTY;
          }
          return new ListValue((byte) 0, diagnostics);
        }
      default:
        return warningDescriptor.source.module.getDefaultValue();
    }
  }
}
