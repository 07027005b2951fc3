// Stand-in for the AdColony SDK's request callback (ad service, not served).
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    public abstract void onRequestFilled(AdColonyInterstitial ad);
}
