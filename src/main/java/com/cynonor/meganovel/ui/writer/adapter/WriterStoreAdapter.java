/*
 * Shows the writer's book records in a list. The first row is a tips header, the second is either
 * a banner or a book row depending on showBanner, and the rest are book rows. Row type comes from
 * position alone, yet every row takes one entry in items. So the entry at position 0, and at
 * position 1 when the banner shows, is never drawn as a book. Book rows forward their button
 * clicks to one WriterStoreAdapterItemListener. updateQuitState edits a record in place and
 * redraws just that row.
 */
package com.cynonor.meganovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.meganovel.base.BaseActivity;
import com.cynonor.meganovel.model.WriterRecordListItem;
import com.cynonor.meganovel.ui.writer.view.StoreBannerView;
import com.cynonor.meganovel.ui.writer.view.StoreBookItemView;
import com.cynonor.meganovel.ui.writer.view.StoreBookItemViewTips;
import com.cynonor.meganovel.utils.ListUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class WriterStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private WriterStoreAdapterItemListener itemListener;
    private List<WriterRecordListItem> items = null;
    private BaseActivity activity;
    /**
     * The setter triggers no redraw, so a change only shows on rows whose type and binding are
     * computed afterwards.
     */
    private boolean showBanner = false;
    private WriterRecordListItem selectedItem;

    public WriterStoreAdapter(BaseActivity act) {
        this.activity = act;
        items = new ArrayList<>();
    }

    public void updateItems(List<WriterRecordListItem> mList) {
        // A null or empty list is ignored and the rows already shown stay, so this method cannot
        // clear the list. The later isEmpty check therefore always passes.
        if (mList == null) {
            return;
        }
        if (mList.size() == 0) {
            return;
        }
        items.clear();
        if (!ListUtils.isEmpty(mList)) {
            items.addAll(mList);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 builds the tips header and 3 the banner. Type 2, like any other value, builds a
        // book row; all three share BookViewHolder.
        if (viewType == 1) {
            return new BookViewHolder(new StoreBookItemViewTips(parent.getContext()));
        } else if (viewType == 3) {
            return new BookViewHolder(new StoreBannerView(parent.getContext()));
        } else if (viewType == 2) {
            return new BookViewHolder(new StoreBookItemView(parent.getContext()));
        }
        return new BookViewHolder(new StoreBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the same position-derived type. The tips row ignores its items
        // entry.
        if (getItemViewType(position) == 1) {
            ((BookViewHolder) holder).bindTips(position);
        } else if (getItemViewType(position) == 3) {
            ((BookViewHolder) holder).bindBanner(items.get(position), position);
        } else if (getItemViewType(position) == 2) {
            ((BookViewHolder) holder).bindBookItem(items.get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with showBanner true, positions 0, 1 and 2 get types 1, 3 and 2; with it
        // false, they get 1, 2 and 2.
        if (position == 0) {
            return 1;
        }
        if (position == 1) {
            if (showBanner) {
                return 3;
            } else {
                return 2;
            }
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    /**
     * After a split book is quit ("quit"), the book's row shows the quit state with its exit time.
     */
    public void updateQuitState(String from, String bookId, String exitTime) {
        // Every record whose id matches gets button type 3 and the exit time, and only its row is
        // redrawn. Any other source, or a null id, changes nothing.
        if (!"quit".equals(from) || bookId == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            WriterRecordListItem item = items.get(i);
            if (item != null && bookId.equals(item.getBookId())) {
                item.setChapterOptimizationButtonType(3);
                item.setExitChapterOptimizationTime(exitTime);
                notifyItemChanged(i);
            }
        }
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        private StoreBookItemView bookItemView;
        private StoreBookItemViewTips tipsView;
        private StoreBannerView bannerView;

        /**
         * Only the field matching the view's class is set and the other two stay null. Each bind
         * method relies on the type mapping to reach a holder built with its view.
         */
        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof StoreBookItemView) {
                this.bookItemView = (StoreBookItemView) itemView;
            } else if (itemView instanceof StoreBannerView) {
                this.bannerView = (StoreBannerView) itemView;
            } else if (itemView instanceof StoreBookItemViewTips) {
                this.tipsView = (StoreBookItemViewTips) itemView;
            }
        }

        public void bindTips(int position) {
            tipsView.setTopViewData(showBanner);
        }

        public void bindBanner(WriterRecordListItem book, int position) {

            // The banner always gets the same fixed argument, and the record passed in is not
            // used.
            bannerView.setTopBannerViewData("follower");


            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onBannerClick();
                    }
                    // Click tracking runs after the listener, whether or not a listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void bindBookItem(WriterRecordListItem book, int position) {
            // A null record only passes null to setShareVisibility and skips the rest of the bind,
            // so the reused row keeps whatever else it showed before.
            if (book == null) {
                if (bookItemView != null) {
                    bookItemView.setShareVisibility(null);
                }
                return;
            }
            selectedItem = book;
            // Passes the last index, this row's position and the banner flag so the view can set
            // its state from where the row sits in the list.
            bookItemView.updateSplitState(items.size() - 1, position, showBanner);
            bookItemView.setData(book, position);

            // View callbacks are renamed on the way out: add chapter goes to onManageClick,
            // control to onMoreClick, modify to onEditDetailsClick, sign to onContractClick and
            // info to onShowTips. With no listener set, clicks are dropped.
            bookItemView.setOnStoreBookItemViewListener(new StoreBookItemView.StoreBookItemViewListener() {
                @Override
                public void onAddChapterClick(WriterRecordListItem item) {
                    if (itemListener != null) {
                        itemListener.onManageClick(item);
                    }
                }

                @Override
                public void onBookControlClick(WriterRecordListItem item) {
                    if (itemListener != null) {
                        itemListener.onMoreClick(item);
                    }
                }

                @Override
                public void onShareClick(WriterRecordListItem item) {
                    if (itemListener != null) {
                        itemListener.onShareClick(item);
                    }
                }

                @Override
                public void onInfoClick(View view, String message, int splitState) {
                    if (itemListener != null) {
                        itemListener.onShowTips(view, message, splitState);
                    }
                }

                @Override
                public void onResumeClick(WriterRecordListItem item) {
                    if (itemListener != null) {
                        itemListener.onResumeBook(item);
                    }
                }

                @Override
                public void onModifyClick(WriterRecordListItem item) {
                    if (itemListener != null) {
                        itemListener.onEditDetailsClick(item);
                    }
                }

                @Override
                public void onSignClick(WriterRecordListItem item) {
                    if (itemListener != null) {
                        itemListener.onContractClick(item);
                    }
                }

                @Override
                public void onSplitClick(WriterRecordListItem item, int position) {
                    if (itemListener != null) {
                        itemListener.onSplitButtonClick(item, position);
                    }
                }
            });

        }
    }


    public void setItemListener(WriterStoreAdapterItemListener itemListener) {
        this.itemListener = itemListener;
    }


    /**
     * Receives the actions raised from book rows and the banner. Each method is called only while
     * a listener is set.
     */
    public interface WriterStoreAdapterItemListener {
        void onResumeBook(WriterRecordListItem item);

        void onContractClick(WriterRecordListItem item);

        void onManageClick(WriterRecordListItem item);

        void onEditDetailsClick(WriterRecordListItem item);

        void onMoreClick(WriterRecordListItem item);

        void onShareClick(WriterRecordListItem item);

        void onSplitButtonClick(WriterRecordListItem item, int position);

        void onShowTips(View view, String text, int popType);

        void onBannerClick();
    }
}
