/*
 * Loads the stored e-mail and notification flag into their views and writes the user's edits back
 * through the bound listeners.
 */
package com.obtano.toppmonmak.ui.settings;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.ui.BaseActivity;
import com.obtano.toppmonmak.util.Settings;

/**
 * Wallet e-mail and notification switch. Every change is saved at once. Opened with the extra
 * "wallet"=true, the e-mail field takes the focus.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.email_edit_text)
    EditText emailEditText;
    @BindView(R.id.notification_switch)
    Switch notificationSwitch;

    @Override
    protected int getContentView() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding finds the views in the window, so it follows super.onCreate; it also attaches
        // the text watcher, so the setText below already saves the e-mail again, trimmed.
        ButterKnife.bind(this);
        emailEditText.setText(Settings.getEmail());
        notificationSwitch.setChecked(Settings.isNotificationEnable());
        if (getIntent().getBooleanExtra("wallet", false)) {
            emailEditText.requestFocus();
        }
    }

    @OnTextChanged(R.id.email_edit_text)
    void onEmailChanged(CharSequence email) {
        Settings.setEmail(email.toString().trim());
    }

    @OnCheckedChanged(R.id.notification_switch)
    void onNotificationChanged(boolean enable) {
        Settings.setNotificationEnable(enable);
    }
}
