/*
 * Connects an AddressDialog to its layout views. The constructor finds positive_button and
 * negative_button under source and routes their clicks to positiveOnClick and negativeOnClick. It
 * keeps both views so unbind can detach those listeners and drop the dialog reference. Each
 * instance can be unbound only once.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class AddressDialog_ViewBinding<T extends AddressDialog> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear the listener on positive_button; view2131690028 plays the same
     * role for negative_button.
     */
    private View view2131690027;
    private View view2131690028;

    public AddressDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming positiveOnClick, if the layout has no
        // positive_button.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
        view2131690027 = view;
        // The debouncing listener drops further clicks that arrive in quick succession, so a fast
        // double tap reaches positiveOnClick once.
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
        // target is nulled at the end, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;
        view2131690028.setOnClickListener(null);
        view2131690028 = null;

        this.target = null;
    }
}
