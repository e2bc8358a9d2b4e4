package com.cynonor.meganovel;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The value 306 is an initial capacity hint, not a limit on how many layouts can be mapped.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(306);

  /**
   * This maps binding variable ids to names. A get on an id that was never put returns null.
   */
  public static class BindingIdLookup {
    /**
     * The capacity of 65 covers ids 0 through 64 exactly. It is only an initial size, and the
     * array grows if more ids are added.
     */
    public static final SparseArray<String> variableNames = new SparseArray<>(65);

    static {
      // Binding variable ids mapped to their variable names
      variableNames.put(1, "CategoryViewModel");
      variableNames.put(2, "GemsViewModel");
      variableNames.put(3, "StoreSecondaryVieModel");
      variableNames.put(4, "TopFansViewModel");
      // Id 0 is listed after 1 to 4, but SparseArray keeps its keys sorted, so the order of these
      // put calls does not change lookups. Putting an id a second time replaces its earlier name
      // instead of adding an entry.
      variableNames.put(0, "_all");
      variableNames.put(5, "authorCenterModel");
      variableNames.put(6, "authorViewModel");
      variableNames.put(7, "bulkOrderViewModel");
      variableNames.put(8, "calendarWriterModel");
      variableNames.put(9, "categoryPageViewModel");
      variableNames.put(10, "categoryViewModel");
      variableNames.put(11, "chapterDataModel");
      variableNames.put(12, "chapterListViewModel");
      variableNames.put(13, "comicDetailViewModel");
      variableNames.put(14, "comicReaderViewModel");
      variableNames.put(15, "commentDetailModel");
      variableNames.put(16, "containerViewModel");
      variableNames.put(17, "contestPageViewModel");
      variableNames.put(18, "createBookLastModel");
      variableNames.put(19, "createBookNextModel");
      variableNames.put(20, "detailViewModel");
      variableNames.put(21, "emailViewModel");
      variableNames.put(22, "exchangeViewModel");
      variableNames.put(23, "expenseVieModel");
      variableNames.put(24, "fansListModel");
      variableNames.put(25, "followersModel");
      variableNames.put(26, "genresViewModel");
      variableNames.put(27, "guideViewModel");
      variableNames.put(28, "historyVieModel");
      variableNames.put(29, "languageModel");
      variableNames.put(30, "loginViewModel");
      variableNames.put(31, "mCreateChapterViewModel");
      variableNames.put(32, "mNewGenerateCoverViewModel");
      variableNames.put(33, "mainViewModel");
      variableNames.put(34, "mangerViewModel");
      variableNames.put(35, "messageViewmodel");
      variableNames.put(36, "mineViewModel");
      variableNames.put(37, "model");
      variableNames.put(38, "moreAwardedBooksViewModel");
      variableNames.put(39, "moreContestViewModel");
      variableNames.put(40, "passwordViewModel");
      variableNames.put(41, "pushViewModel");
      variableNames.put(42, "rankHistoryViewModel");
      variableNames.put(43, "rankPageViewModel");
      variableNames.put(44, "readerCommentModel");
      variableNames.put(45, "readerEndViewModel");
      variableNames.put(46, "readerViewModel");
      variableNames.put(47, "readingViewModel");
      variableNames.put(48, "recentReadViewModel");
      variableNames.put(49, "rechargeViewModel");
      variableNames.put(50, "resourceLibViewModel");
      variableNames.put(51, "settingViewModel");
      variableNames.put(52, "shelfAllBookViewModel");
      variableNames.put(53, "splashViewModel");
      variableNames.put(54, "splitBookListViewModel");
      variableNames.put(55, "splitChapterListViewModel");
      variableNames.put(56, "storeNativeViewModel");
      variableNames.put(57, "storeViewModel");
      variableNames.put(58, "storesViewModel");
      variableNames.put(59, "userPViewModel");
      variableNames.put(60, "waitUnlockListViewModel");
      variableNames.put(61, "walletViewModel");
      variableNames.put(62, "webViewModel");
      variableNames.put(63, "writeBookInfoModel");
      variableNames.put(64, "writingChapterListViewModel");
    }
  }
}
