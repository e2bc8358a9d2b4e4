/*
 * Displays one year-month entry of a ranking-history filter, with the year shown as given and the
 * month name localized for the app's current language. bindYearMonth highlights the entry when the
 * selected position equals this entry's position. Every constructor runs init, which inflates the
 * binding and then calls the empty onInit hook.
 */
package com.cynonor.meganovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.databinding.ViewRankHistoryFilterBinding;
import com.cynonor.meganovel.utils.CompatUtils;
import com.cynonor.meganovel.utils.LanguageUtils;
import com.cynonor.meganovel.utils.TimeUtils;

public class RankHistoryFilterView extends FrameLayout {
    public ViewRankHistoryFilterBinding binding;

    public RankHistoryFilterView(@NonNull Context context) {
        super(context);
        init();
    }


    /**
     * Expects a string with exactly one hyphen, in the form "<year>-<month>". A string without a
     * hyphen, or one that splits into more or fewer than two parts, returns early and leaves the
     * previous text in place; a null string would throw.
     */
    public void bindYearMonth(String yearMonth,int selectedPos, int pos) {
        if (!yearMonth.contains("-")) {
            return;
        }
        String[] split = yearMonth.split("-");
        if (split.length != 2)
            return;
        binding.tvYear.setText(split[0]);

        String currentLanguage = LanguageUtils.getCurrentLanguage();
        String month = "";
        // The language codes "fr", "th" and "ru" each have their own month helper; every other
        // language uses getMonth.
        switch (currentLanguage) {
            case "fr":
                month = TimeUtils.getFrMonth(split[1]);
                break;

            case "th":
                month = TimeUtils.getThMonth(split[1]);
                break;

            case "ru":
                month = TimeUtils.getRuMonth(split[1]);
                break;
            default:
                month = TimeUtils.getMonth(split[1]);
                break;
        }

        binding.tvMonth.setText(month);
        // Both branches set the mark and the text colour, so rebinding an entry as unselected
        // clears any earlier highlight.
        if (selectedPos==pos){
            binding.selectMark.setVisibility(VISIBLE);
            binding.tvMonth.setTextColor(CompatUtils.getColor(R.color.color_main));
        }else{
            binding.tvMonth.setTextColor(CompatUtils.getColor(R.color.color_100_232C36));
            binding.selectMark.setVisibility(GONE);
        }


    }


    /**
     * Inflation must happen before onInit so that an override can use binding.
     */
    public void init() {
        inflateBinding();
        onInit();
    }

    /**
     * Empty hook that runs after the binding exists; subclasses can override it for extra setup.
     */
    public void onInit() {
    }

    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_rank_history_filter, this, true);

    }

    public RankHistoryFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RankHistoryFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
