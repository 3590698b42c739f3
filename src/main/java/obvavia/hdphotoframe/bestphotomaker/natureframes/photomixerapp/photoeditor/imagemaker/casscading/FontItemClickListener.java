/*
 * Forwards a tap on a font row to the adapter's callback, passing the row's tag as an Object;
 * FontListAdapter set that tag to the font's asset path.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import android.view.View;
import android.widget.TextView;

class FontItemClickListener implements android.view.View.OnClickListener {
    FontItemClickListener(FontListAdapter adapter, TextView textview) {
            owner = adapter;
            textView = textview;
            }

        private final TextView textView;
        final FontListAdapter owner;

        public void onClick(View view) {
            owner.listener.onFontSelected(textView.getTag());
}
}
