/*
 * Maps the SIM's MCC+MNC string, read through the application's static context, to one of three
 * carrier codes, or to 0 when it cannot tell.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.galronex.smartbed.application.MyApplication;

/**
 * The mobile carrier of the SIM, from its MCC+MNC code.
 */
public class OperatorUtils {

    private static final int OPERATOR_UNKNOWN = 0;
    private static final int OPERATOR_CMCC = 1;
    private static final int OPERATOR_CUCC = 2;
    private static final int OPERATOR_CTCC = 3;

    /**
     * 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 no SIM or another carrier.
     */
    public static int getCellularOperatorType() {
        // The context comes from the application class, so callers pass none. A null context gives
        // 0.
        Context context = MyApplication.getContext();
        if (context == null) {
            return OPERATOR_UNKNOWN;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return OPERATOR_UNKNOWN;
        }
        // getSimOperator gives MCC+MNC, for example "46001". It is empty when there is no SIM.
        String operator = telephonyManager.getSimOperator();
        if (TextUtils.isEmpty(operator)) {
            return OPERATOR_UNKNOWN;
        }
        // Matching is on exact strings. The first three digits are the country code and the rest
        // the network, so "46001" gives 2, while any code not listed, including a foreign one,
        // gives 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return OPERATOR_CMCC;
            case "46001":
            case "46006":
            case "46009":
                return OPERATOR_CUCC;
            case "46003":
            case "46005":
            case "46011":
                return OPERATOR_CTCC;
            default:
                return OPERATOR_UNKNOWN;
        }
    }
}
