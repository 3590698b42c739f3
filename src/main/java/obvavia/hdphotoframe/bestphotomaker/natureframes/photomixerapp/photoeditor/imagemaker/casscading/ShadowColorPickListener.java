/*
 * On OK of the colour picker, stores the chosen shadow colour on the activity. It then applies
 * that colour as a text shadow offset 3 px left and 3 px down with almost no blur; cancel does
 * nothing.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    ShadowColorPickListener(Pcecadnameacts activity) {
        owner = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.shadowColor = color;
        owner.textView.setShadowLayer(0.01F, -3F, 3F, owner.shadowColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    final Pcecadnameacts owner;
}
