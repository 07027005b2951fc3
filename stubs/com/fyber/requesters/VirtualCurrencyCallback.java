// Stand-in for the Fyber SDK's currency callback (ad service, not served).
package com.fyber.requesters;

import com.fyber.currency.VirtualCurrencyResponse;

public interface VirtualCurrencyCallback {

    void onSuccess(VirtualCurrencyResponse response);

    void onRequestError(RequestError requestError);
}
