// Stand-in for the NativeX SDK's session callback (ad service, not served).
package com.nativex.monetization.listeners;

public interface SessionListener {

    void createSessionCompleted(boolean success, boolean isOfferWallEnabled, String sessionId);
}
