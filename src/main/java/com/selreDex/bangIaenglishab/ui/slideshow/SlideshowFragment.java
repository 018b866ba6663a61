/*
 * Creates the slideshow screen's view, in which a label tracks the text published by a view model
 * held in this fragment's store.
 */
package com.selreDex.bangIaenglishab.ui.slideshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.slideshow.SlideshowTextObserver;
import com.keyboard.app.ui.slideshow.SlideshowViewModel;

public final class SlideshowFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public SlideshowViewModel slideshowViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProvider keys the instance by class in this store, so reopening the view after
        // it is destroyed reuses the existing view model rather than building a new one.
        slideshowViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(SlideshowViewModel.class);
        // Inflated unattached; the container receives the view from the fragment system.
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        TextView textView = root.findViewById(R.id.text_slideshow);
        // Observation is bound to the view's lifecycle, and every text update is copied into
        // the inflated label.
        slideshowViewModel.text.observe(getViewLifecycleOwner(), new SlideshowTextObserver(textView));
        return root;
    }
}
