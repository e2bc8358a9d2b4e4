/*
 * Integer status and error codes for the recharge flow, plus a Serializable holder that carries
 * one formatted code and a description. setErrCode turns an int code into a zero-padded string.
 * The static getErrDes(Context, int) resolves a code to a localized message through string
 * resources and falls back to the unknown-error text. The holder's description only changes when a
 * non-empty text is supplied.
 */
package com.lib.recharge.constant;

import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.R;

import java.io.Serializable;
import java.text.DecimalFormat;

/**
 * @des 支付流程状态枚举值
 */
public class RechargeStatusType implements Serializable{
    public static final int SUCCESS = 0;

    public static final int VIEW_BACK = 1;

    public static final int SYSTEM_BACK = 2;

    public static final int FAIL = 10;

    public static final int NO_SD_CARD = 11;

    public static final int DATA_ERROR = 13;

    public static final int NETWORK_FAIL = 14;

    public static final int NO_NETWORK_CONNECTION = 16;

    public static final int NO_SIM_CARD = 17;

    public static final int ORDER_PAY_FAIL = 18;

    public final static int CONTEXT_REVERT_ERROR = 19;

    public final static int MAKE_ORDER_ERROR = 20;

    public final static int USER_EMPTY = 21;

    public final static int RETURN_MY_ERROR = 22;

    public final static int RECHARGE_DATA_ERROR = 23;

    public final static int PARAM_ERROR = 28;

    public final static int FAIL_REQUEST = 29;

    public final static int BLACK_LIST_ERROR = 30;

    public static final int FAIL_GOOGLE = 33;

    public static final int FAIL_GOOGLE_CONSUM = 34;

    public static final int FAIL_GOOGLE_INIT = 35;

    public static final int FAIL_USER_CANCEL = 36;

    public static final int FAIL_GOOGLE_RESPONSE = 37;

    public static final int FAIL_GOOGLE_UNAVAILABLE = 38;

    public static final int FAIL_GOOGLE_EXCEPTION = 39;

    public static final int FAIL_GOOGLE_PADLOAD_NULL = 40;

    public static final int FAIL_CONTEXT_NULL = 41;

    public static final int FAIL_GOOGLE_NEED_ACKNOWLEDGED = 42;

    public static final int FAIL_GOOGLE_NEED_NULL = 43;

    public static final int FAIL_GOOGLE_RESTORE_DONE = 44;

    public static final int FAIL_RETURN_NULL = 45;

    public static final int FAIL_GOOGLE_QUERY = 46;

    public static final int FAIL_GOOGLE_PENDING = 47;

    public static final int FAIL_INSTANCE_NULL = 48;

    public static final int FAIL_NOTIFY_SERVER = 49;

    public static final int FAIL_GOOGLE_QUERY_HISTORY = 50;

    public static final int FAIL_EBANX_UNCONFIRM = 51;

    public static final int FAIL_APTOIDE_UNCONFIRM = 52;

    public static final int FAIL_CHECK_SKU_DETAIL = 53;

    public static final int SUCCESS_CHECK_SKU_DETAIL = 54;

    /**
     * This has the same value as FAIL_CHECK_SKU_DETAIL, so a switch cannot tell the two apart.
     * getErrDes returns the check-sku message for it.
     */
    public static final int FAIL_GOOGLE_SUB_SUPPORT = 53;

    public static final int ORDER_REWARD_GIFT_FAIL = 7004;//订单用户奖励赠金

    public static final int ORDER_REPEAT_PREMIUM = 5013;//订单重复购买 (已是VIP)

    public static final int ORDER_SECONDARYCARD_FAIL = 5009;//补卡订单报错

    /**
     * Of the large codes, only this one has its own case in getErrDes. 7004, 5013 and 5009 get the
     * unknown-error text.
     */
    public static final int ORDER_REPEAT_SUBSCRIP_FAIL = 3315;//订阅重复购买

    public static final int UNKNOWN_ERROR = 99;

    private static final long serialVersionUID = 6984825252237313450L;

    /**
     * These defaults hold until a setter runs: an empty code and the literal "Unknown Error",
     * which is not a localized resource.
     */
    private String errCode = "";
    private String errDes = "Unknown Error";

    public RechargeStatusType() {
        super();
    }

    public String getErrDes() {
        return errDes;
    }

    /**
     * Only the code changes here. The context is unused, and errDes keeps whatever value it
     * already had.
     */
    public void setErrCode(Context ctx, int code) {
        errCode = errcodeFormat(code);
    }

    public void setErrCode(Context ctx, int code, String des) {
        // A null or empty description falls back to the code-only setter, so the previous
        // description stays in place.
        if (!TextUtils.isEmpty(des)) {
            errDes = des;
            errCode = errcodeFormat(code);
        } else {
            setErrCode(ctx, code);
        }
    }

    /**
     * The pattern pads to at least two digits: 5 gives "05", 36 stays "36", and 7004 stays "7004".
     * A new DecimalFormat is made on each call, so no formatter is shared between threads.
     */
    public static String errcodeFormat(int code) {
        return new DecimalFormat("00").format(code);
    }

    public String getErrCode() {
        return errCode;
    }

    /**
     * This static lookup is independent of any instance's fields. ctx must be non-null, because
     * the text is read with ctx.getString.
     */
    public static String getErrDes(Context ctx, int code) {
        int rid;
        switch (code) {
            case SYSTEM_BACK:
                rid = R.string.str_phone_back_cancel;
                break;
            case VIEW_BACK:
                rid = R.string.str_sys_back_cancel;
                break;
            // Several codes share one message by falling through to a common assignment.
            case ORDER_PAY_FAIL:
            case FAIL_GOOGLE:
            case FAIL_GOOGLE_RESPONSE:
                rid = R.string.str_pay_fail;
                break;
            case FAIL_GOOGLE_CONSUM:
                rid = R.string.str_fail_consum;
                break;
            case FAIL_GOOGLE_INIT:
                rid = R.string.str_fail_google_msg;
                break;
            case FAIL_USER_CANCEL:
                rid = R.string.str_fail_google_cannel;
                break;
            case FAIL_GOOGLE_RESTORE_DONE:
                rid = R.string.str_fail_consum_done;
                break;
            case FAIL_NOTIFY_SERVER:
                rid = R.string.str_fail_notify_server;
                break;
            case FAIL_GOOGLE_EXCEPTION:
                rid = R.string.str_exception;
                break;
            case NO_NETWORK_CONNECTION:
                rid = R.string.str_network_wrong;
                break;
            case NETWORK_FAIL:
                rid = R.string.str_net_retry;
                break;
            case FAIL:
                rid = R.string.str_fail;
                break;
            case CONTEXT_REVERT_ERROR:
                rid = R.string.str_context_fail;
                break;
            case FAIL_GOOGLE_NEED_NULL:
                rid = R.string.str_need_restore_null;
                break;
            case FAIL_RETURN_NULL:
                rid = R.string.str_fail_return_null;
                break;
            case FAIL_GOOGLE_QUERY_HISTORY:
                rid = R.string.str_fail_cache;
                break;
            case FAIL_INSTANCE_NULL:
                rid = R.string.str_fail_instance_null;
                break;
            case MAKE_ORDER_ERROR:
            case FAIL_GOOGLE_PADLOAD_NULL:
                rid = R.string.str_zhifu_order_fail;
                break;
            case FAIL_GOOGLE_QUERY:
                rid = R.string.str_fail_chaxun_null;
                break;
            case NO_SIM_CARD:
                rid = R.string.str_no_sim;
                break;
            case NO_SD_CARD:
                rid = R.string.str_no_sim_retry;
                break;
            case FAIL_GOOGLE_PENDING:
                rid = R.string.str_fast_confirm;
                break;
            case FAIL_REQUEST:
                rid = R.string.str_net_try;
                break;
            case FAIL_EBANX_UNCONFIRM:
                rid = R.string.str_ebanx_un_confirm;
                break;
            case FAIL_APTOIDE_UNCONFIRM:
                rid = R.string.str_aptoide_un_confirm;
                break;
            // FAIL_GOOGLE_SUB_SUPPORT also lands here, because it shares this value.
            case FAIL_CHECK_SKU_DETAIL:
                rid = R.string.str_check_sku_fail;
                break;
            // Both success codes return the same success text.
            case SUCCESS:
            case SUCCESS_CHECK_SKU_DETAIL:
                rid = R.string.str_success;
                break;
            case ORDER_REPEAT_SUBSCRIP_FAIL:
                rid = R.string.str_not_repeat_order;
                break;
            // Every code without its own case lands here, for example DATA_ERROR (13), PARAM_ERROR
            // (28) and ORDER_REWARD_GIFT_FAIL (7004).
            case UNKNOWN_ERROR:
            default:
                rid = R.string.str_unkone_error;
                break;
        }
        return ctx.getString(rid);
    }
}
