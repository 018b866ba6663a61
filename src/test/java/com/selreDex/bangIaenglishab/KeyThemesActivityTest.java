/*
 * Checks the theme picker, a 20-item grid where some positions span two cells. Tapping a card
 * saves its index under the backgrounds preference and moves the applied mark to that card. A
 * freshly opened screen starts on the saved index, and the toolbar arrow returns to
 * MainActivity_02 and finishes. clickToolbarArrow is shared by the settings and fonts tests.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.arabic.english.languagear.keyboardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyThemesActivityTest {

    /**
     * The arrow is found by type rather than by id, so any other ImageButton child of the toolbar
     * is clicked as well.
     */
    static void clickToolbarArrow(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void tappingAThemeSavesItsIndexAndMarksIt_arrowReturnsToTheMenu() {
        KeyThemesActivity activity = Robolectric.setupActivity(KeyThemesActivity.class);
        assertEquals(20, activity.themeAdapter.getItemCount());
        GridLayoutManager grid = (GridLayoutManager) activity.themesRecycler.getLayoutManager();
        // Positions 8 and 17 take a span of 2, while an ordinary card such as 9 takes 1.
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(8));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(17));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(9));

        View card = activity.themesRecycler.findViewHolderForAdapterPosition(3).itemView;
        card.findViewById(R.id.cardviewsss).performClick();
        // The read defaults to 0, so tapping index 3 rather than 0 keeps a missing save from
        // passing.
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(activity).getInt("backgrounds", 0));
        // A fresh measure and layout rebinds the visible holders, so their marks reflect the new
        // selection.
        activity.themesRecycler.measure(0, 0);
        activity.themesRecycler.layout(0, 0, 480, 800);
        assertEquals(View.VISIBLE, activity.themesRecycler.findViewHolderForAdapterPosition(3)
                .itemView.findViewById(R.id.appliedfont).getVisibility());
        assertEquals(View.INVISIBLE, activity.themesRecycler.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.appliedfont).getVisibility());

        // the screen opens on the saved theme
        assertEquals(3, Robolectric.setupActivity(KeyThemesActivity.class).themeAdapter.selectedIndex);

        clickToolbarArrow(activity);
        assertEquals(MainActivity_02.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
