/*
 * Shows dialog_rate as a dialog the user can cancel. Negative just dismisses. Positive dismisses
 * and then calls positive() on the listener, when one is set. Only acceptance is reported; refusal
 * or cancelling is silent.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class RateDialog extends Base {

    /**
     * Null unless setOnDialogResultListener has been called; positiveOnClick checks before using
     * it.
     */
    private OnDialogResultListener mOnDialogResultListener;

    public interface OnDialogResultListener {
        void positive();
    }

    public RateDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_rate;
    }

    @OnClick
    void negativeOnClick() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back press and outside touch cancel the dialog without passing through either click
        // handler.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @OnClick
    void positiveOnClick() {
        // Dismissal is requested before positive() runs, so the callback fires with the dialog
        // already closing.
        dismiss();
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.positive();
        }
    }

    public void setOnDialogResultListener(OnDialogResultListener onDialogResultListener) {
        mOnDialogResultListener = onDialogResultListener;
    }

}
