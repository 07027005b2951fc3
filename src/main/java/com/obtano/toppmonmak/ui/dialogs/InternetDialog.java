/*
 * Shows dialog_no_internet with one button that only dismisses it. Having no listener, it tells
 * the caller nothing about how it was closed.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class InternetDialog extends Base {

    public InternetDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_no_internet;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * InternetDialog_ViewBinding calls this for positive_button.
     */
    @OnClick
    void positiveOnClick() {
        dismiss();
    }

}
