/*
 * Builds a policy dialog whose body mixes plain paragraphs with two tappable, colored links, and
 * passes taps on those links to an optional listener. The constructor inflates, binds and fills
 * everything at once, so the caller can set button texts, button listeners and the link listener
 * before showing it. Each link is added by appendLink, which covers its exact range with a click
 * span and a color span.
 */
package com.galronex.smartbed.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.R;
import com.galronex.smartbed.dialog.base.BaseDialog;

/**
 * Policy dialog shown on first launch: a scrolling text with links to the user agreement and the
 * privacy policy, and decline (left) / agree (right) buttons whose listeners the caller sets.
 * Layout: dialog_scroll_view_layout (title_tv, content_tv inside a ScrollView, left_btn, right_btn).
 */
public class ScrollViewDialog extends BaseDialog {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.content_tv)
    TextView mContentTv;
    @BindView(R.id.left_btn)
    public Button mLeftBtn;
    @BindView(R.id.right_btn)
    public Button mRightBtn;

    /**
     * This may stay null, and a link tap then does nothing. The field is read at tap time, so it
     * can be set or replaced after construction.
     */
    private ItemClickListener mItemClickListener;

    /**
     * Views are bound here, so the buttons exist before show().
     */
    public ScrollViewDialog(Context context) {
        super(context);

        setContentView(R.layout.dialog_scroll_view_layout);

        // Must follow setContentView, because binding looks the views up in the dialog's window
        // content.
        ButterKnife.bind(this);

        String user = getString(SrcStringManager.SRC_user_agreement);
        String privacy = getString(SrcStringManager.SRC_privacy_policy);
        // Both names are reused below as the link texts, so the title and the links always match.
        mTitleTv.setText(user + "/" + privacy);
        mLeftBtn.setText(getString(SrcStringManager.SRC_disagree));
        mRightBtn.setText(getString(SrcStringManager.SRC_agree));

        mContentTv.setText(buildContent(user, privacy));
        // ClickableSpan needs LinkMovementMethod to receive taps.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod paints the highlight color behind a link while it is pressed, and
        // transparent hides that flash.
        mContentTv.setHighlightColor(mContext.getResources().getColor(android.R.color.transparent));
    }

    private String getString(int id) {
        return mContext.getResources().getString(id);
    }

    private CharSequence buildContent(String user, String privacy) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Paragraphs are separated by line breaks. The last one gets none, so the first link
        // follows its text directly.
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_thank_user_smart_bed)).append("\n\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_1)).append("\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_2)).append("\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_3)).append("\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_4)).append("\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_5)).append("\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_6)).append("\n\n");
        builder.append(getString(com.galronex.modulesrc.R.string.request_policy_content_read_policy));

        // The agreement link comes first, then the privacy link. Each is wrapped in 《》 and they
        // sit side by side with no separator.
        appendLink(builder, "《" + user + "》", true);
        appendLink(builder, "《" + privacy + "》", false);
        return builder;
    }

    /**
     * Appends a link that calls the protocol (or privacy) callback when tapped.
     */
    private void appendLink(SpannableStringBuilder builder, String text, final boolean protocol) {
        // The length is read before and after the append, so both spans cover exactly the new
        // text, brackets included. EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is
        // later inserted at either edge.
        int start = builder.length();
        builder.append(text);
        int end = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Only the underline is turned off; the link color comes from the
                // ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (mItemClickListener == null) {
                    return;
                }
                // The flag captured when the span was made decides which callback this span fires.
                if (protocol) {
                    mItemClickListener.clickProtocolItemCallback();
                } else {
                    mItemClickListener.clickPrivacyItemCallback();
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color_01)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Taps on the user-agreement and privacy-policy links.
     */
    public interface ItemClickListener {
        void clickProtocolItemCallback();

        void clickPrivacyItemCallback();
    }
}
