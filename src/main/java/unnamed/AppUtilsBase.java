/*
 * An abstract subtype of BaseUtils that adds no members.
 */
package unnamed;

public abstract class AppUtilsBase extends BaseUtils {}
