package unnamed;

public abstract class EasingTokens {
   public static final Color2 fastOutSlowIn = new Color2(0.4F, 0.0F, 0.2F, 1.0F);
   public static final Color2 linearOutSlowIn = new Color2(0.0F, 0.0F, 0.2F, 1.0F);
   public static final Assertions defaultSpec;

   static {
      // This instance is constructed but never stored.
      new Color2(0.4F, 0.0F, 1.0F, 1.0F);
      defaultSpec = new Assertions((byte)26);
   }
}
