package com.keyboard.app.ui.send;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that SendFragment shows.
 */
public class SendViewModel extends ViewModel {
    /**
     * Starts with this value, so an observer gets it as soon as it attaches.
     */
    public final MutableLiveData<String> text = new MutableLiveData<>("This is send fragment");
}
