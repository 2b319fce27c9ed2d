/*
 * Exposes the setter of whatever B() returns. That object must be a MutableProperty, or getSetter
 * throws a ClassCastException.
 */
package unnamed;

public final class SetterDelegate extends PropertyDelegateBase implements MutableProperty {

    public SetterDelegate(ChannelSource sourceSetter) {
        super(sourceSetter);
    }

    @Override // unnamed.MutableProperty
    public final PropertySetter getSetter() {
        return ((MutableProperty) this.B()).getSetter();
    }
}
