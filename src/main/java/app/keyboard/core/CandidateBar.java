package app.keyboard.core;

import android.content.Context;
import android.widget.LinearLayout;

import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

/**
 * The strip the keyboard puts in its candidates area (the wordsbar). The words themselves are shown
 * by the suggestion row of the input view; this bar holds no candidates of its own.
 */
public class CandidateBar extends LinearLayout {
    /**
     * Set through setService after construction and null until then. This class never reads it.
     */
    public AbaMainKeyboardView service;

    /**
     * There is no (Context, AttributeSet) constructor, so the bar can only be created in code, not
     * inflated from xml.
     */
    public CandidateBar(Context context) {
        super(context);
    }

    public void setService(AbaMainKeyboardView service) {
        this.service = service;
    }

    /**
     * Empties the bar once a candidate has been committed.
     */
    public void clear() {
        removeAllViews();
    }
}
