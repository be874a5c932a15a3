package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK, which is not served: the result of an SDK command, handed to GTIntentService.
 */
public class GTCmdMessage {
}
