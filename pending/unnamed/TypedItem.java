/*
 * An item that also reports its value type through getType.
 */
package unnamed;

public interface TypedItem extends BaseItem {

   ValueType getType();
}
