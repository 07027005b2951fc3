/*
 * Binds MainActivity's views and click handlers from a root view, in the ButterKnife pattern, and
 * undoes this on unbind. The constructor looks up each required view. Eight views are assigned to
 * the activity's fields, and ten others get debouncing click listeners, each kept in a private
 * field. unbind clears the fields and the listeners and then nulls the target, so a second call
 * throws.
 */
package com.obtano.toppmonmak.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtano.toppmonmak.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * This field and the nine below each hold a view that was given a click listener, so that unbind
   * can remove the listener again.
   */
  private View view2131690046;

  private View view2131690039;

  private View view2131690050;

  private View view2131690052;

  private View view2131690054;

  private View view2131690051;

  private View view2131690053;

  private View view2131690055;

  private View view2131690048;

  private View view2131690171;

  /**
   * ButterKnife's findRequiredView and findRequiredViewAsType fail when an id is missing from
   * source or has the wrong type. The quoted strings name the field or method in that error.
   */
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for every listener lookup. Each value is copied to its own field before the
    // next lookup overwrites it.
    View view;
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.balance_amount_text_view, "field 'amountTextView'", TextView.class);
    target.timerContainer = Utils.findRequiredViewAsType(source, R.id.bitcoin_timer_container, "field 'timerContainer'", RelativeLayout.class);
    target.bitcoinTimer = Utils.findRequiredViewAsType(source, R.id.bitcoin_timer, "field 'bitcoinTimer'", CircleProgressView.class);
    target.timerTitleTextView = Utils.findRequiredViewAsType(source, R.id.timer_title_text_view, "field 'timerTitleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_text_view, "field 'timeTextView'", TextView.class);
    target.boostTextPanel = Utils.findRequiredViewAsType(source, R.id.boost_text_panel, "field 'boostTextPanel'", LinearLayout.class);
    target.boostTextView = Utils.findRequiredViewAsType(source, R.id.boost_timer_text_view, "field 'boostTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.timer_boost_button, "method 'onTimerBoostButtonClick'");
    view2131690046 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so rapid taps call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimerBoostButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bitcoin_timer_panel, "method 'onBitcoinTimerClick'");
    view2131690039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBitcoinTimerClick();
      }
    });
    // All three offer buttons call onOfferwallButtonClick with the clicked view, so that method
    // has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.offer_button_1, "method 'onOfferwallButtonClick'");
    view2131690050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfferwallButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_button_2, "method 'onOfferwallButtonClick'");
    view2131690052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfferwallButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_button_3, "method 'onOfferwallButtonClick'");
    view2131690054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfferwallButtonClick(p0);
      }
    });
    // Buttons 4 to 6 likewise share onVideoButtonClick, again passing the clicked view.
    view = Utils.findRequiredView(source, R.id.offer_button_4, "method 'onVideoButtonClick'");
    view2131690051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_button_5, "method 'onVideoButtonClick'");
    view2131690053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_button_6, "method 'onVideoButtonClick'");
    view2131690055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoButtonClick(p0);
      }
    });
    // The withdraw and toolbar icon handlers take no argument, so the clicked view is not passed
    // on.
    view = Utils.findRequiredView(source, R.id.withdraw_button, "method 'onWithdrawClick'");
    view2131690048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_icon, "method 'onSettingsClick'");
    view2131690171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here instead of hitting a NullPointerException on the fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity no longer holds references to the views of the unbound layout.
    target.amountTextView = null;
    target.timerContainer = null;
    target.bitcoinTimer = null;
    target.timerTitleTextView = null;
    target.timeTextView = null;
    target.boostTextPanel = null;
    target.boostTextView = null;
    target.toolbar = null;

    // Each listener is removed before its field is cleared, because the field is the only handle
    // to that view here.
    view2131690046.setOnClickListener(null);
    view2131690046 = null;
    view2131690039.setOnClickListener(null);
    view2131690039 = null;
    view2131690050.setOnClickListener(null);
    view2131690050 = null;
    view2131690052.setOnClickListener(null);
    view2131690052 = null;
    view2131690054.setOnClickListener(null);
    view2131690054 = null;
    view2131690051.setOnClickListener(null);
    view2131690051 = null;
    view2131690053.setOnClickListener(null);
    view2131690053 = null;
    view2131690055.setOnClickListener(null);
    view2131690055 = null;
    view2131690048.setOnClickListener(null);
    view2131690048 = null;
    view2131690171.setOnClickListener(null);
    view2131690171 = null;

    // target is cleared last, so the guard above trips on any later call.
    this.target = null;
  }
}
