/*
 * Shows dialog_exit as a cancelable confirmation. The negative button only dismisses it. The
 * positive button dismisses it and then calls positive() on the listener, if one is set. There is
 * no negative callback, so refusing or cancelling closes the dialog without telling the caller.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class ExitDialog extends Base {

    private OnDialogResultListener mOnDialogResultListener;

    public interface OnDialogResultListener {
        void positive();
    }

    public ExitDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_exit;
    }

    @OnClick
    void negativeOnClick() {
        // Closes the dialog without calling the listener.
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Lets a back press or an outside touch cancel the dialog; neither reaches
        // positiveOnClick.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @OnClick
    void positiveOnClick() {
        // dismiss() is requested before the callback, so the listener runs after the dialog has
        // already been asked to close.
        dismiss();
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.positive();
        }
    }

    public void setOnDialogResultListener(OnDialogResultListener onDialogResultListener) {
        mOnDialogResultListener = onDialogResultListener;
    }

}
