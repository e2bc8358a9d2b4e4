/*
 * Abstract PagerAdapter base that holds a WeakHashMap of holders keyed by Integer.
 */
package reader.xo.widget.guesture;

import androidx.viewpager.widget.PagerAdapter;

import java.util.WeakHashMap;

public abstract class XoPageAdapter<VH extends XoPageViewHolder> extends PagerAdapter {

    private final WeakHashMap<Integer, VH> holders = new WeakHashMap<>();
}
