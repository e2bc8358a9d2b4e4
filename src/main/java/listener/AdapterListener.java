package listener;

import android.app.Activity;

import com.cynonor.meganovel.adapter.storeAdapter.StoreResourceLibSecondaryAdapter;

/**
 * Item listener that a secondary resource list hands its adapter; it keeps the hosting screen.
 * The rows open their books themselves, so the adapter's listener interface asks nothing more.
 */
public class AdapterListener implements StoreResourceLibSecondaryAdapter.OnItemClickListener {

    public final Activity activity;

    public AdapterListener(Activity activity) {
        this.activity = activity;
    }
}
