/*
 * Links a WithdrawDialog to its positive_button and negative_button, forwarding clicks to
 * positiveOnClick and negativeOnClick. It keeps the views so unbind can detach both listeners and
 * release the dialog, which is permitted once per instance.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class WithdrawDialog_ViewBinding<T extends WithdrawDialog> implements Unbinder {
    protected T target;

    /**
     * Stored for unbind to clear the positive_button listener; view2131690028 does likewise for
     * negative_button.
     */
    private View view2131690027;
    private View view2131690028;

    public WithdrawDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws, naming positiveOnClick, if source contains no positive_button.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
        view2131690027 = view;
        // The debouncing listener suppresses rapid repeated taps, so a double tap reaches
        // positiveOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.positiveOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.negative_button, "method 'negativeOnClick'");
        view2131690028 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.negativeOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Since the first unbind set target to null, a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;
        view2131690028.setOnClickListener(null);
        view2131690028 = null;

        this.target = null;
    }
}
