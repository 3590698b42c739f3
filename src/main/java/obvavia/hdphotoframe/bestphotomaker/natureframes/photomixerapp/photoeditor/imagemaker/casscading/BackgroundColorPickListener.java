/*
 * Receives the result of a colour-picker dialog for the text background. On OK it stores the
 * colour on the owning activity and paints the text view's background with it; cancel changes
 * nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    BackgroundColorPickListener(Pcecadnameacts activity) {
        owner = activity;
        }

            
        final Pcecadnameacts owner;
            

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
       owner.backgroundColor = color;
         owner.textView.setBackgroundColor(owner.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

}
