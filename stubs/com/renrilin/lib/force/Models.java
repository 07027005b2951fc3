// Stand-in for the MyOffers offerwall library's models (its server can't be had).
package com.renrilin.lib.force;

public class Models {

    public static class MyReward {

        private final int amount;

        public MyReward(int amount) {
            this.amount = amount;
        }

        public int getAmount() {
            return amount;
        }
    }
}
