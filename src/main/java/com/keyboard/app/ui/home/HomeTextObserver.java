package com.keyboard.app.ui.home;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each text that HomeViewModel holds into the fragment's label.
 */
public final class HomeTextObserver implements Observer<String> {
    public final TextView textView;

    public HomeTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(String text) {
        // LiveData calls observers on the main thread, so the view can be set directly.
        textView.setText(text);
    }
}
