package unnamed;

/**
 * A node that contributes data to the text context menu; traversals collect its menuData.
 */
public class ContextMenuNode {
   public Object menuData;
}
