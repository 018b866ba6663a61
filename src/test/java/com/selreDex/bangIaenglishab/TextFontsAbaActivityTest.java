/*
 * Checks the font list screen. Tapping a card saves its asset path under fontdata, marks it as
 * applied and shows a confirmation text. A touch listener on the list maps a tap point to a font
 * index and the item behind it. The toolbar arrow returns to MainActivity_02, and the back key
 * finishes. showsText searches the whole window, so the confirmation passes wherever in that
 * window it is shown.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.arabic.english.languagear.keyboardapp.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFontsAbaActivityTest {

    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * compares against any CharSequence, styled text included.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tappingAFontMarksIt_savesItsPath_andSaysSo() {
        TextFontsAbaActivity activity = Robolectric.setupActivity(TextFontsAbaActivity.class);
        // There are 19 adapter positions, and position 0 is a full-width row ahead of the font
        // cards.
        assertEquals(19, activity.fontAdapter.getItemCount());
        RecyclerView list = activity.recyclerView;

        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.cardviewsss).performClick();
        // Idling runs what the click posted, including the confirmation, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // The value read is the saved asset path, with a null default so that a missing save
        // fails.
        assertEquals("font/ft5.TTF", PreferenceManager.getDefaultSharedPreferences(activity).getString("fontdata", null));
        assertEquals(5, activity.fontAdapter.selectedIndex);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.appliedfont).getVisibility());
        // Only the selected card shows the mark, and another card such as position 1 stays
        // INVISIBLE.
        assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.appliedfont).getVisibility());
        assertTrue(showsText(activity.getWindow().getDecorView(), "font is Changed"));
    }

    static void tap(View view, float x, float y) {
        // Both events share one down time, which ties them into a single gesture, and the UP comes
        // 50 ms later at the same point.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchListenerFindsTheTappedImagesIndex() {
        TextFontsAbaActivity activity = Robolectric.setupActivity(TextFontsAbaActivity.class);
        // position 3, past the full-width row at 0, is the third font card: font_bgab_3, index 2
        View card = activity.recyclerView.findViewHolderForAdapterPosition(3).itemView;
        // getLeft and getTop are relative to the list, so this centre point is in the list's own
        // coordinates, as dispatchTouchEvent expects.
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        // a tap while the list waits to be laid out again after a data change finds no font
        activity.fontAdapter.notifyDataSetChanged();
        tap(activity.recyclerView, x, y);
        // The index stays at its starting 0 because the list cannot map the point while its layout
        // is pending.
        assertEquals(0, activity.index);
        // Idling lets the list lay out again, and after that the same point resolves to the card.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.recyclerView, x, y);
        assertEquals(2, activity.index);
        // lastItem is the item the tap resolved to, which carries the drawable for the third font
        // card.
        assertEquals(R.drawable.font_bgab_3, activity.lastItem.fontResId);
    }

    @Test
    public void arrowReturnsToTheMenu_backFinishes() {
        TextFontsAbaActivity activity = Robolectric.setupActivity(TextFontsAbaActivity.class);
        KeyThemesActivityTest.clickToolbarArrow(activity);
        assertEquals(MainActivity_02.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        TextFontsAbaActivity other = Robolectric.setupActivity(TextFontsAbaActivity.class);
        // The back key on its own also finishes the activity.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
