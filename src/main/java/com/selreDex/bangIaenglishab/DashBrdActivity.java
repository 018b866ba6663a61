/*
 * Runs the two-step setup screen for this keyboard. One card opens the system input-method
 * settings and the other opens the input-method picker. updateKeyboardState tints and enables the
 * cards from the system's current lists. It runs in onCreate and again each time the window
 * regains focus, so coming back from either system screen refreshes the cards. Once this keyboard
 * is both enabled and the default, the activity starts MainActivity_02 and finishes. onCreate also
 * builds a native ad loader; its loaded callback inflates an ad view, fills it through
 * populateUnifiedNativeAdViews and puts it into native_container.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

import c.e.b.a.a.b0.a.h3;
import c.e.b.a.a.b0.a.h4;
import c.e.b.a.a.b0.a.i3;
import c.e.b.a.a.b0.a.m0;
import c.e.b.a.a.b0.a.n;
import c.e.b.a.a.b0.a.p2;
import c.e.b.a.a.b0.a.q2;
import c.e.b.a.a.b0.a.t;
import c.e.b.a.a.b0.a.v;
import c.e.b.a.a.b0.a.x;
import c.e.b.a.a.b0.a.z3;
import c.e.b.a.a.k0;
import c.e.b.a.h.a.fa0;
import c.e.b.a.h.a.jo;
import c.e.b.a.h.a.kz;
import c.e.b.a.h.a.r20;
import c.e.b.a.h.a.u90;
import c.e.b.a.h.a.vp;

import com.arabic.english.languagear.keyboardapp.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import keyboard.app.common.util.Utils;

public class DashBrdActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    /**
     * Both cards are looked up in onCreate before updateKeyboardState runs. That method uses both,
     * so it must not be called before they are assigned.
     */
    public CardView enableKeyboardCard, chooseKeyboardCard;
    public AdLoader nativeAdLoader;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_brd);
        // The completion callback is empty, and nothing below waits for it; the ad loader and
        // request are built right after this call.
        MobileAds.initialize(this,
                initializationStatus -> {
                });

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);

        // This replaces all system UI flags with just the light-status-bar flag, so status bar
        // icons are drawn dark for a light bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        context = this;
        enableKeyboardCard = findViewById(R.id.disAbleKeyboard);
        chooseKeyboardCard = findViewById(R.id.keyboardFonts);
        chooseKeyboardCard.setEnabled(true);
        chooseKeyboardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) DashBrdActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                // This dialog changes the default input method, which updateKeyboardState reads on
                // the next focus gain.
                imm.showInputMethodPicker();
            }
        });

        enableKeyboardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 goes with startActivityForResult, but the cards are refreshed
                // through onWindowFocusChanged when the user returns.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });

        // This runs after both cards are found and have listeners, since it sets their enabled
        // state and tints. It may finish this activity at once if setup is already complete.
        updateKeyboardState();

        // Builds the native ad loader
        String adUnitId = getString(R.string.advn_native_ad);
        Utils.checkNotNull(this, "context cannot be null");
        t adClient = v.a.c;
        kz adapterCreator = new kz();
        // The cast result is what every later step configures: both listeners are attached to it,
        // and its b() result is passed to the AdLoader constructor.
        m0 adLoaderBuilder = (m0) new n(adClient, this, adUnitId, adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The container is looked up inside the callback, each time an ad arrives.
                FrameLayout fl = DashBrdActivity.this.findViewById(R.id.native_container);
                // The view is inflated with a null parent, which the SuppressLint covers; it gets
                // layout params when it is added to the frame below.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) DashBrdActivity.this.getLayoutInflater()
                        .inflate(R.layout.native_fbads_layout_adap, null);
                populateUnifiedNativeAdViews(nativeAd, adView);
                // Clearing first keeps at most one ad view in the container if another ad loads.
                fl.removeAllViews();
                fl.addView(adView);
            }
        };
        // A RemoteException here is only logged, and setup continues without this listener
        // attached.
        try {
            adLoaderBuilder.f3(new r20(nativeAdListener));
        } catch (RemoteException e) {
            fa0.h("Failed to add google native ad listener", e);
        }
        // The failure callback is empty, so a failed load leaves native_container as the layout
        // defines it.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        try {
            adLoaderBuilder.V2(new z3(adListener));
        } catch (RemoteException e) {
            fa0.h("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If b() throws, the loader is built from new h3(new i3()) instead, so adLoader is
            // never null for the request below.
            adLoader = new AdLoader(this, adLoaderBuilder.b(), h4.a);
        } catch (RemoteException e) {
            fa0.e("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new h3(new i3()), h4.a);
        }
        nativeAdLoader = adLoader;

        // Requests the ad, on a background thread when the flag is on
        p2 adRequestBuilder = new p2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        q2 adRequest = new q2(adRequestBuilder);
        // This is called with the loader's b before the flag check, so it runs on both paths.
        jo.a(adLoader.b);
        // Both values must be true for the executor path. If either is false, the load is started
        // here on the main thread that runs onCreate.
        if ((Boolean) vp.c_4.e() && (Boolean) x.a.d.a(jo.O8)) {
            u90.b.execute(new k0(adLoader, adRequest));
        } else {
            try {
                // The request built by adLoader.a.a is passed to c_4.z3. A RemoteException is
                // logged, and no ad is shown.
                adLoader.c_4.z3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                fa0.e("Failed to load ad.", e);
            }
        }

    }

    /**
     * The cards get their own anonymous listeners in onCreate, so nothing here handles their
     * clicks.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Card state comes from the system's enabled list and default input method. Both checks are
     * substring matches: any entry whose text holds both "selreDex" and "bangIaenglishab" counts.
     */
    public final void updateKeyboardState() {
        // The whole list becomes one string, so a token matches anywhere in any entry's text. A
        // list where no entry holds either token goes to the else branch.
        String enabledInputMethods = ((InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString();

        if (enabledInputMethods.contains("selreDex") && enabledInputMethods.contains("bangIaenglishab")) {
            // MULTIPLY with a nearly opaque pale yellow tints the card. Disabling it marks the
            // enable step as done.
            enableKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 180), PorterDuff.Mode.MULTIPLY);
            enableKeyboardCard.setEnabled(false);
            chooseKeyboardCard.setEnabled(true);
            // The default input method is only checked inside the enabled branch, so the picker
            // step is judged only after the first step passes.
            String defaultInput = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

            boolean isSelreDexDefault = defaultInput.contains("bangIaenglishab") && defaultInput.contains("selreDex") ? true : false;


            if (isSelreDexDefault) {
                // With both steps done, the card is tinted and disabled, then MainActivity_02
                // opens and finish removes this screen, so Back does not return here.
                chooseKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 170), PorterDuff.Mode.MULTIPLY);
                chooseKeyboardCard.setEnabled(false);
                startActivity(new Intent(this, MainActivity_02.class));
                finish();
            } else {
                // If the keyboard is enabled but not the default, any earlier tint on the choose
                // card is cleared.
                chooseKeyboardCard.getBackground().clearColorFilter();
            }
        } else {
            // If the keyboard is not enabled, only the first card is clickable. Both tints are
            // cleared, which undoes any left from an earlier call.
            chooseKeyboardCard.setEnabled(false);
            enableKeyboardCard.setEnabled(true);
            chooseKeyboardCard.getBackground().clearColorFilter();
            enableKeyboardCard.getBackground().clearColorFilter();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs when focus is gained, not lost. That is how the cards catch up after the
        // user returns from system settings or the picker.
        if (hasFocus) updateKeyboardState();
    }

    /**
     * Registers each asset view with the NativeAdView, fills or hides each one from the ad, and
     * calls setNativeAd last, after every view is set.
     */
    private void populateUnifiedNativeAdViews(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.native_ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_title));
        adView.setBodyView(adView.findViewById(R.id.native_ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.native_ad_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call-to-action uses INVISIBLE, which keeps its space so the layout
        // does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Only the icon uses GONE, so its space collapses when the ad has no icon.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());

            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Ratings below 3.0 are hidden like missing ones: 2.5 hides the bar, while 4.5 sets it to
        // 4.5f.
        if (nativeAd.getStarRating() == null || nativeAd.getStarRating() < 3.0) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {

            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This comes after every asset view is registered and filled, binding the ad to this view.
        adView.setNativeAd(nativeAd);

    }


}
