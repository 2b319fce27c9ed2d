/*
 * Returns the holder's value on each invoke, shaped by kind: kinds 0 and 1 cast it to SizedValue,
 * kind 2 to String, and any other kind turns the number into a Boolean.
 */
package unnamed;

public final class LazyValueProvider implements ChannelSource {

  public final byte kind;
  public final ValueHolder2 holder;

  public LazyValueProvider(ValueHolder2 holder, byte kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    boolean fallback = false;
    ValueHolder2 holder = this.holder;
    switch (kind) {
      case 0:
        {
          SizedValue value = (SizedValue) holder.getValue();
          long size = value.size;
          return value;
        }
      case 1:
        {
          ProviderKey key = LazyValueDefaults.KEY;
          SizedValue value = (SizedValue) holder.getValue();
          long size = value.size;
          return value;
        }
      case 2:
        return (String) holder.getValue();
      case 3:
        // True only when the float is above zero: 0.5 gives true, while 0 or -1 gives the false
        // fallback.
        return ((Number) holder.getValue()).floatValue() > 0.0F ? true : fallback;
      default:
        return ((Number) holder.getValue()).floatValue() > 0.0F ? true : fallback;
    }
  }
}
