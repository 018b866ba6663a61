package com.keyboard.app.ui.slideshow;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each text that SlideshowViewModel holds into the fragment's label.
 */
public final class SlideshowTextObserver implements Observer<String> {
    public final TextView textView;

    public SlideshowTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(String text) {
        // LiveData calls observers on the main thread, so the view can be set directly.
        textView.setText(text);
    }
}
