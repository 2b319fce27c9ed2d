/*
 * Keeps a measure provider inside a node tree. While attached, resolve asks the resolver for a
 * Measure for each item and remembers the result; while detached it returns the remembered one.
 * onAttach and onDetach write the state and owner into the shared AttachRecord. getSize returns
 * the resolved measure's value.
 */
package unnamed;

public final class ScopedNodeHolder extends ParentNode implements Scoped, Measurable {
   public AttachRecord attachState;
   public ContentOwner contentOwner;
   /**
    * Filled by a NodeFactory given kind 7 and this holder; getNode casts its value to ScopedNode.
    */
   public final DerivedStateImpl lazyNode = LazyUtil.lazy(new NodeFactory((byte)7, this));
   public MessageSender layoutOwner;
   public Measure cachedValue;
   public CompletableJob scope;
   public Resolver resolver;

   public ScopedNodeHolder(AttachRecord attachState, MessageSender layoutOwner, ContentOwner contentOwner, Resolver resolver) {
      this.attachState = attachState;
      this.layoutOwner = layoutOwner;
      this.contentOwner = contentOwner;
      this.resolver = resolver;
      // Starts as Measure.EMPTY, so a resolve made before any successful resolver call, or while
      // detached from the start, returns EMPTY.
      this.cachedValue = Measure.EMPTY;
   }

   @Override
   public final ScopedNode getNode() {
      return (ScopedNode)this.lazyNode.getValue();
   }

   // Falls back to the last resolved value while detached or when the resolver yields nothing.
   @Override
   public final Measure resolve(DataItem item) {
      if (!this.attached) {
         return this.cachedValue;
      } else {
         Measure resolved = (Measure)this.resolver.invoke(item);
         if (resolved == null) {
            resolved = this.cachedValue;
         }

         this.cachedValue = resolved;
         return resolved;
      }
   }

   @Override
   public final void onAttach() {
      AttachRecord record = this.attachState;
      record.state = AttachState.Attached;
      record.owner = this;
   }

   @Override
   public final void onDetach() {
      AttachRecord record = this.attachState;
      record.state = AttachState.Detached;
      record.owner = null;
   }

   @Override
   public final long getSize(DataItem item) {
      return this.resolve(item).value();
   }
}
