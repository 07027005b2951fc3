// Stand-in for the AppLovin SDK's playback callback (ad service, not served); the app passes none.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
