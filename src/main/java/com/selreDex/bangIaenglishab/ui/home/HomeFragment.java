/*
 * Shows the home screen by linking a label in its layout to the text held by a view model kept in
 * this fragment's store.
 */
package com.selreDex.bangIaenglishab.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.home.HomeTextObserver;
import com.keyboard.app.ui.home.HomeViewModel;

public final class HomeFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public HomeViewModel homeViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call to onCreateView reassigns the field, yet the provider yields the same stored
        // instance until the fragment's store is cleared.
        homeViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(HomeViewModel.class);
        // The layout is inflated without attaching, leaving attachment to the fragment's
        // container.
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        TextView textView = root.findViewById(R.id.text_home);
        // Observation follows the view's lifecycle, and the observer writes each new text
        // value into the inflated label.
        homeViewModel.text.observe(getViewLifecycleOwner(), new HomeTextObserver(textView));
        return root;
    }
}
