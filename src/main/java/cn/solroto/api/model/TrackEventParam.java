package cn.solroto.api.model;

/**
 * One event reported to the app's tracking server: its kind ("device", ...), name, and value.
 */
public final class TrackEventParam {

    public static final Companion Companion = new Companion();

    public final String kind;
    public final String event;
    public final String label;
    public final Object value;

    public TrackEventParam(String kind, String event, String label, Object value) {
        this.kind = kind;
        this.event = event;
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return kind + ":" + event + (label == null ? "" : "/" + label) + "=" + value;
    }

    public static final class Companion {

        /** A device event, such as an error code of the device's SDKs. */
        public TrackEventParam device(String event, String label, Integer value) {
            return new TrackEventParam("device", event, label, value);
        }
    }
}
