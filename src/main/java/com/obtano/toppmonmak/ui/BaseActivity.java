/*
 * Base class for the app's activities. In onCreate it inflates the layout named by the subclass
 * through getContentView, then creates a Toaster on the application context and a progress dialog
 * that does not close when the user touches outside it.
 */
package com.obtano.toppmonmak.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obtano.toppmonmak.util.Toaster;

public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;
    Toaster toaster;

    protected final String TAG = getClass().getName();

    /**
     * Returns null until onCreate has run.
     */
    public Toaster getToaster() {
        return toaster;
    }

    protected abstract int getContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        toaster = new Toaster(getApplicationContext());
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading. Wait...");
        mProgressDialog.setCanceledOnTouchOutside(false);
    }
}
