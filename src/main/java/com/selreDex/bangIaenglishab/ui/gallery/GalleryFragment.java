/*
 * Shows the gallery screen: a view model from this fragment's store supplies text, and an observer
 * copies it into a label of the inflated layout.
 */
package com.selreDex.bangIaenglishab.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.gallery.GalleryTextObserver;
import com.keyboard.app.ui.gallery.GalleryViewModel;

public final class GalleryFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public GalleryViewModel galleryViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The store returns any existing instance for this class, so a recreated view rebinds to
        // the same view model and its current text.
        galleryViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(GalleryViewModel.class);
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        TextView textView = root.findViewById(R.id.text_gallery);
        // The observer is bound to the view's lifecycle, not the fragment's, so updates stop
        // when this view is destroyed.
        galleryViewModel.text.observe(getViewLifecycleOwner(), new GalleryTextObserver(textView));
        return root;
    }
}
