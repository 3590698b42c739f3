/*
 * Builds two parallel arrays in the static initializer. types holds every FilterType in
 * declaration order, and names[i] is the constant name of types[i], so both arrays always have the
 * same length.
 */
package obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.effects;

import obvavia.hdphotoframe.bestphotomaker.natureframes.photomixerapp.photoeditor.imagemaker.FilterType;

/**
 * The filters the effect screen offers, in the order of its preview strip, with their labels.
 */
public class FilterCatalog {
    public static final FilterType[] types = FilterType.values();
    public static final String[] names = new String[types.length];

    static {
        for (int i = 0; i < types.length; i++) {
            names[i] = types[i].name();
        }
    }
}
