package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.arabic.english.languagear.keyboardapp.R;
import com.selreDex.bangIaenglishab.ui.gallery.GalleryFragment;
import com.selreDex.bangIaenglishab.ui.home.HomeFragment;
import com.selreDex.bangIaenglishab.ui.send.SendFragment;
import com.selreDex.bangIaenglishab.ui.share.ShareFragment;
import com.selreDex.bangIaenglishab.ui.slideshow.SlideshowFragment;
import com.selreDex.bangIaenglishab.ui.tools.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {

    @Test
    public void eachFragmentShowsItsViewModelsText() {
        Fragment[] fragments = {new HomeFragment(), new GalleryFragment(), new SlideshowFragment(),
                new ToolsFragment(), new ShareFragment(), new SendFragment()};
        int[] labels = {R.id.text_home, R.id.text_gallery, R.id.text_slideshow, R.id.text_tools, R.id.text_share, R.id.text_send};
        String[] names = {"home", "gallery", "slideshow", "tools", "share", "send"};
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        for (int i = 0; i < fragments.length; i++) {
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragments[i]).commitNow();
            TextView label = fragments[i].requireView().findViewById(labels[i]);
            assertEquals("This is " + names[i] + " fragment", label.getText().toString());
        }
    }
}
