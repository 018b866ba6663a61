/*
 * Holds the preference screens for the settings page. The outer PreferenceFragment only calls
 * super in onCreate and has an empty change callback. The nested SettingsFragment, which
 * KeyAbaSettingsActivity puts into its layout, loads its preferences from R.xml.afg_ab_setting.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.arabic.english.languagear.keyboardapp.R;

public class SettingPreferenceActivityAs extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener  {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Being static lets the fragment be created without an outer instance, as
     * KeyAbaSettingsActivity does with new SettingPreferenceActivityAs.SettingsFragment().
     */
    @SuppressLint("validFragment")
    public static class SettingsFragment extends PreferenceFragment {
        @SuppressLint("NewApi")
        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.afg_ab_setting);
        }

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }



}
