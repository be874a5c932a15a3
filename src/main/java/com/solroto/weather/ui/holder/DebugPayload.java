package com.solroto.weather.ui.holder;

/** Empty payload that the item holders serialise with Gson for debugging. */
public class DebugPayload {
}
