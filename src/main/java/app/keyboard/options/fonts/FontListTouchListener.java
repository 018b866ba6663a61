/*
 * Intercepts touches on the font RecyclerView to record which font was tapped in the hosting
 * TextFontsAbaActivity. A GestureDetector reports single taps. On a tap over a row, the row's
 * adapter position picks lastItem from activity.fontItems, and index is set to where that item's
 * fontResId sits in activity.fontImageIds. The method returns false on every path, so the touch
 * still reaches the row's own click listener.
 */
package app.keyboard.options.fonts;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity.FontItemSelectListener;

public class FontListTouchListener implements RecyclerView.OnItemTouchListener {

    public interface FontItemClickListener {

    }

    public GestureDetector gestureDetector;
    public FontItemClickListener listener;

    public FontListTouchListener(Context context, RecyclerView recyclerView, FontItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report true on the up event of
                // a single tap; other events return false, so the block below runs once per tap.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    // the position is looked up but long presses are not acted on
                    recyclerView.getChildAdapterPosition(child);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // NO_POSITION (-1) while the list is laid out again after a data change: no font then.
            int position = rv.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) return false;
            // The listener must be a FontItemSelectListener; any other FontItemClickListener makes
            // this cast throw.
            TextFontsAbaActivity activity=((FontItemSelectListener) listener).activity;
            activity.lastItem=activity.fontItems.get(position);
            int resId=activity.lastItem.fontResId;
            // Linear search from zero. Example: with image ids {a, b, c} and resId b, index stops
            // at 1. If resId is absent, index ends equal to the array length.
            activity.index =0;
            int i=0;
            final int length = activity.fontImageIds.length;

            // find the index of the tapped font's image
            while (i<length) {
                if (activity.fontImageIds[activity.index] == resId) {
                    break;
                }
                activity.index =activity.index +1;

                i++;
            }

        }
        // Never intercepts, so the RecyclerView and its children still get the full gesture.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
