/*
 * Overlays a hidden menu view on an activity's content root and flips its visibility.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A side menu laid over an activity's content: setMenuLayout adds the layout on top, hidden, so
 * the activity finds the menu's views with its own findViewById; toggle shows or hides it.
 */
public class SideMenu {
    private final Activity activity;
    private View menu;

    public SideMenu(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must run once before toggle, which otherwise finds menu null.
     */
    public void setMenuLayout(int layout) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // The parent is given only for layout params and attachToRoot is false; addView then
        // places the menu last, so it draws above the content.
        menu = activity.getLayoutInflater().inflate(layout, content, false);
        menu.setVisibility(View.GONE);
        content.addView(menu);
    }

    public void toggle() {
        // Toggles between VISIBLE and GONE; an INVISIBLE menu also becomes VISIBLE.
        menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
