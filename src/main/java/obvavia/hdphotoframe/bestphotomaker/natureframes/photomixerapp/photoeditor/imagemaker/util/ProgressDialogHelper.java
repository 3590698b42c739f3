/*
 * A ProgressDialog the user can't cancel, so whoever shows it must also dismiss it.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The modal "working..." dialog the editors and their tasks show while they load or save.
 */
public class ProgressDialogHelper extends ProgressDialog {

    public ProgressDialogHelper(Context context) {
        super(context);
        setCancelable(false);
    }
}
