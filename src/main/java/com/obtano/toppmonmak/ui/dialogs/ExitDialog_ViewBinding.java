/*
 * Binds an ExitDialog's positive_button and negative_button to positiveOnClick and
 * negativeOnClick. It holds the views so unbind can remove the listeners and let go of the dialog,
 * which must happen at most once.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class ExitDialog_ViewBinding<T extends ExitDialog> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can clear the positive_button listener; view2131690028 serves
     * negative_button.
     */
    private View view2131690027;
    private View view2131690028;

    public ExitDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming positiveOnClick, if positive_button is absent from
        // source.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
        view2131690027 = view;
        // The debouncing listener ignores rapid repeat taps, so positive() is not fired twice by a
        // double tap.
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
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;
        view2131690028.setOnClickListener(null);
        view2131690028 = null;

        this.target = null;
    }
}
