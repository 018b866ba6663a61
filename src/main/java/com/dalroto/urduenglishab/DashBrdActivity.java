/*
 * Shows a setup dashboard with two cards that lead the user to enable this keyboard and then make
 * it the current input method, and requests one native ad. updateKeyboardState reads the system's
 * enabled and default input methods and sets each card's enabled state and tint. It runs once in
 * onCreate after the cards are bound, and again whenever the window regains focus. Once the
 * keyboard is both enabled and default, the activity opens MainActivity_02 and finishes.
 */
package com.dalroto.urduenglishab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.keyboard.options.NativeAdCallback;

import c.d.b.a.a.d_2;
import c.d.b.a.a.k;
import c.d.b.a.e.a.br;
import c.d.b.a.e.a.cq;
import c.d.b.a.e.a.g50;
import c.d.b.a.e.a.jt;
import c.d.b.a.e.a.kt;
import c.d.b.a.e.a.m80;
import c.d.b.a.e.a.sr;
import c.d.b.a.e.a.up;
import c.d.b.a.e.a.ut;
import c.d.b.a.e.a.vt;
import c.d.b.a.e.a.wq;
import c.d.b.a.e.a.zq;

import com.arabic.english.languagear.keyboardapp.R;

public class DashBrdActivity extends AppCompatActivity implements View.OnClickListener {

    public CardView disableKeyboardCard;
    public d_2 adLoader;
    public CardView keyboardFontsCard;

    @Override
    public void onClick(View view) {
    }

    /**
     * Picks one of three states. If the keyboard is not enabled, the settings card is enabled, the
     * fonts card is disabled, and neither is tinted. If it is enabled but not default, the
     * settings card is tinted and disabled, and the fonts card is enabled and untinted. If it is
     * enabled and default, both cards are tinted and the dashboard hands off to MainActivity_02.
     */
    public final void updateKeyboardState() {
        // Both tokens are segments of this class's own package name, and both are searched for in
        // the string form of the whole enabled list.
        String enabledMethods = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString();
        final boolean included = enabledMethods.contains("dalroto");
        if (included && enabledMethods.contains("urduenglishab")) {

            this.disableKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 180), PorterDuff.Mode.MULTIPLY);
            this.disableKeyboardCard.setEnabled(false);
            this.keyboardFontsCard.setEnabled(true);
            String defaultIme = Settings.Secure.getString(getContentResolver(), "default_input_method");
            final boolean isDefault = defaultIme.contains("urduenglishab") && defaultIme.contains("dalroto");
            if (isDefault) {
                this.keyboardFontsCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 170), PorterDuff.Mode.MULTIPLY);
                this.keyboardFontsCard.setEnabled(false);
                // finish follows startActivity so the dashboard leaves the back stack, and the
                // return skips the not-default path below.
                startActivity(new Intent(this, MainActivity_02.class));
                finish();
                return;
            }
            this.keyboardFontsCard.getBackground().clearColorFilter();
            return;
        }
        this.keyboardFontsCard.setEnabled(false);
        this.disableKeyboardCard.setEnabled(true);
        this.keyboardFontsCard.getBackground().clearColorFilter();
        this.disableKeyboardCard.getBackground().clearColorFilter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_brd);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getWindow().getDecorView().setSystemUiVisibility(8192);
        this.disableKeyboardCard = (CardView) findViewById(R.id.disAbleKeyboard);
        this.keyboardFontsCard = (CardView) findViewById(R.id.keyboardFonts);
        this.keyboardFontsCard.setEnabled(true);
        this.keyboardFontsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((InputMethodManager) DashBrdActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
            }
        });

        this.disableKeyboardCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
            }
        });

        // Must follow the findViewById calls above, because updateKeyboardState uses both card
        // fields without null checks.
        this.updateKeyboardState();

        String string = getString(R.string.advn_native_ad);
        Context context = this;
        c.d.b.a.b.i.j.f(context, "context cannot be null");
        zq adFactory = br.a.c;
        g50 g = new g50();
        adFactory.getClass();
        sr loaderBuilder = (sr) new wq(adFactory, context, string, g).d(context, false);
        NativeAdCallback adCallback = new NativeAdCallback(this);
        // Each setup step has its own try, so a RemoteException at one step is logged and the next
        // step still runs.
        try {
            loaderBuilder.N0(new m80(adCallback));
        } catch (RemoteException e2) {
            c.d.b.a.b.k.d_2.k2("Failed to add google native ad listener", e2);
        }
        try {
            loaderBuilder.W0(new up(new c.d.b.a.a.c_2() {
                public void c(k kVar) {
                }
            }));
        } catch (RemoteException e3) {
            c.d.b.a.b.k.d_2.k2("Failed to set AdListener.", e3);
        }
        d_2 loader;
        // If building throws, a loader is made from a substitute built in the catch, so adLoader
        // is set on every path and the load below still has a target.
        try {
            loader = new d_2(context, loaderBuilder.b(), cq.a);
        } catch (RemoteException e4) {
            c.d.b.a.b.k.d_2.a2("Failed to build AdLoader.", e4);
            ut utVar = new ut(new vt());
            loader = new d_2(context, utVar, cq.a);
        }
        this.adLoader = loader;
        jt jtVar = new jt();
        jtVar.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        kt ktVar = new kt(jtVar);
        try {
            loader.c_4.X(loader.a.a(loader.b, ktVar));
        } catch (RemoteException e5) {
            c.d.b.a.b.k.d_2.a2("Failed to load ad.", e5);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Re-checks on every regained focus, including a return from the settings screen or the
        // picker dialog, so the cards follow changes made there.
        if (hasFocus) this.updateKeyboardState();
    }
}
