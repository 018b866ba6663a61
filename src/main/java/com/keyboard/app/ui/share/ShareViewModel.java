package com.keyboard.app.ui.share;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that ShareFragment shows.
 */
public class ShareViewModel extends ViewModel {
    /**
     * Starts with this value, so an observer gets it as soon as it attaches.
     */
    public final MutableLiveData<String> text = new MutableLiveData<>("This is share fragment");
}
