package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK, which is not served: a pass-through data push, handed to GTIntentService.
 */
public class GTTransmitMessage {
}
