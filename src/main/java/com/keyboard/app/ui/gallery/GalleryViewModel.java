package com.keyboard.app.ui.gallery;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the text that GalleryFragment shows.
 */
public class GalleryViewModel extends ViewModel {
    /**
     * Starts with this value, so an observer gets it as soon as it attaches.
     */
    public final MutableLiveData<String> text = new MutableLiveData<>("This is gallery fragment");
}
