/*
 * Lists the two flip modes, Ubhais and Aaadis.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

public enum FlipMode {
    Ubhais,
    Aaadis
}
