package event;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts keyed values on the default EventBus; subscribers take {@link KeyEvent}.
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    /**
     * Every call posts a new KeyEvent, so each subscriber must check key itself; value may be
     * null.
     */
    public static void post(String key, Object value) {
        EventBus.getDefault().post(new KeyEvent(key, value));
    }

    /** A value posted under a key. */
    public static final class KeyEvent {
        public final String key;
        public final Object value;

        public KeyEvent(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
