/*
 * Produces the share screen's view by inflating its layout and binding the label in it to a view
 * model's text through an observer.
 */
package com.selreDex.bangIaenglishab.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.share.ShareTextObserver;
import com.keyboard.app.ui.share.ShareViewModel;

public final class ShareFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public ShareViewModel shareViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model comes from this fragment's store, so it outlives each view and later
        // calls get back the same instance.
        shareViewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory()).get(ShareViewModel.class);
        // The false flag leaves the view detached; the fragment system adds it to the container
        // after this method returns.
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        TextView textView = root.findViewById(R.id.text_share);
        // Tied to the view's lifecycle; each new text value is written into the label found
        // above.
        shareViewModel.text.observe(getViewLifecycleOwner(), new ShareTextObserver(textView));
        return root;
    }
}
