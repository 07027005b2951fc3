/*
 * Binds SettingsActivity's e-mail field and notification switch to its handlers. The constructor
 * looks up both views, failing when the layout lacks either id, and attaches a text watcher and a
 * checked-change listener that forward to onEmailChanged and onNotificationChanged. unbind
 * detaches both listeners and clears the fields.
 */
package com.obtano.toppmonmak.ui.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this exact watcher.
   */
  private TextWatcher emailTextWatcher;

  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText' and method 'onEmailChanged'", EditText.class);
    emailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, passing the whole new text, so each keystroke saves.
        target.onEmailChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    target.emailEditText.addTextChangedListener(emailTextWatcher);
    target.notificationSwitch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notificationSwitch' and method 'onNotificationChanged'", Switch.class);
    target.notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onNotificationChanged(p1);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners come off before the fields are nulled, as removing them needs the views.
    target.emailEditText.removeTextChangedListener(emailTextWatcher);
    emailTextWatcher = null;
    target.emailEditText = null;
    target.notificationSwitch.setOnCheckedChangeListener(null);
    target.notificationSwitch = null;

    this.target = null;
  }
}
