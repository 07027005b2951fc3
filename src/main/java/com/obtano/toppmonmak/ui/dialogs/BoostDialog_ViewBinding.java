/*
 * Ties a BoostDialog to its layout. The constructor finds positive_button and negative_button in
 * source and sends their clicks to positiveOnClick and negativeOnClick. unbind later removes both
 * listeners and releases the views and the dialog. It may run only once per instance.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class BoostDialog_ViewBinding<T extends BoostDialog> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the positive_button listener; view2131690028 does the same for
     * negative_button.
     */
    private View view2131690027;
    private View view2131690028;

    public BoostDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If positive_button is missing from the layout, findRequiredView throws with a message
        // naming positiveOnClick.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
        view2131690027 = view;
        // Debouncing collapses a burst of taps on the button into a single positiveOnClick call.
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
        // A repeated unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;
        view2131690028.setOnClickListener(null);
        view2131690028 = null;

        this.target = null;
    }
}
