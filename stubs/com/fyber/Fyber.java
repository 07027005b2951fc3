// Stand-in for the Fyber SDK's start (ad service, not served): there is nothing to connect to, so
// the settings are taken and dropped. No network is reached.
package com.fyber;

import android.app.Activity;

public class Fyber {

    public static Fyber with(String appId, Activity activity) {
        return new Fyber();
    }

    public Fyber withSecurityToken(String securityToken) {
        return this;
    }

    public Fyber withUserId(String userId) {
        return this;
    }

    public void start() {
    }
}
