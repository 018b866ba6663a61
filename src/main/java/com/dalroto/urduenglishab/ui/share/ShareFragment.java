/*
 * Sets up the share screen in P. It takes a ShareViewModel from the store that l() returns, keyed
 * by the class's canonical name, and creates and stores a new one through the j() factory when the
 * key holds nothing of that class. The fragment_share layout is then inflated. Its text_share
 * label goes, inside a ShareTextObserver, to the view model's text.d together with this fragment.
 */
package com.dalroto.urduenglishab.ui.share;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.keyboard.options.ui.share.ShareTextObserver;
import app.keyboard.options.ui.share.ShareViewModel;

import b.n.b.m;
import b.p.b0;
import b.p.c0;
import b.p.e0;
import b.p.f0;
import b.p.z;

import c.a.a.a.a_2;

import com.arabic.english.languagear.keyboardapp.R;

public final class ShareFragment extends m {
    public static final int DEFAULT_VALUE = 0;
    public ShareViewModel shareViewModel;

    @Override // b.n.b.m
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.h.b.e_2.e(inflater, "inflater");
        f0 store = l();
        b0 factory = j();
        String canonicalName = ShareViewModel.class.getCanonicalName();
        // A null canonical name, as for a local or anonymous class, stops P before any lookup.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = a_2.f("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        z viewModel = store.a.get(key);
        if (ShareViewModel.class.isInstance(viewModel)) {
            // When an instance is reused, only an e0 factory gets it through b, and no new object
            // is built.
            if (factory instanceof e0) {
                ((e0) factory).b(viewModel);
            }
        } else {
            viewModel = factory instanceof c0 ? ((c0) factory).c(key, ShareViewModel.class) : factory.a(ShareViewModel.class);
            z previous = store.a.put(key, viewModel);
            if (previous != null) {
                // Any object the new instance displaced under the key has a() called on it.
                previous.a();
            }
        }
        g.h.b.e_2.d(viewModel, "of(this).get(ShareViewModel::class.java)");
        this.shareViewModel = (ShareViewModel) viewModel;
        View root = inflater.inflate(R.layout.fragment_share, container, false);
        View label = root.findViewById(R.id.text_share);
        g.h.b.e_2.d(label, "root.findViewById(R.id.text_share)");
        TextView textView = (TextView) label;
        ShareViewModel shareViewModel = this.shareViewModel;
        if (shareViewModel == null) {
            g.h.b.e_2.j("shareViewModel");
            throw null;
        }
        ShareTextObserver observer = new ShareTextObserver(textView);
        shareViewModel.text.d(this, observer);
        return root;
    }
}
