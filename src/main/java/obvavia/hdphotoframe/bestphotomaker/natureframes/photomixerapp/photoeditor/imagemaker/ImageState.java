/*
 * An immutable snapshot of an item's centre, scale and angle. ImageItem.getState creates it, and
 * ImageItem.setState copies it back into an item.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker;

/**
 * Where an item sits on the editor canvas: its centre, scale and angle. A replaced photo takes
 * the state of the one it replaces.
 */
public class ImageState {
    final float centerX;
    final float centerY;
    final float scale;
    final float angle;

    ImageState(float centerX, float centerY, float scale, float angle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.scale = scale;
        this.angle = angle;
    }
}
