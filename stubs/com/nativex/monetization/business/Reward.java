// Stand-in for the NativeX SDK's reward (ad service, not served).
package com.nativex.monetization.business;

public class Reward {

    private final double amount;

    public Reward(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
