/*
 * Drives the main screen of a coin-earning app: a circular countdown that pays a fixed coin reward
 * when tapped, a paid boost that shortens the countdown, ad and offer buttons whose rewards arrive
 * through a listener, and rate, share, withdraw and settings flows. Lasting state such as the
 * balance, the countdown end time, the boost, the rated flag and the email lives in Settings,
 * which the activity reads on resume and writes on taps and dialog answers. Two java.util.Timer
 * instances tick every second off the main thread and post back with runOnUiThread: one counts
 * down to the stored end time, the other refreshes the layout for the boost state. Dialogs are
 * built once in onCreate, before any click or back press can use them.
 */
package com.obtano.toppmonmak.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.advertising.AdvertisingActivity;
import com.obtano.toppmonmak.advertising.manager.AdvertisingManager;
import com.obtano.toppmonmak.advertising.manager.RewardListener;
import com.obtano.toppmonmak.advertising.manager.RouletteRewardListener;
import com.obtano.toppmonmak.notification.NotificationManager;
import com.obtano.toppmonmak.ui.dialogs.AddressDialog;
import com.obtano.toppmonmak.ui.dialogs.BoostDialog;
import com.obtano.toppmonmak.ui.dialogs.CongratulationsDialog;
import com.obtano.toppmonmak.ui.dialogs.ExitDialog;
import com.obtano.toppmonmak.ui.dialogs.InternetDialog;
import com.obtano.toppmonmak.ui.dialogs.RateDialog;
import com.obtano.toppmonmak.ui.dialogs.WithdrawDialog;
import com.obtano.toppmonmak.ui.settings.SettingsActivity;
import com.obtano.toppmonmak.util.Settings;
import com.obtano.toppmonmak.util.Toaster;
import com.obtano.toppmonmak.util.Utils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AdvertisingActivity {

    @BindView(R.id.bitcoin_timer)
    CircleProgressView bitcoinTimer; //найти CircleProgressView
    @BindView(R.id.balance_amount_text_view)
    TextView amountTextView; // окно суммы
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.time_text_view)
    TextView timeTextView;
    @BindView(R.id.boost_text_panel)
    LinearLayout boostTextPanel; // панель с информацией, о том что ты буст применил и сколько осталость до конца буста
    @BindView(R.id.boost_timer_text_view)
    TextView boostTextView;
    @BindView(R.id.timer_title_text_view)
    TextView timerTitleTextView;
    @BindView(R.id.bitcoin_timer_container)
    RelativeLayout timerContainer;
    /**
     * Set when the congratulations dialog closes and cleared when the wallet drop starts, so the
     * drop's end handler does not start the endless bobbing after the dialog is already gone.
     */
    private boolean isCongratulationsDialogDismiss = false;
    private ExitDialog exitDialog;
    private RateDialog rateDialog;
    private BoostDialog boostDialog;
    private AddressDialog addressDialog;
    private WithdrawDialog withdrawDialog;
    private ImageView walletImage;
    private CongratulationsDialog congratulationsDialog;
    /**
     * Wall-clock milliseconds when the store page was opened for rating; zero means no rating
     * visit is pending.
     */
    private long timeRateUs = 0;
    /**
     * True between onResume and onPause; payouts only show the rate dialog while this is set.
     */
    private boolean isRunning = false;
    private Timer timer;
    private Timer boostTimer;
    /**
     * Progress ring maximum in milliseconds: 1800000 from initTimer, lowered to 600000 by
     * setUpTimerUI while boosted.
     */
    private long timerMaxValue;
    private byte timerBlockCount;
    /**
     * Set only by the rate dialog's positive answer; onResume pays the 3000-coin rating bonus only
     * when this is set.
     */
    private boolean isRatedFromDialog = false;
    /**
     * Milliseconds left until the stored end time, written on the countdown timer's thread and
     * read by the lambdas it posts to the main thread.
     */
    private long timerTimeNow;

    //disable button
    private void disableButton(Button button){
        button.setEnabled(false);
        // The button is re-enabled 2000 ms later, so quick repeated taps cannot request several
        // videos at once; the Handler binds to the calling thread's looper, so this runs on the
        // main thread.
        new Handler().postDelayed(() -> button.setEnabled(true), 2000);
    }

    //таймер
    private String getTime(long milliseconds) {
        // Every part is computed from seconds minus one, and the hours are left out of the text,
        // so the result is always "mm:ss". Example: 1800000 ms gives 1800 s, 1799 after the
        // offset, 0 h, 29 min and 59 s, shown as "29:59".
        // Under one second left counts as one second, so it shows "00:00", never "00:0-1".
        long seconds = Math.max(milliseconds / 1000, 1);
        int hours = Math.round((seconds - 1) / 3600);
        int minutes = (Math.round((seconds - 1) / 60) - hours * 60);
        int sec = Math.round((seconds - 1) - (hours * 3600) - (minutes * 60));

        // Minutes and seconds are padded to two digits; 3700000 ms gives 1 h, 1 min and 39 s and
        // reads "01:39" because the hour is dropped.
        String timeInSeconds = (minutes < 10 ? "0" + minutes + ":" : minutes + ":");
        timeInSeconds += (sec < 10 ? "0" + sec : sec + "");
        return timeInSeconds;
    }

    //инициализация и создание всех диалогов
    private void initDialog() {
        exitDialog = new ExitDialog();
        // The exit dialog's positive answer finishes the activity; onBackPressed shows it instead
        // of closing.
        exitDialog.setOnDialogResultListener(this::finish);

        boostDialog = new BoostDialog();
        boostDialog.setOnDialogResultListener(new BoostDialog.OnDialogResultListener() {
            @Override
            public void negative() {
                boostDialog.dismiss();
            }

            @Override
            public void positive() {
                // The boost is bought before the dialog closes; onBoostStart checks the balance
                // itself and only shows a toast when it is short.
                onBoostStart();
                boostDialog.dismiss();
            }
        });

        rateDialog = new RateDialog();
        rateDialog.setOnDialogResultListener(new RateDialog.OnDialogResultListener() {
            @Override
            public void positive() {
                // The flag is set before the store opens, so the return to onResume can pay the
                // rating bonus.
                isRatedFromDialog = true;
                onRateClick();
            }
        });

        addressDialog = new AddressDialog();
        addressDialog.setOnDialogResultListener(new AddressDialog.OnDialogResultListener() {
            @Override
            public void negative() {
                addressDialog.dismiss();
            }

            @Override
            public void positive() {
                addressDialog.dismiss();
                // Sends the user to settings with the "wallet" extra set, since a withdrawal needs
                // a saved address first.
                Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
                intent.putExtra("wallet", true);
                startActivity(intent);
            }
        });

        withdrawDialog = new WithdrawDialog();
        withdrawDialog.setOnDialogResultListener(new WithdrawDialog.OnDialogResultListener() {

            @Override
            public void negative() {
                withdrawDialog.dismiss();
            }

            @Override
            public void positive() {
                // The wallet image is added and starts falling before the dialog appears; the
                // withdrawal amount is taken off the balance and the shown balance refreshed right
                // away.
                showWalletImage(); //бэкграунд в "Congratulations"
                // onWithdrawClick only shows this dialog when the balance is at least 500000, the
                // same amount taken here.
                Settings.addToBalance(-500000);
                updateBalance();
                withdrawDialog.dismiss();
                showCongratulationsDialog();
            }
        });

        congratulationsDialog = new CongratulationsDialog();
        // Relies on showWalletImage having run, which the withdraw dialog's positive answer does
        // first; the flag is set before the loop is stopped and the wallet slides out, and it is
        // hidden when that slide ends.
        congratulationsDialog.setOnDialogResultListener(() -> {
            congratulationsDialog.dismiss();
            isCongratulationsDialogDismiss = true;
            stopAnimation(walletImage);
            Animation anim = AnimationUtils.loadAnimation(this, R.anim.move_down_2);
            walletImage.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    walletImage.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        });
    }

    //создаем таймер для кнопки и бустера
    private void initTimer() {
        // Starts from the 30-minute defaults; the first refresh tick one second later lowers them
        // to the boost values if a boost is active.
        timerMaxValue = 1800000L;
        timerBlockCount = 1;

        // Remaining time is the stored end minus now, and is negative once the end has passed; an
        // end 30000 ms after now gives 30000.
        timerTimeNow = Settings.getTime() - new Date().getTime();

        //проверка на активность буста для корректной установки границ ProgressBar
        // The field is replaced, so the timer it held is cancelled first.
        if (boostTimer != null) {
            boostTimer.cancel();
        }
        boostTimer = new Timer();
        // Calls setUpTimerUI on the main thread every second, starting after one second;
        // setUpTimerUI cancels this timer once no boost is active, so it keeps ticking only while
        // boosted.
        boostTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(MainActivity.this::setUpTimerUI);
            }
        }, 1000, 1000);

        // An active button here means a countdown is still running; onBitcoinTimerClick pays only
        // when it is not.
        if (Settings.isTimerButtonActive()) {
            NotificationManager.startTimerNotification(this, timerTimeNow);
            //задаем границы для анимации для ProgressBar
            bitcoinTimer.setBlockCount(timerBlockCount);
            bitcoinTimer.setMaxValue(timerMaxValue);
            // The ring shows elapsed time: with a 1800000 maximum and 600000 left it is set to
            // 1200000, two thirds full.
            bitcoinTimer.setValue(timerMaxValue - timerTimeNow);

            //время на часах (в TextBox)
            timeTextView.setText(getTime(timerTimeNow));

            //обновление таймера с intervals в 1000 милисекунд, оставшегося времени до окончания
            timer = new Timer();
            // The tick posts the current value and only then reads the clock again, so the label
            // shows the previous tick's value and lags up to one second.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Settings.isBoosted();
                    if (timerTimeNow > 0) {
                        runOnUiThread(() -> {
                            timeTextView.setText(getTime(timerTimeNow));
                            bitcoinTimer.setValue(timerMaxValue - timerTimeNow);
                        });
                        timerTimeNow = Settings.getTime() - new Date().getTime();
                    } else {
                        runOnUiThread(() -> {
                            // Once no time is left the label offers the claim and the countdown
                            // timer is cancelled on the main thread; the ring keeps its last
                            // value.
                            timeTextView.setText("Claim\nNow!");
                            stopTimer();
                        });
                    }
                }
            }, 1000, 1000);
        } else {
            // No countdown is running, so the ring is shown full and a tap will pay out.
            timeTextView.setText("Claim\nNow!");
            bitcoinTimer.setValue(bitcoinTimer.getMaxValue());
            bitcoinTimer.setBlockCount(timerBlockCount);
        }
    }

    //настройка для верхней графической панели
    private void initToolbar() {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Cleared so the toolbar shows no app title, only its menu and layout.
        setTitle("");
    }

    //старт буста
    private void onBoostStart() {
        // A boost costs 2000 coins and needs that much on hand; otherwise only an info toast is
        // shown.
        if (Settings.getBalance() >= 2000) {//проверка достаточно ли на кошельке монет
            Settings.setBoosted();
            // The stored end time is replaced with now plus 600000 ms, so any remaining cooldown
            // becomes ten minutes, and a claimable button starts a new ten-minute countdown.
            Settings.setTime(new Date().getTime() + 600000L);// сколько действует буст

            Settings.addToBalance(-2000);//отнятие с кошелька монет на покупку буста
            updateBalance();

            // initTimer assigns a new countdown Timer without cancelling the old one, so the old
            // one is stopped first and only one countdown ticks.
            stopTimer();
            initTimer();

            getToaster().printToast("Congratulations, you've boosted the Timer!", Toaster.ToastType.SUCCESS);

            getAdvertisingManager().showInterstitial(AdvertisingManager.TypeInterstitial.APP_NEXT);
        } else {
            getToaster().printToast(getString(R.string.not_enought_for_boost_text), Toaster.ToastType.INFO);
        }
    }

    /**
     * Shared payout path for the timer claim, ad and offer rewards and the rating bonus.
     */
    private void onEarnedCoinsNoDialog(int payoutValue) {
        Settings.addToBalance(payoutValue);//Добавление монет заработанных в видео или offer wall
        getToaster().printToast(String.format(getString(R.string.earned_toast), payoutValue), Toaster.ToastType.SUCCESS);

        updateBalance();

        // The rate dialog appears only in the foreground, with at least 5000 coins after this
        // payout, not yet rated and the first-rate flag set; the isAdded check keeps two close
        // payouts from showing it twice.
        if (isRunning && (Settings.getBalance() >= 5000) && !Settings.isAppRated() && Settings.isFirstRateDialog()) {
            if (!rateDialog.isAdded()) {
                rateDialog.show(getFragmentManager(), "rate"); // вызов диалога рейта
            }
        }
    }

    private void onRateClick() {
        if (Utils.isOnline(this)) {
            // Records when the store was opened, so onResume can tell whether the user stayed away
            // longer than 10 seconds.
            timeRateUs = System.currentTimeMillis();

            getToaster().printToast(getString(R.string.rate_toast), Toaster.ToastType.INFO);

            // The market: link goes to an installed store app first; if starting it throws, for
            // example because no app handles it, the web page is opened instead.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (Throwable e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
        } else {
            // Offline, only the internet dialog is shown and no rating visit is recorded.
            new InternetDialog().show(getFragmentManager(), "internet");
        }
    }

    private void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        final String shareMessage = getString(R.string.share_message);
        final Uri storeLink = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        // The store link fills the share message's format argument; the chooser lets the user pick
        // the target app each time.
        share.putExtra(Intent.EXTRA_TEXT, String.format(shareMessage, storeLink));
        startActivity(Intent.createChooser(share, getString(R.string.share_message_title)));
    }

    //настройка внешнего вида таймера (ProgressBar и его контейнера)
    private void setUpTimerUI() {
        // Runs once a second from the refresh timer; while boosted the ring's container is made
        // one margin_16dp smaller in both height and width, and its range matches the 600000 ms
        // boost set in onBoostStart.
        if (Settings.isBoosted()) {
            ViewGroup.LayoutParams layoutParams = timerContainer.getLayoutParams();
            int diam = getResources().getDimensionPixelOffset(R.dimen.progress_height)
                    - getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
            int width = getResources().getDimensionPixelOffset(R.dimen.progress_width)
                    - getResources().getDimensionPixelOffset(R.dimen.margin_16dp);
            layoutParams.height = diam;
            layoutParams.width = width;
            timerContainer.setLayoutParams(layoutParams);

            timerMaxValue = 600000L;
            timerBlockCount = 1;

            bitcoinTimer.setMaxValue(timerMaxValue);

            timerTitleTextView.setText(String.format(getString(R.string.timer_title_text), 10));

            boostTextPanel.setVisibility(View.VISIBLE);
            // The boost panel shows the boost's remaining time in the same mm:ss form as the
            // countdown.
            boostTextView.setText(String.format(getString(R.string.boosted_time_left_text), getTime(Settings.getBoostedTimeLeft())));
        } else {
            // With no boost the container goes back to full size and the title to 30 minutes.
            ViewGroup.LayoutParams layoutParams = timerContainer.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.progress_height);
            layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.progress_width);
            timerContainer.setLayoutParams(layoutParams);

            timerTitleTextView.setText(String.format(getString(R.string.timer_title_text), 30));

            boostTextPanel.setVisibility(View.GONE);

            // Stopping the refresh timer ends these per-second layout updates until initTimer
            // makes a new one on resume, claim or boost.
            if (boostTimer != null) {
                boostTimer.cancel();
            }
        }
    }

    private void showBoostDialog() {
        // Only one boost can be active at a time; while boosted the tap just shows a toast.
        if (!Settings.isBoosted()) {
            if (!boostDialog.isAdded()) {
                boostDialog.show(getFragmentManager(), "boost"); //показ диалога бустера
            }
        } else {
            getToaster().printToast("You have already activated the Timer Boost. Wait an hour to activate another one.", Toaster.ToastType.INFO);
        }
    }

    private void showCongratulationsDialog() {
        if (!congratulationsDialog.isAdded()) {
            congratulationsDialog.show(getFragmentManager(), "congratulations");
        }
    }

    private void showWalletImage() {
        RelativeLayout rootLayout = this.findViewById(R.id.root_layout);
        // Each call adds a new ImageView filling the root layout and replaces the field, which the
        // congratulations callback later animates and hides.
        walletImage = new ImageView(this);
        walletImage.setImageResource(R.drawable.wallet);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        walletImage.setLayoutParams(params);
        rootLayout.addView(walletImage);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move_down);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isCongratulationsDialogDismiss = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Unless the dialog has already closed, the wallet then bobs 40 px up and back,
                // 1500 ms each way, reversing forever until stopAnimation clears it.
                if (!isCongratulationsDialogDismiss) {
                    Animation anim2 = new TranslateAnimation(0f, 0f, 0f, -40f);
                    anim2.setDuration(1500);
                    anim2.setRepeatMode(Animation.REVERSE);
                    anim2.setRepeatCount(Animation.INFINITE);
                    anim2.setInterpolator(new AccelerateDecelerateInterpolator());
                    walletImage.startAnimation(anim2);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        walletImage.startAnimation(anim);
    }

    private void stopAnimation(View v) {
        // Both are cleared: the view Animation started with startAnimation and any
        // ViewPropertyAnimator run from animate().
        v.clearAnimation();
        v.animate().cancel();
    }

    private void stopTimer() {
        // Only the countdown is stopped; a cancelled Timer cannot take new tasks, so initTimer
        // always builds a fresh one.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void updateBalance() {// вывод баланса на экран
        amountTextView.setText(String.format(getString(R.string.balance_text), Settings.getBalance()));
    }

    @Override
    public ViewGroup getBannerView() {
        return findViewById(R.id.banner);
    }

    @Override
    public RewardListener provideRewardListener() {
        // Both callbacks lead to the same payout, so rewards with and without a dialog act the
        // same on this screen.
        return new RewardListener() {
            @Override
            public void onEarnedCoinsDialog(int payoutValue) {
                onEarnedCoinsNoDialog(payoutValue);
            }

            @Override
            public void onEarnedCoinsNoDialog(int payoutValue) {
                // Qualified with MainActivity.this because this anonymous class has its own method
                // of the same name, and an unqualified call would call itself.
                MainActivity.this.onEarnedCoinsNoDialog(payoutValue);
            }
        };
    }

    @Override
    public RouletteRewardListener provideRouletteRewardListener() {
        // не имплиминтирован
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.d("FyberDebug", "onActivityResult: ");
        // Only request code 888 with RESULT_OK is passed to the advertising manager; every other
        // result is dropped.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            // получение видео с фибер
            Log.d("FyberDebug", "onActivityResult: getVideoResult");
            getAdvertisingManager().getVideoResult(intent);
        }
    }

    @Override
    public void onBackPressed() {
        exitDialog.show(getFragmentManager(), "exit"); // диалог при выходе из приложения
    }

    @OnClick
    void onBitcoinTimerClick() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_button);
        bitcoinTimer.startAnimation(anim); // анимация кнопки

        // The cooldown is 30 minutes, or a third of that, 600000 ms, while boosted, which matches
        // the boost length.
        long timerCooldown = 1800000L;
        if (Settings.isBoosted()) {
            timerCooldown = 1800000L / 3L;
        }

        if (!Settings.isTimerButtonActive()) {
            // The new end time is stored before initTimer runs, because initTimer reads it back;
            // then the button pays 1000 coins and an interstitial is shown.
            Settings.setTime(timerCooldown + new Date().getTime());
            stopTimer();
            initTimer();

            onEarnedCoinsNoDialog(1000);//получение default монет кнопки

            getAdvertisingManager().showInterstitial(AdvertisingManager.TypeInterstitial.APP_NEXT);
        } else {
            // время ожидания в минутах
            getToaster().printToast(String.format(getString(R.string.already_boosted_error_toast), (timerCooldown / 60000L)), Toaster.ToastType.INFO);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the toolbar and dialogs are set up, and dialogs exist before any
        // click handler can run.
        ButterKnife.bind(this);

        initToolbar(); //инициализация верхней панели
        initDialog();

        NotificationManager.startDailyNotification(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        // The menu is built after onStart and again on each rebuild, so a rated app drops the item here.
        if (Settings.isAppRated()) {
            menu.removeItem(R.id.rate_menu_item);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick
    void onOfferwallButtonClick(View view) { // оффервалл кнопки
        if (Utils.isOnline(this)) {
            // Buttons 1 to 3 each open one offer wall type; any other id does nothing.
            switch (view.getId()) {//в зависимоти от кнопки которая нажата генерируется офер
                case R.id.offer_button_1:
                    getAdvertisingManager().showOfferwall(AdvertisingManager.TypeOfferwall.FYBER);//fyber
                    break;
                case R.id.offer_button_2:
                    getAdvertisingManager().showOfferwall(AdvertisingManager.TypeOfferwall.NATIVE_X); // nativeX
                    break;
                case R.id.offer_button_3:
                    getAdvertisingManager().showOfferwall(AdvertisingManager.TypeOfferwall.MY_OFFERS);//myoffers
                    break;
            }
        } else {
            new InternetDialog().show(getFragmentManager(), "internet");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isProcessed;
        switch (item.getItemId()) {
            case R.id.share_menu_item:
                onShareClick();
                isProcessed = true;
                break;
            case R.id.rate_menu_item:
                onRateClick();
                isProcessed = true;
                break;
            default:
                // Items not handled here go to the base class, whose result is returned.
                isProcessed = super.onOptionsItemSelected(item);
        }
        return isProcessed;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops rate dialogs while in the background, and both timers are
        // cancelled so no ticks touch views while paused.
        isRunning = false;
        stopTimer();
        if (boostTimer != null) {
            boostTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        isRunning = true;

        // The timers restart from the stored end time, so time spent away still counts down.
        initTimer();

        updateBalance();

        // A return more than 10 s after opening the store counts as rated: opened at 100000 and
        // resumed at 115000 gives 15000, so the item goes and 3000 coins are paid if the dialog
        // started it.
        if ((System.currentTimeMillis() - timeRateUs) > 10000 && timeRateUs != 0) {
            Settings.setRateUs(true);
            toolbar.getMenu().removeItem(R.id.rate_menu_item);

            if (isRatedFromDialog) {
                onEarnedCoinsNoDialog(3000);
            }
        }
        // Cleared on every resume, so a short return of 5000 ms drops the pending visit and a
        // later resume cannot count it.
        timeRateUs = 0;
    }

    @OnClick
    void onSettingsClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removes the rate item from a menu that is already built; onCreateOptionsMenu covers
        // menus built later.
        if (Settings.isAppRated()) {
            toolbar.getMenu().removeItem(R.id.rate_menu_item);
        }
    }

    @OnClick
    void onTimerBoostButtonClick() {
        showBoostDialog(); // буст кнопки на 10 мин
    }

    @OnClick
    void onVideoButtonClick(View view) {
        if (Utils.isOnline(this)) {
            // The cast requires the clicked view to be a Button; it stays disabled for two seconds
            // while the video is requested.
            disableButton((Button) view);

            switch (view.getId()) {
                case R.id.offer_button_4:
                    getAdvertisingManager().showStandartRewardVideo(AdvertisingManager.TypeVideo.APP_LOVIN); // Applovin
                    break;
                case R.id.offer_button_5:
                    getAdvertisingManager().showStandartRewardVideo(AdvertisingManager.TypeVideo.AD_COLONY); // AdColony
                    break;
                case R.id.offer_button_6:
                    // Button 6 passes two video types to the same call.
                    getAdvertisingManager().showStandartRewardVideo(AdvertisingManager.TypeVideo.APP_NEXT, AdvertisingManager.TypeVideo.FYBER); // Appnext и Fyber
                    break;
            }
        } else {
            new InternetDialog().show(getFragmentManager(), "internet");
        }
    }

    @OnClick
    void onWithdrawClick() {
        // An empty saved email sends the user to the address dialog first; the equals call needs
        // getEmail to return a non-null value.
        String address = Settings.getEmail();

        if (!address.equals("")) {
            if (Settings.getBalance() >= 500000) {
                if (!withdrawDialog.isAdded()) {
                    withdrawDialog.show(getFragmentManager(), "withdraw");

                }
            } else {
                AlertDialog.Builder builder;
                // From API 21 the alert uses the Material light dialog theme; older versions use
                // the default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(this);
                }
                builder.setTitle("Not Enough Satoshi")
                        .setMessage("You need to have at least 500,000 Satoshi Balance in order to withdraw the Bitcoin")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            // The button has nothing to do but close the alert.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        } else {
            if (!addressDialog.isAdded()) {
                addressDialog.show(getFragmentManager(), "address");
            }
        }
    }
}
