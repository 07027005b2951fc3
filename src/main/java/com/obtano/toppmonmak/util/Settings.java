package com.obtano.toppmonmak.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The app's state in its preferences: balance, the claim timer's end moment, the boost, the rate
 * state, the wallet e-mail and the switches. init must run before any other call.
 */
public class Settings {

    /**
     * A boost lasts one hour from the moment it is bought.
     */
    private static final long BOOST_DURATION = 60 * 60 * 1000L;

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * The moment, in ms, at which the claim timer ends.
     */
    public static long getTime() {
        return preferences.getLong("time", 0);
    }

    public static void setTime(long time) {
        preferences.edit().putLong("time", time).apply();
    }

    /**
     * True while the stored end moment is still ahead, that is while the countdown runs.
     */
    public static boolean isTimerButtonActive() {
        return getTime() > new Date().getTime();
    }

    public static void setBoosted() {
        preferences.edit().putLong("boost_start", new Date().getTime()).apply();
    }

    public static boolean isBoosted() {
        return getBoostedTimeLeft() > 0;
    }

    public static long getBoostedTimeLeft() {
        return preferences.getLong("boost_start", 0) + BOOST_DURATION - new Date().getTime();
    }

    public static int getBalance() {
        return preferences.getInt("balance", 0);
    }

    public static void addToBalance(int amount) {
        preferences.edit().putInt("balance", getBalance() + amount).apply();
    }

    public static boolean isAppRated() {
        return preferences.getBoolean("rated", false);
    }

    public static void setRateUs(boolean rated) {
        preferences.edit().putBoolean("rated", rated).apply();
    }

    /**
     * True only the first time it is asked, so the rate prompt appears once.
     */
    public static boolean isFirstRateDialog() {
        boolean first = preferences.getBoolean("first_rate_dialog", true);
        preferences.edit().putBoolean("first_rate_dialog", false).apply();
        return first;
    }

    public static String getEmail() {
        return preferences.getString("email", "");
    }

    public static void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }

    public static boolean isNotificationEnable() {
        return preferences.getBoolean("notification", true);
    }

    public static void setNotificationEnable(boolean enable) {
        preferences.edit().putBoolean("notification", enable).apply();
    }

    public static int getTwistCount() {
        return preferences.getInt("twist_count", 0);
    }

    public static void setTwistCount(int count) {
        preferences.edit().putInt("twist_count", count).apply();
    }

    public static boolean isAdColonyEnable() {
        return preferences.getBoolean("ad_colony", true);
    }

    public static boolean isAppLovinEnable() {
        return preferences.getBoolean("app_lovin", true);
    }

    public static boolean isAppNextEnable() {
        return preferences.getBoolean("app_next", true);
    }

    public static boolean isFyberVideoEnable() {
        return preferences.getBoolean("fyber_video", true);
    }
}
