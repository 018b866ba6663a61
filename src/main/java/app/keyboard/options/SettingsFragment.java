/*
 * Two preference fragments. The outer one loads nothing and ignores every preference change. The
 * nested SettingsXmlFragment builds its screen from the afg_ab_setting XML resource.
 */
package app.keyboard.options;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.arabic.english.languagear.keyboardapp.R;

public class SettingsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Empty: even if this fragment is registered as a listener, a change to any key has no effect
     * here.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    }


    @SuppressLint("validFragment")
    public static class SettingsXmlFragment extends PreferenceFragment {
        @SuppressLint("NewApi")
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keys declared in the XML are read from and written to the default SharedPreferences.
            addPreferencesFromResource(R.xml.afg_ab_setting);

        }
    }

}
