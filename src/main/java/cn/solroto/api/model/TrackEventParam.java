package cn.solroto.api.model;

/**
 * One event for the app's report server: its kind ("device", "ad"), name, and a label and value, or
 * for an ad the slot, price and source.
 */
public final class TrackEventParam {

    public static final Companion Companion = new Companion();

    public final String kind;
    public final String event;
    public final String label;
    public final Object value;
    public final String slotId;
    public final double price;
    public final int source;

    public TrackEventParam(String kind, String event, String label, Object value) {
        // slotId stays null, so toString uses the label form.
        this(kind, event, label, value, null, 0, 0);
    }

    private TrackEventParam(String kind, String event, String label, Object value, String slotId, double price, int source) {
        this.kind = kind;
        this.event = event;
        this.label = label;
        this.value = value;
        this.slotId = slotId;
        this.price = price;
        this.source = source;
    }

    /**
     * unused is never read. The two-argument form passes a price and source of 0.
     */
    public static TrackEventParam ad(String event, String slotId, int unused, double price, int source) {
        return new TrackEventParam("ad", event, null, null, slotId, price, source);
    }

    public static TrackEventParam ad(String event, String slotId) {
        return ad(event, slotId, 0, 0, 0);
    }

    @Override
    public String toString() {
        // ("device", "err", "code", 3) gives "device:err/code=3", and a null label gives
        // "device:err=3". ad("show", "s1", 0, 1.5, 2) gives "ad/show/s1/1.5/2". An ad with a null
        // slotId falls into the first form.
        return slotId == null ? kind + ":" + event + (label == null ? "" : "/" + label) + "=" + value
                : kind + "/" + event + "/" + slotId + "/" + price + "/" + source;
    }

    public static final class Companion {

        /** A device event, such as an error code of the device's SDKs. */
        public TrackEventParam device(String event, String label, Integer value) {
            // A null value is kept, and toString prints it as "null".
            return new TrackEventParam("device", event, label, value);
        }
    }
}
