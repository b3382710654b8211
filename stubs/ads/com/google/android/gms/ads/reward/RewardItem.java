// Stand-in for the Google Mobile Ads SDK (see README): the reward of the stand-in's blank ad.
package com.google.android.gms.ads.reward;

public class RewardItem {
    public static final String TYPE = "coins";
    public static final int AMOUNT = 10;

    public String getType() {
        return TYPE;
    }

    public int getAmount() {
        return AMOUNT;
    }
}
