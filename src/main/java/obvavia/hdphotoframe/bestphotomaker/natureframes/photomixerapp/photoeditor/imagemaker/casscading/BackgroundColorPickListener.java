package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.casscading;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    BackgroundColorPickListener(Pcecadnameacts composeframeactivity) {
        owner = composeframeactivity;
        }

            
        final Pcecadnameacts owner;
            

    @Override
    public void onOk(AmbilWarnaDialog ambilwarna, int i) {
       // The color is kept on the owner as well as applied, so owner.backgroundColor matches the
       // view.
       owner.backgroundColor = i;
         owner.textView.setBackgroundColor(owner.backgroundColor);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarna) {
    }

}
