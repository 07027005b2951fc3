/*
 * Shows the dialog_address layout and passes its two buttons to an optional listener: a positive
 * click calls positive() and a negative click calls negative(). While no listener is set, clicks
 * do nothing. Neither click handler calls dismiss().
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class AddressDialog extends Base {

    /**
     * Null until setOnDialogResultListener is called, which is why both click handlers check it
     * first.
     */
    private OnDialogResultListener mOnDialogResultListener;

    public interface OnDialogResultListener {
        void positive();

        void negative();
    }

    public AddressDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_address;
    }

    /**
     * AddressDialog_ViewBinding calls this when negative_button is clicked.
     */
    @OnClick
    void negativeOnClick() {
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.negative();
        }
    }

    /**
     * Returns Base's dialog unchanged and sets no cancel flags, unlike BoostDialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick
    void positiveOnClick() {
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.positive();
        }
    }

    public void setOnDialogResultListener(OnDialogResultListener onDialogResultListener) {
        mOnDialogResultListener = onDialogResultListener;
    }

}
