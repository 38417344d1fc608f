/*
 * Looks a numeric server error code up in a fixed switch of 413 and 1101 to 1118 and returns its
 * string resource text, or the number itself as text for any other code.
 */
package com.galronex.modulesrc;

import android.content.Context;

/**
 * Maps a server business error code to its error_code_<code> string.
 */
public class ServerExceptionStringManager {

    /**
     * Example: code 1107 gives the text of error_code_1107, code 500 gives "500"; the context is
     * used only for the resource lookup.
     */
    public static String getMessageString(Context context, int code) {
        int resId = getMessageResId(code);
        // Codes without a string of their own are shown as the bare number.
        if (resId == 0) {
            return String.valueOf(code);
        }
        return context.getResources().getString(resId);
    }

    /**
     * 0 marks "no string"; generated resource ids are never 0, so it cannot clash with a real one.
     */
    private static int getMessageResId(int code) {
        switch (code) {
            case 413:
                return R.string.error_code_413;
            case 1101:
                return R.string.error_code_1101;
            case 1102:
                return R.string.error_code_1102;
            case 1103:
                return R.string.error_code_1103;
            case 1104:
                return R.string.error_code_1104;
            case 1105:
                return R.string.error_code_1105;
            case 1106:
                return R.string.error_code_1106;
            case 1107:
                return R.string.error_code_1107;
            case 1108:
                return R.string.error_code_1108;
            case 1109:
                return R.string.error_code_1109;
            case 1110:
                return R.string.error_code_1110;
            case 1111:
                return R.string.error_code_1111;
            case 1112:
                return R.string.error_code_1112;
            case 1113:
                return R.string.error_code_1113;
            case 1114:
                return R.string.error_code_1114;
            case 1115:
                return R.string.error_code_1115;
            case 1116:
                return R.string.error_code_1116;
            case 1117:
                return R.string.error_code_1117;
            case 1118:
                return R.string.error_code_1118;
            // Every code outside the listed cases, negatives included, ends here.
            default:
                return 0;
        }
    }
}
