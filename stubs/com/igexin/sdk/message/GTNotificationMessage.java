package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK, which is not served: a notification push, handed to GTIntentService when it arrives or is clicked.
 */
public class GTNotificationMessage {
}
