package com.obtano.toppmonmak.advertising.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.obtano.toppmonmak.R;
import com.obtano.toppmonmak.advertising.manager.banner.AppNextBannerManager;
import com.obtano.toppmonmak.advertising.manager.base.BaseVideoAdvertising;
import com.obtano.toppmonmak.advertising.manager.offerwall.FyberOfferwall;
import com.obtano.toppmonmak.advertising.manager.offerwall.MyOffersOfferwall;
import com.obtano.toppmonmak.advertising.manager.offerwall.NativexOfferwall;
import com.obtano.toppmonmak.advertising.manager.offerwall.TapjoyOfferwall;
import com.obtano.toppmonmak.advertising.manager.video.AdColonyVideo;
import com.obtano.toppmonmak.advertising.manager.video.AppLovinVideo;
import com.obtano.toppmonmak.advertising.manager.video.AppNextVideo;
import com.obtano.toppmonmak.advertising.manager.video.FyberVideo;
import com.obtano.toppmonmak.util.Settings;
import com.obtano.toppmonmak.util.Toaster;
import com.nativex.monetization.enums.NativeXAdPlacement;

import java.lang.ref.WeakReference;

/**
 * Класс-фасад для работы с рекламными сетями
 */
public class AdvertisingManager {
    /**
     * Экземпляр данного класса
     */
    private static AdvertisingManager instance;
    /**
     * Тосты, по которым оповещаем результаты работы с рекламными сетями
     */
    private Toaster toaster;

    /*

    Менеджеры сети
     */
    private MyOffersOfferwall mMyOffers;
    private NativexOfferwall mNativeX;
    private TapjoyOfferwall mTapjoy;
    private FyberOfferwall mFyber;
    private FyberVideo mFyberVideo;
    private boolean isInited = false;
    private AdColonyVideo mAdColony;
    private AppNextVideo mAppNext;
    private AppLovinVideo mAppLovin;
    /**
     * Replaces the shared instance. getInstance returns null until this has been called.
     */
    public static void create(Context context) {
        instance = new AdvertisingManager(context);
    }

    /**
     * Only builds the network wrappers. Nothing starts until init. The numeric arguments 300 and
     * 200 are passed through unchanged.
     */
    public AdvertisingManager(Context context) {
        toaster = new Toaster(context);
        appNextBannerManager = new AppNextBannerManager(context, "YOUR_APPNEXT_BANNER_PLACEMENT_ID");
        mMyOffers = new MyOffersOfferwall(context, "YOUR_MYOFFERS_STORE_ID");
        mNativeX = new NativexOfferwall(context, "YOUR_NATIVEX_APP_ID", NativeXAdPlacement.Store_Open);
        mTapjoy = new TapjoyOfferwall(context, "YOUR_TAPJOY_SDK_KEY", "YOUR_TAPJOY_PLACEMENT_NAME");

        mFyber = new FyberOfferwall(context, "YOUR_FYBER_APP_ID", "YOUR_FYBER_SECURITY_TOKEN");
        mFyberVideo = new FyberVideo(context, 300);
        mAdColony = new AdColonyVideo(context, "YOUR_ADCOLONY_APP_ID", "YOUR_ADCOLONY_ZONE_ID");
        mAppLovin = new AppLovinVideo(context);
        mAppNext = new AppNextVideo(context, "YOUR_APPNEXT_REWARDED_PLACEMENT_ID", "YOUR_APPNEXT_INTERSTITIAL_PLACEMENT_ID", 200);
    }

    public static AdvertisingManager getInstance() {
        return instance;
    }

    public boolean isInited() {
        return isInited;
    }

    AppNextBannerManager appNextBannerManager;

    public void getVideoResult(Intent data) {
        // Only the Fyber video wrapper receives activity results.
        mFyberVideo.getRewardVideoResult(data);
    }

    /**
     * Вызвать это в onCreate
     */
    public void init(Activity activity) {
        // Networks start once per manager instance; repeat calls skip them. isInited and mActivity
        // are updated on every call. The wrappers' own activity references change only through
        // setWeakReference.
        if (!isInited) {
            appNextBannerManager.onCreate(activity);
            mMyOffers.init();
            mNativeX.init(activity);
            mFyber.init(activity);
            mFyberVideo.init();
            mAdColony.init(activity);
            mAppNext.init(activity);
            mAppLovin.init(activity);
        }
        isInited = true;
        mActivity = new WeakReference<Activity>(activity);
    }

    public void init(Activity activity, TypeInit typeInit) {
        // Starts one network, ignoring and not setting isInited. TypeInit values without a case do
        // nothing.
        switch (typeInit) {
            case MY_OFFERS:
                mMyOffers.init();
                break;
            case NATIVE_X:
                mNativeX.init(activity);
                break;
            case TAPJOY:
                mTapjoy.init(activity);
                break;
            case FYBER:
                mFyber.init(activity);
                break;
            case AD_COLONY_VIDEO:
                mAdColony.init(activity);
                break;
            case APP_NEXT_VIDEO:
                mAppNext.init(activity);
                break;
            case APP_NEXT_BANNER:
                appNextBannerManager.onCreate(activity);
                break;
            case APP_LOVIN_VIDEO:
                mAppLovin.init(activity);
                break;
        }
    }

    public void initBanner(ViewGroup bannerView) {
        appNextBannerManager.setBannerView(bannerView);
    }

    /**
     * Вызвать это в onResume
     */
    public void onResume() {
        // mFyberVideo and the banner get no lifecycle calls here or in onPause, onStart and
        // onStop.
        mMyOffers.onResume();
        mNativeX.onResume();
        mFyber.onResume();
        mAdColony.onResume();
        mAppNext.onResume();
        mAppLovin.onResume();
    }

    /**
     * Вызвать это в onStart
     */
    public void onStart() {
        // Needs init or setWeakReference first, or mActivity is null. A collected activity is
        // passed on as null.
        mMyOffers.onStart(mActivity.get());
        mNativeX.onStart(mActivity.get());
        mFyber.onStart(mActivity.get());
        mAdColony.onStart(mActivity.get());
        mAppNext.onStart(mActivity.get());
        mAppLovin.onStart(mActivity.get());
    }

    /**
     * Вызвать это в onStop
     */
    public void onStop() {
        mMyOffers.onStop(mActivity.get());
        mNativeX.onStop(mActivity.get());
        mFyber.onStop(mActivity.get());
        mAdColony.onStop(mActivity.get());
        mAppNext.onStop(mActivity.get());
        mAppLovin.onStop(mActivity.get());
    }

    /**
     * Вызвать это в onPause
     */
    public void onPause() {
        mMyOffers.onPause();
        mNativeX.onPause();
        mFyber.onPause();
        mAdColony.onPause();
        mAppNext.onPause();
        mAppLovin.onPause();
    }

    /**
     * Установить слушателя, который оповещает наш клиентский класс (Активность) о пополнении счёта на определённое количество монет
     */
    public void setRewardListener(RewardListener listener) {
        // One listener for every network, replacing any earlier one.
        mMyOffers.setRewardListener(listener);
        mNativeX.setRewardListener(listener);
        mFyber.setRewardListener(listener);
        mFyberVideo.setRewardListener(listener);
        mAdColony.setRewardListener(listener);
        mAppNext.setRewardListener(listener);
        mAppLovin.setRewardListener(listener);
    }

    public void setRouletteRewardListener(RouletteRewardListener listener) {
        // Roulette rewards come only from the four video networks.
        mAdColony.setRouletteRewardListener(listener);
        mAppNext.setRouletteRewardListener(listener);
        mAppLovin.setRouletteRewardListener(listener);
        mFyberVideo.setRouletteRewardListener(listener);
    }

    /**
     * Устанавливает текущую активность, на которой производится работа с рекламными сетями. Если посылать сюда null, то
     * последующие обращения к активности могут завершиться ошибкой.
     */
    public void setWeakReference(Activity a) {
        // All wrappers share this one reference object. The banner manager is not given it.
        mActivity = new WeakReference<Activity>(a);
        mMyOffers.setWeakReference(mActivity);
        mNativeX.setWeakReference(mActivity);
        mFyber.setWeakReference(mActivity);
        mFyberVideo.setWeakReference(mActivity);
        mAdColony.setWeakReference(mActivity);
        mAppLovin.setWeakReference(mActivity);
        mAppNext.setWeakReference(mActivity);
    }

    /**
     * Текущая активность, на которой все происходит. Устанавливается из наследников
     * {@link com.obtano.toppmonmak.advertising.AdvertisingActivity}.
     */
    private WeakReference<Activity> mActivity;


    /**
     * Проверяет, доступен ли на данный момент для просмотра ролик указанной сети
     *
     * @param type тип ролика
     * @return бул, который обозначает, можно ли показывать ролик в данный момент
     */
    public boolean isVideoAvailable(TypeVideo type) {
        // A video counts only if the SDK reports it ready and its Settings flag is on. VUNGLE is
        // always false.
        switch (type) {
            case AD_COLONY:
                return mAdColony.isAvailable() && Settings.isAdColonyEnable();
            case VUNGLE:
                return false;
            case APP_LOVIN:
                return mAppLovin.isAvailable() && Settings.isAppLovinEnable();
            case APP_NEXT:
                return mAppNext.isAvailable() && Settings.isAppNextEnable();
            case FYBER:
                return mFyberVideo.isAvailable() && Settings.isFyberVideoEnable();
            default:
                return false;
        }
    }

    /**
     * Проверяет, доступен ли на данный момент межстраничный баннер
     *
     * @param type тип межстраничного баннера
     * @return бул, который обозначает, можно ли показывать баннер в данный момент
     */
    public boolean isInterstitialAvailable(TypeInterstitial type) {
        switch (type) {
            // Only AppNext has an interstitial, so APP_LOVIN is never available.
            case APP_LOVIN:
                return false;
            case APP_NEXT:
                return mAppNext.isAvailableInterstitial();
            default:
                return false;
        }
    }

    /**
     * Проверяет доступность оффервола
     *
     * @param type тип оффервола
     * @return бул, который обозначает, можно ли показывать оффервол в данный момент
     */
    private boolean isOfferwallAvailable(TypeOfferwall type) {
        switch (type) {
            // OFFERTORO and ADSCENDMEDIA fall through to MyOffers availability. TRIAL_PAY is
            // always false.
            case OFFERTORO:
            case ADSCENDMEDIA:
            case MY_OFFERS:
                return mMyOffers.isAvailable();
            case NATIVE_X:
                return mNativeX.isAvailable();
            case FYBER:
                return mFyber.isAvailable();
            case TAPJOY:
                return mTapjoy.isAvailable();
            default:
                return false;
        }
    }

    public void showInterstitial(TypeInterstitial type) {
        if (!isInterstitialAvailable(type)) {
            return;
        }
        // Only APP_NEXT has a show branch; APP_LOVIN is never available.
        switch (type) {
            case APP_NEXT:
                if (mAppNext.isAvailableInterstitial()) {
                    mAppNext.showInterstitial();
                }
                break;
        }
    }

    /**
     * Показывает оффервол, если он доступен, иначе выводит тост об ошибке
     *
     * @param type тип offerwall
     */
    public void showOfferwall(TypeOfferwall type) {
        if (isOfferwallAvailable(type)) {
            // OFFERTORO and ADSCENDMEDIA are served by MyOffers, as in the check above.
            switch (type) {
                case OFFERTORO:
                case ADSCENDMEDIA:
                case MY_OFFERS:
                    mMyOffers.show();
                    break;
                case NATIVE_X:
                    mNativeX.show();
                    break;
                case FYBER:
                    mFyber.show();
                    break;
                case TAPJOY:
                    mTapjoy.show();
                    break;
            }
        } else {
            // The message comes from the current activity, so mActivity must be set and its
            // activity still alive.
            toaster.printToast(mActivity.get().getString(R.string.content_error_toast), Toaster.ToastType.INFO);
        }
    }


    /**
     * Показывает видео с вознаграждением только в том случае, если оно является доступным
     *
     * @param types неопределённое количество видео - сначала будет пытаться вывести первое, в случае неудачи второе ит
     */
    public void showStandartRewardVideo(TypeVideo... types) {
        // Types are tried in the given order and the first available one is shown. For (APP_NEXT,
        // FYBER) with only Fyber ready, Fyber plays and no toast appears. The toast appears only
        // after the last type fails. An empty list shows nothing and no toast.
        for (int i = 0; i <  types.length; i++) {
            BaseVideoAdvertising video = getVideoAdvertising(types[i]);
            if (video != null && isVideoAvailable(types[i])) {
                video.standardShow();
                break;
            }
            if (i == types.length - 1) {
                toaster.printToast(mActivity.get().getString(R.string.content_error_toast), Toaster.ToastType.INFO);
            }
        }
    }

    /**
     * VUNGLE and any unmapped type give null, which the caller skips.
     */
    private BaseVideoAdvertising getVideoAdvertising(TypeVideo type) {
        BaseVideoAdvertising video = null;
        switch (type) {
            case FYBER:
                video = mFyberVideo;
                break;
            case AD_COLONY:
                video = mAdColony;
                break;
            case APP_LOVIN:
                video = mAppLovin;
                break;
            case APP_NEXT:
                video = mAppNext;
                break;
        }
        return video;
    }

    public enum TypeVideo {
        APP_NEXT,
        AD_COLONY,
        APP_LOVIN,
        VUNGLE,
        FYBER
    }

    public enum TypeOfferwall {
        OFFERTORO,
        ADSCENDMEDIA,
        MY_OFFERS,
        NATIVE_X,
        TAPJOY,
        TRIAL_PAY,
        FYBER
    }

    public static enum TypeInterstitial {APP_LOVIN, APP_NEXT}

    /**
     * Перечисление-параметр, используемый для тонкой и индивидуальной инициализации - настройки отдельно взятой рекламной сети
     */
    public enum TypeInit {
        /**
         * Only MY_OFFERS, NATIVE_X, TAPJOY, FYBER, APP_NEXT_VIDEO, AD_COLONY_VIDEO,
         * APP_NEXT_BANNER and APP_LOVIN_VIDEO are handled by init(Activity, TypeInit).
         */
        START_APP,
        OFFERTORO,
        ADSCENDMEDIA,
        MY_OFFERS,
        NATIVE_X,
        TAPJOY,
        TRIAL_PAY,
        FYBER,
        APP_NEXT_VIDEO,
        AD_COLONY_VIDEO,
        APP_LOVIN_VIDEO,
        VUNGLE_VIDEO,
        APP_LOVIN_INTERSTITIAL,
        APP_LOVIN_BANNER,

        REW_MOB,
        APP_NEXT_BANNER
    }
}
