/*
 * Builds the gallery screen in P. It reuses or creates a GalleryViewModel kept in the store from
 * l(), under a key made from the class's canonical name. It then inflates fragment_gallery and
 * gives this fragment, plus a GalleryTextObserver around the text_gallery label, to the view
 * model's text.d. P itself writes no text to the label.
 */
package com.dalroto.urduenglishab.ui.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.keyboard.options.ui.gallery.GalleryTextObserver;
import app.keyboard.options.ui.gallery.GalleryViewModel;

import b.n.b.m;
import b.p.b0;
import b.p.c0;
import b.p.e0;
import b.p.f0;
import b.p.z;

import c.a.a.a.a_2;

import com.arabic.english.languagear.keyboardapp.R;

public final class GalleryFragment extends m {
    public static final int DEFAULT_VALUE = 0;
    public GalleryViewModel galleryViewModel;

    @Override // b.n.b.m
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.h.b.e_2.e(inflater, "inflater");
        f0 store = l();
        b0 factory = j();
        String canonicalName = GalleryViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, which leaves no name to build
        // the key from.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = a_2.f("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        z viewModel = store.a.get(key);
        // isInstance is false for null, so an empty slot and a slot holding another class both
        // lead to a new instance.
        if (GalleryViewModel.class.isInstance(viewModel)) {
            if (factory instanceof e0) {
                ((e0) factory).b(viewModel);
            }
        } else {
            viewModel = factory instanceof c0 ? ((c0) factory).c(key, GalleryViewModel.class) : factory.a(GalleryViewModel.class);
            // put hands back the value the key held before; that replaced object gets a() before
            // it is dropped.
            z previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        g.h.b.e_2.d(viewModel, "of(this).get(GalleryViewModel::class.java)");
        this.galleryViewModel = (GalleryViewModel) viewModel;
        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        View label = root.findViewById(R.id.text_gallery);
        g.h.b.e_2.d(label, "root.findViewById(R.id.text_gallery)");
        TextView textView = (TextView) label;
        GalleryViewModel galleryViewModel = this.galleryViewModel;
        // throw null raises a NullPointerException after e_2.j runs.
        if (galleryViewModel == null) {
            g.h.b.e_2.j("galleryViewModel");
            throw null;
        }
        GalleryTextObserver observer = new GalleryTextObserver(textView);
        galleryViewModel.text.d(this, observer);
        return root;
    }
}
