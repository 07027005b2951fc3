/*
 * Routes clicks on an InternetDialog's positive_button to positiveOnClick and keeps that view so
 * unbind can detach the listener and release the dialog. unbind works only once.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class InternetDialog_ViewBinding<T extends InternetDialog> implements Unbinder {
    protected T target;

    /**
     * Retained solely so unbind can remove its click listener.
     */
    private View view2131690027;

    public InternetDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If the layout has no positive_button, this throws with a message naming positiveOnClick.
        view = Utils.findRequiredView(source, R.id.positive_button, "method 'positiveOnClick'");
        view2131690027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.positiveOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind target is null, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;

        this.target = null;
    }
}
