/*
 * Shows dialog_congratulations with one button. positive() goes to an optional listener each time
 * that button is clicked and again each time the dialog is dismissed. A listener can therefore
 * receive positive() more than once for a single showing.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class CongratulationsDialog extends Base {

    /**
     * May be null; both onDismiss and positiveOnClick check for that before calling it.
     */
    private OnDialogResultListener mOnDialogResultListener;

    public interface OnDialogResultListener {
        void positive();
    }

    public CongratulationsDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_congratulations;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.positive();
        }
    }

    /**
     * Reports positive() without dismissing, so the dialog stays open after the click.
     */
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
