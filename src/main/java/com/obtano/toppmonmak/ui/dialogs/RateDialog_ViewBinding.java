/*
 * Connects a RateDialog's positive_button and negative_button to positiveOnClick and
 * negativeOnClick. It keeps both views so unbind can clear the listeners and drop the dialog,
 * which is allowed only once.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class RateDialog_ViewBinding<T extends RateDialog> implements Unbinder {
    protected T target;

    /**
     * Held for unbind to clear the positive_button listener; view2131690028 covers
     * negative_button.
     */
    private View view2131690027;
    private View view2131690028;

    public RateDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming positiveOnClick, when positive_button is missing.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
        view2131690027 = view;
        // Debouncing turns a quick series of taps into one positiveOnClick call.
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
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;
        view2131690028.setOnClickListener(null);
        view2131690028 = null;

        this.target = null;
    }
}
