// Stand-in for the Fyber SDK's offerwall request (ad service, not served); see AdRequester.
package com.fyber.requesters;

import com.fyber.ads.ofw.OfferWallActivity;

public class OfferWallRequester extends AdRequester {

    private OfferWallRequester(RequestCallback callback) {
        super(callback, OfferWallActivity.class);
    }

    public static OfferWallRequester create(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }
}
