/*
 * Wires a CongratulationsDialog's single positive_button to positiveOnClick and keeps the view so
 * unbind can remove the listener and release the dialog. unbind may be called only once.
 */
package com.obtano.toppmonmak.ui.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class CongratulationsDialog_ViewBinding<T extends CongratulationsDialog> implements Unbinder {
    protected T target;

    /**
     * The one bound view, kept so unbind can clear its click listener.
     */
    private View view2131690027;

    public CongratulationsDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Throws, naming positiveOnClick in the message, if the layout lacks positive_button.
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
        // Guards against a second unbind after target has been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        view2131690027.setOnClickListener(null);
        view2131690027 = null;

        this.target = null;
    }
}
