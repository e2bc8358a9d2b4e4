package reader.xo.render;

import java.util.HashMap;

/**
 * text colour, text size and background colour of a block
 */
public class BlockStyle {
    /**
     * Colour names mapped to ARGB values, filled once when the class loads.
     */
    public static final HashMap<String, Integer> namedColors = new HashMap<>();
    /**
     * -1 means unset, and the renderer then keeps the theme colour.
     */
    public int textColor = -1;
    public int textSizePercent = -1;
    public int bgColor = -1;

    static {
        namedColors.put("orange", 0xffffa500);
        namedColors.put("pink", 0xffffc0cb);
    }
}
