package unnamed;

public abstract class FormFieldKeys {
    public static final PropertyKey formFieldLimitKey;
    public static final PropertyKey doubleReceivePreventionKey;

    static {
        // Builds the attribute keys once, when the class loads.
        PropertyDescriptor limitClass = ReflectionSupport.FACTORY.classOf(Long.class);
        TypeRef tokenType = null;
        TypeRef limitType = null;
        // the type reference is optional; it stays null when reflection is unavailable
        try {
            limitType = ReflectionSupport.typeOf(long.class);
        } catch (Throwable e) {}
        formFieldLimitKey = new PropertyKey("FormFieldLimit", new TypeDescriptor(limitClass, false, limitType));
        PropertyDescriptor tokenClass = ReflectionSupport.FACTORY.classOf(ReceiveToken.class);
        try {
            tokenType = ReflectionSupport.typeOf(ReceiveToken.class);
        } catch (Throwable e) {}
        doubleReceivePreventionKey = new PropertyKey("DoubleReceivePreventionToken", new TypeDescriptor(tokenClass, false, tokenType));
    }

    public static final void applyFlags(ScoreReceiver call) {
        // Puts a fixed limit value under the form-field limit key. Any earlier value for that key
        // is overwritten.
        call.getAttributes().put(formFieldLimitKey, 0x20000000L);
    }
}
