/*
 * Builds the send screen's view, where a label mirrors the text exposed by a view model obtained
 * from this fragment's store.
 */
package com.selreDex.bangIaenglishab.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.send.SendTextObserver;
import com.keyboard.app.ui.send.SendViewModel;

public final class SendFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public SendViewModel sendViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Drawing from the fragment's own store keeps the view model alive across view destruction
        // while the fragment exists.
        sendViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(SendViewModel.class);
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        TextView textView = root.findViewById(R.id.text_send);
        // The observer lives as long as the view's lifecycle and pushes every text change into
        // this label.
        sendViewModel.text.observe(getViewLifecycleOwner(), new SendTextObserver(textView));
        // An existing text value reaches the new observer once the view lifecycle starts, so the
        // label fills without waiting for a change.
        return root;
    }
}
