package com.lib.recharge.listener;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;
import java.util.Map;

/**
 * The app's side of a recharge. Product prices arrive through onSkuDetailsResult, which callers
 * may implement under its other name onLocalizationLoaded.
 */
public interface RechargeStatusListener {
    void onSuccess(Map<String, String> map);

    void onFail(Map<String, String> map);

    default void onStatusChanged(int status, Map<String, String> map) {
    }

    default void onSkuDetailsResult(Map<String, String> map, List<LocalizationInfo> list) {
        onLocalizationLoaded(map, list);
    }

    default void onLocalizationLoaded(Map<String, String> map, List<LocalizationInfo> list) {
    }
}
