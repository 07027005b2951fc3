/*
 * Shows dialog_withdraw with a positive and a negative button that call positive() or negative()
 * on an optional listener. Neither click handler dismisses the dialog, and no cancel flags are
 * changed here.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.dialogs.base.Base;

public class WithdrawDialog extends Base {

    /**
     * Unset means null; each click handler then does nothing.
     */
    private OnDialogResultListener mOnDialogResultListener;

    public interface OnDialogResultListener {
        void positive();

        void negative();
    }

    public WithdrawDialog() {
        // Required empty public constructor
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_withdraw;
    }

    /**
     * WithdrawDialog_ViewBinding calls this for negative_button; it only reports negative().
     */
    @OnClick
    void negativeOnClick() {
        if (mOnDialogResultListener != null) {
            mOnDialogResultListener.negative();
        }
    }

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
