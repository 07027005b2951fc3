package com.obtano.toppmonmak.advertising.manager;

/**
 * Set on every network wrapper at once and replaced on each activity resume.
 */
public interface RewardListener {
    void onEarnedCoinsNoDialog(int coinsAmount);

    void onEarnedCoinsDialog(int coinsAmount);
}
