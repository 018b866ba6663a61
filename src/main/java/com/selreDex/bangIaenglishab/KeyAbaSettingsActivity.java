/*
 * Shows the settings screen: a toolbar whose arrow calls onBackPressed, rate and share text views,
 * a native ad, and SettingPreferenceActivityAs.SettingsFragment placed in settings_content. The ad
 * wiring matches DashBrdActivity's. The loaded callback inflates native_fbads_layout_adap, fills
 * it through populateUnifiedNativeAdViews and replaces whatever native_container holds.
 * RemoteExceptions while wiring or loading are logged, not thrown.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import keyboard.app.common.util.Utils;

public class KeyAbaSettingsActivity extends AppCompatActivity {

    public TextView rateAppView, shareAppView;
    public AdLoader nativeAdLoader;


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown for this activity.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything below depends on this layout being set first: the ad callback and the lookups
        // search it for native_container, rateApp, shareApp, toolbar and settings_content.
        setContentView(R.layout.activity_settings);

        // Builds the native ad loader
        String adUnitId = getString(R.string.advn_native_ad);
        Utils.checkNotNull(this, "context cannot be null");
        t adClient = v.a.c;
        kz adapterCreator = new kz();
        // Both listeners are attached to this cast result, and its b() result becomes the loader.
        m0 adLoaderBuilder = (m0) new n(adClient, this, adUnitId, adapterCreator).d(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The container is found when the callback runs. removeAllViews then keeps at most
                // one ad view in it.
                FrameLayout fl = KeyAbaSettingsActivity.this.findViewById(R.id.native_container);
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) KeyAbaSettingsActivity.this.getLayoutInflater()
                        .inflate(R.layout.native_fbads_layout_adap, null);
                populateUnifiedNativeAdViews(nativeAd, adView);
                fl.removeAllViews();
                fl.addView(adView);
            }
        };
        // A failure here is logged, and the loader is still built without this listener.
        try {
            adLoaderBuilder.f3(new r20(nativeAdListener));
        } catch (RemoteException e) {
            fa0.h("Failed to add google native ad listener", e);
        }
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        // The failure listener itself is empty, so a failed load leaves the container unchanged.
        try {
            adLoaderBuilder.V2(new z3(adListener));
        } catch (RemoteException e) {
            fa0.h("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.b(), h4.a);
        } catch (RemoteException e) {
            fa0.e("Failed to build AdLoader.", e);
            // This fallback keeps adLoader non-null, so the request code below never lacks a
            // loader.
            adLoader = new AdLoader(this, new h3(new i3()), h4.a);
        }
        nativeAdLoader = adLoader;

        // Requests the ad, on a background thread when the flag is on
        p2 adRequestBuilder = new p2();
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        q2 adRequest = new q2(adRequestBuilder);
        // This runs before the branch, so both the executor path and the direct path follow it.
        jo.a(adLoader.b);
        // Only when both values are true is k0 handed to u90.b. Otherwise z3 is called on the main
        // thread and a RemoteException is logged.
        if ((Boolean) vp.c_4.e() && (Boolean) x.a.d.a(jo.O8)) {
            u90.b.execute(new k0(adLoader, adRequest));
        } else {
            try {
                adLoader.c_4.z3(adLoader.a.a(adLoader.b, adRequest));
            } catch (RemoteException e) {
                fa0.e("Failed to load ad.", e);
            }
        }
        rateAppView = findViewById(R.id.rateApp);
        shareAppView = findViewById(R.id.shareApp);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        // This drawable replaces the default navigation icon; the listener below decides what a
        // tap does.
        tb.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow));

        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This goes through onBackPressed, so the arrow acts like the system Back key,
                // unlike the themes screen, which starts a new activity.
                KeyAbaSettingsActivity.this.onBackPressed();
            }
        });

        rateAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store link is built from getPackageName, so it follows the installed package
                // id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        shareAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rate link, the shared link uses this fixed package string rather than
                // getPackageName.
                final String appName = "com.arabic.english.languagear.keyboardapp";
                String shareApp = "\n" + " Try this amazing Keybaord \n \n" + "https://play.google.com/store/apps/details?id=" + appName;
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareApp);
                    // A null chooser title lets the system use its default. Any exception from
                    // starting it is caught and dropped, so having no share target does not end
                    // the activity.
                    startActivity(Intent.createChooser(intent, null));
                } catch (Exception e) {
                }

            }
        });

        // The fragment is added only when getSupportActionBar() returns non-null. The outer
        // SettingPreferenceActivityAs instance created here is not kept.
        if (getSupportActionBar() != null) {
            new SettingPreferenceActivityAs();
            // getFragmentManager is used here, not the support manager, because SettingsFragment
            // extends the framework PreferenceFragment.
            getFragmentManager().beginTransaction().replace(R.id.settings_content, new SettingPreferenceActivityAs.SettingsFragment()).commit();
        }

    }

    /**
     * Uses the same binding as DashBrdActivity's copy: register the asset views, fill or hide each
     * one, and call setNativeAd last.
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

        // Null text assets become INVISIBLE and keep their space; only the icon below uses GONE.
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
        // With GONE, the icon slot collapses when the ad has none.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());

            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // A rating of 2.9 hides the bar; 3.0 or more, for example 4.0, is shown as 4.0f.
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

        // This must follow the registration and filling above so the ad is bound to the finished
        // view.
        adView.setNativeAd(nativeAd);

    }

}
