/*
 * Enum with two constants, Ubhais and Aaadis, in that order.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

public enum FlipDirection {
    Ubhais,
    Aaadis;
}
