/*
 * Sets up the tools screen's view, feeding text from a fragment-scoped view model into a label of
 * the inflated layout.
 */
package com.selreDex.bangIaenglishab.ui.tools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.tools.ToolsTextObserver;
import com.keyboard.app.ui.tools.ToolsViewModel;

public final class ToolsFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public ToolsViewModel toolsViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later onCreateView, such as after the view is recreated, gets the same stored instance
        // rather than a new view model.
        toolsViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(ToolsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_tools, container, false);
        TextView textView = root.findViewById(R.id.text_tools);
        // The observer follows the view's lifecycle and writes each text value into the label.
        toolsViewModel.text.observe(getViewLifecycleOwner(), new ToolsTextObserver(textView));
        // Any text value the view model already holds is delivered to the observer once this
        // view's lifecycle starts.
        return root;
    }
}
