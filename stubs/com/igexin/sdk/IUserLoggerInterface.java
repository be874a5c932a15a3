package com.igexin.sdk;

/**
 * Stand-in for the Getui push SDK, which is not served: the sink for the SDK's log lines.
 */
public interface IUserLoggerInterface {
    void log(String line);
}
