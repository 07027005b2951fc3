// Stand-in for the AppNext SDK's banner (ad service, not served): a plain strip that says what it
// stands for once loaded. No network is reached.
package com.appnext.banners;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x8A));
        setTextColor(Color.WHITE);
    }

    public void setPlacementId(String placementId) {
    }

    public void loadAd() {
        setText("AppNext banner");
    }
}
