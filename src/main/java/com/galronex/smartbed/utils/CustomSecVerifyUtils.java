/*
 * Builds the look of the one-click login page. buildCustomView returns three extra views in this
 * order: an agreement line with clickable links, an "other login ways" label and a
 * certification-service tip. customizeUi returns the UiSettings that hide most built-in parts and
 * keep the login button and checkbox. buildSpanString and gotoAgreementPage back the agreement
 * line; they pick the operator name and link from OperatorUtils.getCellularOperatorType, where
 * types 1, 2 and 3 each map to one string resource and any other value leaves both empty.
 */
package com.galronex.smartbed.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.ui.AgreementPage;
import com.mob.tools.utils.ResHelper;
import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键登录页的自定义View与界面设置
 **/
public class CustomSecVerifyUtils {

    public static final String ACTION_SEC_VERIFY = "action_sec_verify";

    /**
     * 构建自定义View列表
     */
    public static List<View> buildCustomView(final Context context) {
        //设置协议声明的TextView
        TextView agreement = new TextView(context);
        agreement.setText(buildSpanString(context));
        agreement.setGravity(Gravity.CENTER);
        // A transparent highlight stops a tapped link span from showing a coloured background.
        agreement.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
        RelativeLayout.LayoutParams agreementLayout = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        agreementLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        agreementLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The width is changed from WRAP_CONTENT to MATCH_PARENT, so Gravity.CENTER centres the
        // text across the full width minus the 30dp margins on each side.
        agreementLayout.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        agreementLayout.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        agreementLayout.leftMargin = ResHelper.dipToPx(context, 30);
        agreementLayout.rightMargin = ResHelper.dipToPx(context, 30);
        agreementLayout.topMargin = ResHelper.dipToPx(context, 300);
        agreement.setLayoutParams(agreementLayout);

        //设置自定义其他登录方式的TextView
        TextView tvOtherLogin = new TextView(context);
        // Gives the label a fixed resource id so it can be found among the custom views.
        tvOtherLogin.setId(R.id.item_tv);
        tvOtherLogin.setText(context.getResources().getString(SrcStringManager.SRC_login_other_ways));
        tvOtherLogin.setTextColor(context.getResources().getColor(R.color.white));
        RelativeLayout.LayoutParams tvOtherLoginLl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvOtherLoginLl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLoginLl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Both bottom views align to the parent's bottom; 100dp here against 30dp for the tip
        // keeps this label above the tip.
        tvOtherLoginLl.bottomMargin = ResHelper.dipToPx(context, 100);
        tvOtherLogin.setLayoutParams(tvOtherLoginLl);

        //设置运营商认证服务提示的TextView
        String operatorName = "";
        // For any operator type other than 1, 2 or 3, operatorName stays empty and the tip shows
        // only the certification-services text.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            operatorName = context.getResources().getString(SrcStringManager.SRC_cmcc);
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            operatorName = context.getResources().getString(SrcStringManager.SRC_cucc);
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            operatorName = context.getResources().getString(SrcStringManager.SRC_ctcc);
        }
        String info = operatorName + context.getResources().getString(SrcStringManager.SRC_provide_certification_services);
        TextView tvTip = new TextView(context);
        tvTip.setText(info);
        tvTip.setTextSize(12);
        tvTip.setTextColor(context.getResources().getColor(R.color.text_color_07));
        tvTip.setTypeface(Typeface.DEFAULT_BOLD);
        tvTip.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams tipParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        tipParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tipParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tipParams.bottomMargin = ResHelper.dipToPx(context, 30);
        tvTip.setLayoutParams(tipParams);

        // The returned order is agreement, other-login label, then tip.
        List<View> viewList = new ArrayList<>();
        viewList.add(agreement);
        viewList.add(tvOtherLogin);
        viewList.add(tvTip);

        return viewList;
    }

    /**
     * 预授权一键登录界面设置
     */
    public static UiSettings customizeUi(final Context context) {
        // Resource ids are passed where the builder takes them, such as colours and dimens, while
        // the button text and drawable are resolved first. The built-in agreement line is hidden;
        // buildCustomView builds a separate one with its own spans.
        return new UiSettings.Builder()
                .setAgreementUncheckHintType(0)
                .setBackgroundImgId(R.color.theme_color_10)
                .setNavCloseImgHidden(true)
                .setLogoHidden(true)
                .setNumberColorId(R.color.white)
                .setNumberSizeId(R.dimen.dp_20)
                .setSwitchAccHidden(true)
                .setLoginBtnHidden(false)
                .setLoginBtnTextId(context.getResources().getString(SrcStringManager.SRC_one_click_login))
                .setLoginBtnTextBold(true)
                .setLoginBtnImgId(context.getResources().getDrawable(R.drawable.shape_login_btn_normal_btn))
                .setLoginBtnHeight(R.dimen.dp_40)
                .setLoginBtnTextSize(R.dimen.dp_15)
                .setCheckboxHidden(false)
                .setAgreementHidden(true)
                .setSloganHidden(true)
                .setBottomTranslateAnim(true)
                .build();
    }

    /**
     * Builds "prefix + 《operator terms》 + 《user agreement/privacy policy》 + suffix". The whole
     * string gets the default colour, then each bracketed part gets its own colour and a click
     * handler.
     */
    private static SpannableString buildSpanString(final Context context) {

        String operatorName = "";
        String operatorLink = "";
        // When the type is not 1, 2 or 3, operatorLink stays empty, so tapping the operator terms
        // does nothing because gotoAgreementPage returns early on an empty URL.
        if (OperatorUtils.getCellularOperatorType() == 1) {
            operatorName = context.getResources().getString(SrcStringManager.SRC_cmcc);
            operatorLink = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (OperatorUtils.getCellularOperatorType() == 2) {
            operatorName = context.getResources().getString(SrcStringManager.SRC_cucc);
            operatorLink = "https://ms.zzx9.cn/html/oauth/protocol2.html";
        } else if (OperatorUtils.getCellularOperatorType() == 3) {
            operatorName = context.getResources().getString(SrcStringManager.SRC_ctcc);
            operatorLink = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true&returnUrl=";
        }
        final String finalUrl = operatorLink;
        // The operator name and the terms text are wrapped in 《 》. For example, name "N" and terms
        // "T" give "《NT》".
        String protocol = "《" + operatorName + context.getResources().getString(SrcStringManager.SRC_terms_of_certification_service) + "》";
        final String ageement = "《" + context.getResources().getString(SrcStringManager.SRC_user_agreement) + "/" + context.getResources().getString(SrcStringManager.SRC_privacy_policy) + "》";
        String message = context.getResources().getString(SrcStringManager.SRC_registered_representative_agreed) + protocol + ageement + context.getResources().getString(SrcStringManager.SRC_authorization_login_with_number);
        //设置Spannable的默认颜色
        int defaultColor = MobSDK.getContext().getResources().getColor(R.color.text_color_07);
        int highlightColor = Color.parseColor("#FFFE7A4E");
        int agreeColor = Color.parseColor("#FF4E96FF");
        SpannableString spannableString = new SpannableString(message);
        // indexOf gives the first match. For example, with a 10-character prefix, index is 10 and
        // the span covers [10, 10 + protocol.length()).
        int index = message.indexOf(protocol);
        // The default colour covers the whole message first; the narrower colour spans set later
        // over the link ranges take effect there.
        spannableString.setSpan(new ForegroundColorSpan(defaultColor), 0, message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //要设置的点击事件，这里设置了点击以后打开认证服务协议
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super is not called, so the span draws with no underline and without the default
                // link colour; its colour comes only from the ForegroundColorSpan added
                // afterwards.
                ds.setUnderlineText(false);// 去掉下划线
            }

            @Override
            public void onClick(View widget) {
                gotoAgreementPage(finalUrl, context.getResources().getString(SrcStringManager.SRC_operator_terms_of_service));
            }
        }, index, index + protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(highlightColor), index, index + protocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(ageement)) {
            // The agreement text comes right after the protocol in message, so its first match
            // starts at index + protocol.length() unless the prefix already contains the same
            // text.
            int ageIndex = message.indexOf(ageement);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);// 去掉下划线
                }

                @Override
                public void onClick(View widget) {
                    // Opens a fixed privacy-policy page and uses the bracketed agreement text as
                    // the page title.
                    gotoAgreementPage("http://www.smartbed-vendor.example/privacypolicy.html", ageement);
                }
            }, ageIndex, ageIndex + ageement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(agreeColor), ageIndex, ageIndex + ageement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    /**
     * 跳转协议页面
     *
     * @param url   协议URL
     * @param title 协议标题
     */
    private static void gotoAgreementPage(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AgreementPage agreementPage = new AgreementPage();
        Intent intent = new Intent();
        intent.putExtra("extra_agreement_url", url);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("privacy", title);
        }
        agreementPage.show(MobSDK.getContext(), intent);
    }
}
