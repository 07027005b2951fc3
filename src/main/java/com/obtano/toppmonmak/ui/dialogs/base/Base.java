/*
 * Base for dialog fragments: onCreateView inflates the layout id from getContentView without
 * attaching it to the container and binds the view; onDestroyView releases those bindings.
 */
package com.obtano.toppmonmak.ui.dialogs.base;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog that shows getContentView() and binds it through the dialog's *_ViewBinding class.
 */
public abstract class Base extends DialogFragment {

    /**
     * Set in onCreateView; onDestroyView needs it, so the view must have been created first.
     */
    private Unbinder unbinder;

    protected abstract int getContentView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentView(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
