/*
 * Option carrying one public boolean; applySemantics writes its current value into the given
 * property map under the enabled key, and the constructor hands every argument to the base class.
 */
package unnamed;

public final class BooleanOption extends OptionBase {
    public boolean enabled;

    @Override
    public final void applySemantics(Event props) {
        boolean value = this.enabled;
        PropertyDescriptor[] descriptors = SemanticsProperties.DESCRIPTORS;
        PropertyKeyType key = PropertyKey.enabled;
        PropertyDescriptor descriptor = SemanticsProperties.DESCRIPTORS[23];
        // getClass throws NullPointerException on a null key, so nothing is written in that case.
        key.getClass();
        props.put(key, value);
    }

    public BooleanOption(SourceHolder context, Resolver resolver, boolean hasDefault, boolean registered, String title, ConfigOptions options, ChannelSource anyDefaultUsed) {
        super(context, resolver, hasDefault, registered, title, options, anyDefaultUsed);
    }
}
