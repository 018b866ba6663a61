/*
 * Creates the send screen's view in P, first getting a SendViewModel from the store returned by
 * l(). An instance of the right class under the key is reused, and anything else is replaced by
 * one from the j() factory. P then inflates fragment_send, wraps the text_send label in a
 * SendTextObserver and passes it with this fragment to the view model's text.d.
 */
package com.dalroto.urduenglishab.ui.send;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.keyboard.options.ui.send.SendTextObserver;
import app.keyboard.options.ui.send.SendViewModel;

import b.n.b.m;
import b.p.b0;
import b.p.c0;
import b.p.e0;
import b.p.f0;
import b.p.z;

import c.a.a.a.a_2;

import com.arabic.english.languagear.keyboardapp.R;

public final class SendFragment extends m {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in P right after the store lookup and read back there; P stops on null before wiring the
     * label.
     */
    public SendViewModel sendViewModel;

    @Override // b.n.b.m
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g.h.b.e_2.e(inflater, "inflater");
        f0 store = l();
        b0 factory = j();
        String canonicalName = SendViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = a_2.f("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        z viewModel = store.a.get(key);
        if (SendViewModel.class.isInstance(viewModel)) {
            if (factory instanceof e0) {
                ((e0) factory).b(viewModel);
            }
        } else {
            // With no reusable instance, a c0 factory builds one from key and class, and any other
            // factory builds one from the class alone; the result then takes the key's slot.
            viewModel = factory instanceof c0 ? ((c0) factory).c(key, SendViewModel.class) : factory.a(SendViewModel.class);
            z previous = store.a.put(key, viewModel);
            if (previous != null) {
                previous.a();
            }
        }
        g.h.b.e_2.d(viewModel, "of(this).get(SendViewModel::class.java)");
        this.sendViewModel = (SendViewModel) viewModel;
        View root = inflater.inflate(R.layout.fragment_send, container, false);
        View label = root.findViewById(R.id.text_send);
        g.h.b.e_2.d(label, "root.findViewById(R.id.text_send)");
        TextView textView = (TextView) label;
        SendViewModel sendViewModel = this.sendViewModel;
        if (sendViewModel == null) {
            g.h.b.e_2.j("sendViewModel");
            // throw null ends P with a NullPointerException once e_2.j has run.
            throw null;
        }
        SendTextObserver observer = new SendTextObserver(textView);
        sendViewModel.text.d(this, observer);
        return root;
    }
}
