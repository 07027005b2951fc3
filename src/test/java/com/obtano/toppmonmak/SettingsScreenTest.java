/*
 * Tests that SettingsActivity writes its email field and notification switch into Settings, and
 * reads them back. The activity is built with Robolectric from the intent the main toolbar icon
 * starts, or from one built with the "wallet" extra. Afterwards the main screen is checked to act
 * on the saved values.
 */
package com.obtano.toppmonmak;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;

import com.obtano.toppmonmak.ui.MainActivity;
import com.obtano.toppmonmak.ui.settings.SettingsActivity;
import com.obtano.toppmonmak.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends AppRun {

    @Test
    public void savedEmailAndSwitchAreWhatSettingsReturnAndWithdrawGoesOn() {
        MainActivity main = startApp();
        click(main, R.id.toolbar_icon);
        Intent open = shadowOf(main).getNextStartedActivity();
        // setup runs create, start and resume, so the views are filled from Settings.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        EditText email = settings.findViewById(R.id.email_edit_text);
        email.setText("wallet@example.com");
        Switch notifications = settings.findViewById(R.id.notification_switch);
        assertTrue(notifications.isChecked());
        // The switch starts checked, and one click turns it off.
        notifications.performClick();
        // Settings is read only after finish, so the values must be saved by then.
        settings.finish();

        assertEquals("wallet@example.com", Settings.getEmail());
        assertFalse(Settings.isNotificationEnable());
        click(main, R.id.withdraw_button);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        // With an email saved, withdrawing skips the address dialog and shows another alert
        // instead.
        assertEquals(null, dialog(main, "address"));
    }

    @Test
    public void openedForTheWalletFocusesTheEmail() {
        Settings.setEmail("old@example.com");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SettingsActivity.class).putExtra("wallet", true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        EditText email = settings.findViewById(R.id.email_edit_text);
        // The "wallet" extra puts focus on the email field, which keeps the saved text.
        assertTrue(email.isFocused());
        assertEquals("old@example.com", email.getText().toString());
    }
}
