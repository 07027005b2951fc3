package com.obtano.toppmonmak.advertising.manager.base;

import android.content.Context;

/**
 * A rewarded video network. showType tells the reward callback what the current show pays.
 */
public abstract class BaseVideoAdvertising extends BaseAdvertising {

    public enum ShowType {STANDARD, SPIN, FIX, DOUBLE}

    protected ShowType showType = ShowType.STANDARD;

    public BaseVideoAdvertising(Context context) {
        super(context);
    }

    public abstract void standardShow();
}
