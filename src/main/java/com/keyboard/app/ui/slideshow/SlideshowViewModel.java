package com.keyboard.app.ui.slideshow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that SlideshowFragment shows.
 */
public class SlideshowViewModel extends ViewModel {
    /**
     * Starts with this value, so an observer gets it as soon as it attaches.
     */
    public final MutableLiveData<String> text = new MutableLiveData<>("This is slideshow fragment");
}
