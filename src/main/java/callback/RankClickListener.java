/*
 * Handles a tap on a ranking history row by dropping it when the record is null or
 * CheckDoubleClick.isFastDoubleClick reports a fast repeat. Otherwise it passes the record's
 * action type and book id to JumpPageUtils.storeCommonClick along with the held activity.
 */
package callback;

import android.app.Activity;
import android.view.View;

import com.cynonor.meganovel.adapter.RankHistoryAdapter;
import com.cynonor.meganovel.model.RecordsBean;
import com.cynonor.meganovel.utils.JumpPageUtils;
import com.cynonor.meganovel.view.category.RankBookView;
import com.lib.ads.utils.CheckDoubleClick;

/**
 * Opens the tapped book of a ranking history and logs the click on its row.
 */
public class RankClickListener implements RankHistoryAdapter.OnItemClickListener {

    public final Activity activity;

    public RankClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, RecordsBean record) {
        if (record == null || CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        JumpPageUtils.storeCommonClick(activity, record.getActionType(), null, record.getBookId(), null, null, null);
        // Only a RankBookView row reports event "2"; for any other view the click is still stored.
        if (view instanceof RankBookView) {
            ((RankBookView) view).reportEvent("2");
        }
    }
}
