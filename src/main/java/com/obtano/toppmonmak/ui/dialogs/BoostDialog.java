/*
 * Shows dialog_boost with a positive and a negative button whose clicks go to an optional
 * listener's positive() and negative(). Unlike AddressDialog, the user can cancel it with the back
 * key or by touching outside it.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class BoostDialog extends Base {

    /**
     * Stays null until setOnDialogResultListener runs; each click handler skips the callback in
     * that case.
     */
    private OnDialogResultListener mOnDialogResultListener;

    public interface OnDialogResultListener {
        void positive();

        void negative();
    }

    public BoostDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_boost;
    }

    /**
     * BoostDialog_ViewBinding calls this for negative_button; it reports negative() but does not
     * dismiss.
     */
    @OnClick
    void negativeOnClick() {
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.negative();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both flags are set on Base's dialog after it is built. Cancelling by back press or an
        // outside touch goes through neither click handler, so the listener hears nothing in that
        // case.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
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
