package unnamed;

public interface ClientListener {

   void onOpen();

   default void onMessage(String message) {
   }

   void onError(String message);

   default void onReady() {
   }

   default void onChat(String text) {
   }

   default void onPlayerUpdate(Voice voice) {
   }

   default void onRoomUpdate(SelectEvent event) {
   }

   void onClose();

   /**
    * Returns false by default, so a client does not reconnect unless an implementation overrides
    * this.
    */
   default boolean canReconnect() {
      return false;
   }

   default void onReset() {
   }

   void onResult(PageSource source);

   default void onEvent(SpreadState event) {
   }

   /** The page the MAIN device asks this partner screen to show (its PartnerPage message); ignored by default. */
   default void onSessionEvent(PartnerPage page) {
   }
}
