/*
 * Defines a message type with two boolean fields whose newMessage answers factory requests: mode 3
 * makes a new instance, mode 4 a builder seeded with the default instance, mode 2 a RawMessageInfo
 * describing the fields, and any other mode null.
 */
package unnamed;

public final class ConsentFlagsMessage extends MessageBase {

    private boolean flag1_ = false;
    private boolean flag2_ = false;

    @Override
    public final Object newMessage(int i, MessageBase base) {
        int mode = StringUtils.methodToInvoke(i);
        switch(mode) {
            case 3:
                return new ConsentFlagsMessage();
            case 4:
                return new ConsentFlagsMessageBuilder(DEFAULT_INSTANCE);
            case 2:
                Object[] objects = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            default:
                return null;
        }
    }

    private static final ConsentFlagsMessage DEFAULT_INSTANCE;
    static {
        ConsentFlagsMessage instance = new ConsentFlagsMessage();
        // The instance is registered with MessageBase before being stored as DEFAULT_INSTANCE;
        // both refer to the same object.
        MessageBase.registerDefaultInstance(ConsentFlagsMessage.class, instance);
        DEFAULT_INSTANCE = instance;
    }
}
