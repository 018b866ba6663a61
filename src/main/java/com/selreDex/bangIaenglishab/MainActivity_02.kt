/*
 * Runs a home screen whose six cards open the input method picker, the themes, fonts and settings
 * screens, or pass a web address to m.d. onCreate registers the cards, builds adLoader and
 * requests a native ad, then starts loading an interstitial into interstitialAd. The themes and
 * fonts cards show that interstitial first when one is held, and open their screen once it is
 * dismissed or fails to show. After a dismissal a new interstitial is loaded. Pressing back opens
 * a styled exit dialog instead of leaving at once.
 */
package com.selreDex.bangIaenglishab

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import c.e.b.a.a.b0.a.h3
import c.e.b.a.a.b0.a.h4
import c.e.b.a.a.b0.a.i3
import c.e.b.a.a.b0.a.m0
import c.e.b.a.a.b0.a.n
import c.e.b.a.a.b0.a.p2
import c.e.b.a.a.b0.a.q2
import c.e.b.a.a.b0.a.v
import c.e.b.a.a.b0.a.x
import c.e.b.a.a.b0.a.z3
import c.e.b.a.a.k0
import c.e.b.a.h.a.fa0
import c.e.b.a.h.a.jo
import c.e.b.a.h.a.kz
import c.e.b.a.h.a.r20
import c.e.b.a.h.a.u90
import c.e.b.a.h.a.vp

import com.arabic.english.languagear.keyboardapp.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity

import e.a.a.m
import keyboard.app.common.util.Utils

class MainActivity_02 : AppCompatActivity(), View.OnClickListener {
    /**
     * Null until a load succeeds, after a failed load, and from the moment a loaded ad appears, so
     * the next click opens its screen directly until loadInterstitialAd fills it again.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Built in onCreate and never null after that, because a failed build falls back to a loader
     * made from h3.
     */
    var adLoader: AdLoader? = null
    /**
     * Only the Yes button runs the default back handling, so the activity stays open unless the
     * user confirms.
     */
    override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to exit?")
        builder.setPositiveButton(
            "Yes",
            DialogInterface.OnClickListener { arg0, arg1 -> super@MainActivity_02.onBackPressed() }
        )
        // No only dismisses the dialog, and the user stays on this screen.
        builder.setNegativeButton("No", DialogInterface.OnClickListener { dialog, which -> })
        builder.setNeutralButton("Rate Us", DialogInterface.OnClickListener { dialog, which ->
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Keep the store out of this app's back stack, so back returns here.
            goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
            )
            // If no app can handle the store address, the same listing is opened through a plain
            // web address instead; a failure of that second start is not caught.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        })
        val dialog = builder.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Makes every button full width with a white background and right-to-left text. It is set
        // before show(), which fires it.
        dialog.setOnShowListener(WhiteColorButton())
        dialog.show()
        // getButton returns the buttons only after show() has created the dialog's views, so the
        // colours are set here, after WhiteColorButton has already run.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(this, R.color.colorAccent)
        )
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(this, R.color.colorAccent)
        )
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
            ContextCompat.getColor(this, R.color.colorAccent)
        )
        // Cancelling the dialog, for example by pressing back while it is open, finishes the
        // activity just as Yes does.
        dialog.setOnCancelListener { dialog -> finish() }
    }

    /**
     * One listener serves every card registered in onCreate and picks its action by view id; a
     * null view or an unknown id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.disAbleKeyboard -> {
                val inputMethodManager = applicationContext.getSystemService(
                    INPUT_METHOD_SERVICE
                ) as InputMethodManager
                inputMethodManager.showInputMethodPicker()
            }
            // With no ad held, the screen opens at once; otherwise the ad is shown and the screen
            // opens only from one of the callbacks below.
            R.id.keyboardThemes -> if (interstitialAd == null) {
                openKeyThemes()
            } else {
                interstitialAd!!.show(this@MainActivity_02)
                interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        openKeyThemes()
                        // Only this dismiss path reloads; when the ad fails to show,
                        // onAdShowedFullScreenContent never ran, so interstitialAd still holds the
                        // same ad for the next click.
                        loadInterstitialAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears, so the same ad object is not shown a
                        // second time.
                        interstitialAd = null
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        openKeyThemes()
                    }
                })
            }
            // Settings always opens directly, never behind an ad.
            R.id.keyboardSetting -> {
                val action = Intent(applicationContext, KeyAbaSettingsActivity::class.java)
                action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(action)
            }
            R.id.keyboardFonts -> {
                // Same ad-then-screen flow as the themes card, but it leads to the fonts screen.
                if (interstitialAd == null) {
                    val action = Intent(applicationContext, TextFontsAbaActivity::class.java)
                    action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(action)
                } else {
                    interstitialAd!!.show(this@MainActivity_02)
                    interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            openTextFonts()
                            loadInterstitialAd()
                        }

                        override fun onAdShowedFullScreenContent() {
                            interstitialAd = null
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            openTextFonts()
                        }
                    })
                }
            }
            // The privacy and rate cards both hand m.d this activity, an address and the same
            // false and 2 arguments.
            R.id.privacyApp -> m.d(
                this,
                "https://policy.example/home", false, 2
            )
            R.id.rateApp -> m.d(
                this, "https://play.google.com/store/apps/details?id=$packageName",
                false, 2
            )
        }
    }

    /**
     * The load is asynchronous, so interstitialAd keeps its old value until one of these callbacks
     * runs.
     */
    fun loadInterstitialAd() {
        val interstitialRequest = AdRequest(AdRequest.Builder())
        InterstitialAd.load(
            this@MainActivity_02,
            getString(R.string.interstitia_ad),
            interstitialRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                // No retry is made here, so after a failure the themes and fonts cards open
                // directly until something calls this again.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    interstitialAd = null
                }
            })
    }

    private fun openTextFonts() {
        val action = Intent(applicationContext, TextFontsAbaActivity::class.java)
        action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(action)
    }

    fun openKeyThemes() {
        intent = Intent(applicationContext, KeyThemesActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * onCreate wires the cards and toolbar, then builds the native loader, requests one native ad
     * and starts the interstitial load; both branches at the end call loadInterstitialAd.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.content_main_02)
        val disAbleKeyboard: CardView = findViewById(R.id.disAbleKeyboard)
        val keyboardThemes: CardView = findViewById(R.id.keyboardThemes)
        val textFonts: CardView = findViewById(R.id.keyboardFonts)
        val privacyApp: CardView = findViewById(R.id.privacyApp)
        val rateApp: CardView = findViewById(R.id.rateApp)
        val textSetting: CardView = findViewById(R.id.keyboardSetting)
        disAbleKeyboard.setOnClickListener(this)
        keyboardThemes.setOnClickListener(this)
        textFonts.setOnClickListener(this)
        textSetting.setOnClickListener(this)
        privacyApp.setOnClickListener(this)
        rateApp.setOnClickListener(this)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val nativeAdUnit = getString(R.string.advn_native_ad)
        Utils.checkNotNull(this, "context cannot be null")
        val clientFactory = v.a.c
        val adapterCreator = kz()
        val adLoaderBuilder = n(clientFactory, this, nativeAdUnit, adapterCreator)
            .d(this, false) as m0
        // Each builder call that can throw RemoteException is wrapped on its own, so a failure is
        // logged through fa0 and setup goes on with the next step.
        try {
            adLoaderBuilder.f3(
                r20 { }
            )
        } catch (e: RemoteException) {
            fa0.h("Failed to add google native ad listener", e)
        }
        try {
            adLoaderBuilder.V2(
                z3(
                    NativeAdListener()
                )
            )
        } catch (e: RemoteException) {
            fa0.h("Failed to set AdListener.", e)
        }
        // The fallback loader is what makes the later adLoader!! uses hold even when building from
        // the builder throws.
        adLoader = try {
            AdLoader(this, adLoaderBuilder.b(), h4.a)
        } catch (e: RemoteException) {
            fa0.e("Failed to build AdLoader.", e)
            AdLoader(
                this, h3(i3()),
                h4.a
            )
        }
        val adRequestBuilder = p2()
        // Adds a fixed string to the list d of the p2 builder before q2 is built from it.
        adRequestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = q2(adRequestBuilder)
        jo.a(adLoader!!.b)
        // When both flag reads return true, the request is handed to the u90.b executor wrapped in
        // k0, and onCreate starts the interstitial load and returns early. Otherwise the request
        // is made below on this thread.
        if (vp.c_4.e() as Boolean && x.a
                .d.a(jo.O8) as Boolean
        ) {
            u90.b.execute(
                k0(
                    adLoader!!, adRequest
                )
            )
            loadInterstitialAd()
            return
        }
        // On this direct path a RemoteException is only logged, and the screen works without the
        // native ad.
        try {
            adLoader!!.c_4.z3(
                adLoader!!.a.a(adLoader!!.b, adRequest)
            )
        } catch (e: RemoteException) {
            fa0.e("Failed to load ad.", e)
        }
        loadInterstitialAd()
    }

    /**
     * Styles the exit dialog's buttons once its views exist. The cast relies on the dialog being
     * the androidx AlertDialog that onBackPressed builds. Each button that is present is stretched
     * to the dialog's full width, given the white drawable and redrawn through invalidate().
     */
    internal class WhiteColorButton : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface) {
            val whiteColorButton =
                (dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)
            val whiteColorButtonPositive =
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val whiteColorButtonNeutral =
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
            whiteColorButton.textDirection = View.TEXT_DIRECTION_RTL
            whiteColorButtonPositive.textDirection = View.TEXT_DIRECTION_RTL
            whiteColorButtonNeutral.textDirection = View.TEXT_DIRECTION_RTL
            // One params variable is reused for each button; each button's own layoutParams are
            // read, changed and set back, because changing the width alone does not trigger a new
            // layout.
            var params: ViewGroup.LayoutParams
            if (whiteColorButton != null) {
                params = whiteColorButton.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                whiteColorButton.layoutParams = params
                whiteColorButton.setBackgroundResource(R.drawable.btn_white_drawable)
                whiteColorButton.invalidate()
            }
            if (whiteColorButtonPositive != null) {
                params = whiteColorButtonPositive.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                whiteColorButtonPositive.layoutParams = params
                whiteColorButtonPositive.setBackgroundResource(R.drawable.btn_white_drawable)
                whiteColorButtonPositive.invalidate()
            }
            if (whiteColorButtonNeutral != null) {
                params = whiteColorButtonNeutral.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                whiteColorButtonNeutral.layoutParams = params
                whiteColorButtonNeutral.setBackgroundResource(R.drawable.btn_white_drawable)
                whiteColorButtonNeutral.invalidate()
            }
        }
    }

    /**
     * Registered on the native loader in onCreate through z3; the other AdListener events keep the
     * base class's empty handlers.
     */
    class NativeAdListener : AdListener() {
        // A failed native ad load is ignored.
        override fun onAdFailedToLoad(error: LoadAdError) {
        }
    }
}
