/*
 * Shows the help layout and has no other state or behaviour. The back button closes it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

import android.app.Activity;
import android.os.Bundle;

/**
 * The text frame editor's help: a plain screen with the help text.
 */
public class Helpactivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen);
    }
}
