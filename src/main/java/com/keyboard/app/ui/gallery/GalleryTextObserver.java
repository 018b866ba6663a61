package com.keyboard.app.ui.gallery;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Writes each text that GalleryViewModel holds into the fragment's label.
 */
public final class GalleryTextObserver implements Observer<String> {
    public final TextView textView;

    public GalleryTextObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(String text) {
        // LiveData calls observers on the main thread, so the view can be set directly.
        textView.setText(text);
    }
}
