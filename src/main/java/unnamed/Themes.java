/*
 * Holds the fixed themes the paths screen offers as buttons and turns stored names back into
 * themes.
 */
package unnamed;

import java.util.List;

/**
 * The app's themes; "foxhole" is the default.
 */
public final class Themes {
    public static final Theme foxhole = new Theme("foxhole", Color.pack(0xFFFFF4E6), Color.pack(0xFFB34700));
    public static final Theme fjord = new Theme("fjord", Color.pack(0xFFE8F1F8), Color.pack(0xFF0B4F7A));
    /**
     * The order here is the order of the theme buttons.
     */
    public static final List all = List.of(foxhole, fjord);

    private Themes() {
    }

    /** The theme of that name; a name it doesn't know gives the default. */
    public static Theme byName(String name) {
        for (Object theme : all) {
            if (((Theme) theme).name.equals(name)) {
                return (Theme) theme;
            }
        }
        // A null name also lands here, since a known name never equals null.
        return foxhole;
    }
}
