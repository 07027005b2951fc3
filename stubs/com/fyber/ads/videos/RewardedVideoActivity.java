// Stand-in for the Fyber SDK's rewarded video screen (ad service, not served): the video plays to
// its end at once and the screen returns that status. No network is reached.
package com.fyber.ads.videos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class RewardedVideoActivity extends Activity {

    public static final String ENGAGEMENT_STATUS = "ENGAGEMENT_STATUS";
    public static final String REQUEST_STATUS_PARAMETER_FINISHED_VALUE = "CLOSE_FINISHED";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(ENGAGEMENT_STATUS, REQUEST_STATUS_PARAMETER_FINISHED_VALUE));
        finish();
    }
}
