// Stand-in for Sensors Analytics: start-up options. The stand-in sends nothing, so the server
// address and the flush settings are only kept.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    final String serverUrl;
    int flushBulkSize;
    int flushInterval;
    boolean logEnabled;

    public SAConfigOptions(String serverUrl) { this.serverUrl = serverUrl; }

    public SAConfigOptions setFlushBulkSize(int size) { flushBulkSize = size; return this; }

    public SAConfigOptions setFlushInterval(int intervalMs) { flushInterval = intervalMs; return this; }

    public SAConfigOptions enableLog(boolean enable) { logEnabled = enable; return this; }
}
