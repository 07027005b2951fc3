// Stand-in for the Tapjoy SDK's placement (ad service, not served): content is ready at once, and
// showing it lets the user complete one offer worth OFFER_REWARD.
package com.tapjoy;

public class TJPlacement {

    /** What one completed offer adds to the currency balance. */
    public static final int OFFER_REWARD = 300;

    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(TJPlacementListener listener) {
        this.listener = listener;
    }

    public void requestContent() {
        Tapjoy.post(() -> {
            listener.onRequestSuccess(this);
            contentReady = true;
            listener.onContentReady(this);
        });
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        contentReady = false;
        listener.onContentShow(this);
        Tapjoy.balance += OFFER_REWARD;
        listener.onContentDismiss(this);
    }
}
