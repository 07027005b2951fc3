// Stand-in for the Tapjoy SDK's connect callback (ad service, not served).
package com.tapjoy;

public interface TJConnectListener {

    void onConnectSuccess();

    void onConnectFailure();
}
