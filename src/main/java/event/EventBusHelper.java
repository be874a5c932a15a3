package event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed messages on the default EventBus; subscribers take {@link Message} and look at its key.
 */
public final class EventBusHelper {

    public static void post(String key, Object value) {
        EventBus.getDefault().post(new Message(key, value));
    }

    public static final class Message {
        public final String key;
        public final Object value;

        public Message(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
