/*
 * On OK of the colour picker, sets the chosen colour directly on the text view. Unlike the shadow
 * and background listeners, it keeps no copy on the activity, and cancel does nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    TextColorPickListener(Pcecadnameacts activity) {
        owner = activity;
        }

        final Pcecadnameacts owner;
            

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
     owner.textView.setTextColor(color);
    }
    
    
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

   
}
