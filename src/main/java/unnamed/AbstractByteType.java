/*
 * Abstract layer that passes its raw byte tag unchanged to ByteTypeBase.
 */
package unnamed;

public abstract class AbstractByteType extends ByteTypeBase {

public AbstractByteType(byte raw) {
        super(raw);
    }
}
