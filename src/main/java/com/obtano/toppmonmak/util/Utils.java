/*
 * Static helpers for a connectivity check and code-point strings.
 */
package com.obtano.toppmonmak.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utils {

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    public static String getEmojiByUnicode(int unicode) {
        // A code point above 0xFFFF, such as 0x1F4B0, becomes a two-char surrogate pair; an
        // invalid one throws.
        return new String(Character.toChars(unicode));
    }
}
