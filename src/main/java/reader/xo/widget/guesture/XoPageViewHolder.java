/*
 * Declares no members; it serves as the bound for XoPageAdapter's holder type.
 */
package reader.xo.widget.guesture;

public class XoPageViewHolder {

}
