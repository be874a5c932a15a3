package cn.solroto.api.model;

/**
 * One event for the app's report server: its kind ("ad"), name and the ad's slot, price and
 * source.
 */
public final class TrackEventParam {
    public final String type;
    public final String event;
    public final String slotId;
    public final double price;
    public final int source;

    private TrackEventParam(String type, String event, String slotId, double price, int source) {
        this.type = type;
        this.event = event;
        this.slotId = slotId;
        this.price = price;
        this.source = source;
    }

    public static TrackEventParam ad(String event, String slotId, int unused, double price, int source) {
        return new TrackEventParam("ad", event, slotId, price, source);
    }

    public static TrackEventParam ad(String event, String slotId) {
        return new TrackEventParam("ad", event, slotId, 0, 0);
    }

    @Override
    public String toString() {
        return type + "/" + event + "/" + slotId + "/" + price + "/" + source;
    }
}
