package com.obtano.toppmonmak.util;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public enum ToastType {SUCCESS, INFO}

    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    /**
     * Good news shows briefly; information, which the user may need to read, stays longer.
     */
    public void printToast(String message, ToastType type) {
        Toast.makeText(context, message, type == ToastType.SUCCESS ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
