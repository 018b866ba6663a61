/*
 * Builds the keyboard's more-options panel: it inflates a layout, finds six text buttons and wraps
 * the inflated root in a FrameLayout. It then gives each button its own click listener. Each
 * listener receives this object and reaches the context and keyboard view through its public
 * fields. The container is the view that holds the panel, and root is already its child, so root
 * must not be added to another parent.
 */
package app.keyboard.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.arabic.english.languagear.keyboardapp.R;
import com.selreDex.bangIaenglishab.AbaMainKeyboardView;

public class MoreOptionsPopup {
    public Context context;
    public AbaMainKeyboardView keyboardView;
    public TextView addButton;
    public TextView themesButton;
    public TextView famousWordsButton;
    public TextView fontButton;
    public TextView starButton;
    public ViewGroup root;
    public FrameLayout container;

    public MoreOptionsPopup(Context context, AbaMainKeyboardView keyboardView) {
        this.context = context;
        this.keyboardView = keyboardView;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the layout params on the layout's root element are not
        // applied; the params passed to addView below take their place.
        this.root = (ViewGroup) inflater.inflate(R.layout.moreoption_layout, null, false);

        // The up/down button is kept only as a local, but its listener still gets this object and
        // with it every field.
        TextView upDownButton = root.findViewById(R.id.Textup_down);
        addButton = root.findViewById(R.id.text_add);
        themesButton = root.findViewById(R.id.text_image);
        famousWordsButton = root.findViewById(R.id.text_piran);
        fontButton = root.findViewById(R.id.text_font);
        starButton = root.findViewById(R.id.text_star);
        this.container = new FrameLayout(this.context);
        // The panel takes the container's full width and is only as tall as its own content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.container.addView(this.root,layoutParams);

        upDownButton.setOnClickListener(new UpDownClickListener(this));
        addButton.setOnClickListener(new AddClickListener(this));
        themesButton.setOnClickListener(new ThemesClickListener(this));
        famousWordsButton.setOnClickListener(new FamousWordsClickListener(this));
        fontButton.setOnClickListener(new FontClickListener(this));
        starButton.setOnClickListener(new RateAppClickListener(this)); //open links to rate App
    }

}
