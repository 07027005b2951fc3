// Stand-in for the Tapjoy SDK's spend callback (ad service, not served).
package com.tapjoy;

public interface TJSpendCurrencyListener {

    void onSpendCurrencyResponse(String currencyName, int remainingBalance);

    void onSpendCurrencyResponseFailure(String error);
}
