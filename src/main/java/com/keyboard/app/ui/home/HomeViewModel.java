package com.keyboard.app.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that HomeFragment shows.
 */
public class HomeViewModel extends ViewModel {
    /**
     * Starts with this value, so an observer gets it as soon as it attaches.
     */
    public final MutableLiveData<String> text = new MutableLiveData<>("This is home fragment");
}
