package com.obtano.toppmonmak.advertising.manager;

/**
 * Set only on the AdColony, AppNext, AppLovin and Fyber video wrappers.
 */
public interface RouletteRewardListener {
    void onEarnedSpin();
}
