/*
 * Runs each of six fragments in a bare FragmentActivity and checks that its label shows the text
 * its ViewModel holds. It then checks that the binding follows a rebuilt view. The four arrays are
 * parallel: index i pairs a fragment with its label id, display name and ViewModel class, so they
 * must keep the same length and order. Detach and attach give the fragment a new view while its
 * ViewModel stays. Setting the model's text afterwards must reach only the new label, so the old
 * view's observer must no longer update it.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.arabic.english.languagear.keyboardapp.R;
import com.keyboard.app.ui.gallery.GalleryViewModel;
import com.keyboard.app.ui.home.HomeViewModel;
import com.keyboard.app.ui.send.SendViewModel;
import com.keyboard.app.ui.share.ShareViewModel;
import com.keyboard.app.ui.slideshow.SlideshowViewModel;
import com.keyboard.app.ui.tools.ToolsViewModel;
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
    @SuppressWarnings("unchecked")
    public void eachFragmentShowsItsViewModelsText() throws Exception {
        Fragment[] fragments = {new HomeFragment(), new GalleryFragment(), new SlideshowFragment(),
                new ToolsFragment(), new ShareFragment(), new SendFragment()};
        int[] labels = {R.id.text_home, R.id.text_gallery, R.id.text_slideshow, R.id.text_tools, R.id.text_share, R.id.text_send};
        String[] names = {"home", "gallery", "slideshow", "tools", "share", "send"};
        // A raw Class array cannot be generic, so this assignment needs the unchecked suppression
        // on the method.
        Class<? extends ViewModel>[] models = new Class[] {HomeViewModel.class, GalleryViewModel.class, SlideshowViewModel.class,
                ToolsViewModel.class, ShareViewModel.class, SendViewModel.class};
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        for (int i = 0; i < fragments.length; i++) {
            // commitNow applies the replace at once, so requireView works on the next line, and
            // each turn swaps out the previous fragment.
            activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragments[i]).commitNow();
            TextView label = fragments[i].requireView().findViewById(labels[i]);
            assertEquals("This is " + names[i] + " fragment", label.getText().toString());

            // once its view is made again, only the new label follows the text
            activity.getSupportFragmentManager().beginTransaction().detach(fragments[i]).commitNow();
            activity.getSupportFragmentManager().beginTransaction().attach(fragments[i]).commitNow();
            ((MutableLiveData<String>) models[i].getField("text").get(new ViewModelProvider(fragments[i]).get(models[i]))).setValue("new");
            // The label fetched before the rebuild keeps the first text.
            assertEquals("This is " + names[i] + " fragment", label.getText().toString());
            assertEquals("new", ((TextView) fragments[i].requireView().findViewById(labels[i])).getText().toString());
        }
    }
}
