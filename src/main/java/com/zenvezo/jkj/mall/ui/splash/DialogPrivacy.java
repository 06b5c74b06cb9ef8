/*
 * Shows the privacy agreement as a centred dialog with confirm and cancel buttons, which are
 * reported through the OnClickListener given to setPrivacyListener. showAgreement builds a
 * SpannableStringBuilder from the agreement text. For each agreement name, findAllIndices locates
 * every occurrence and applyLinks turns each one into a clickable span that opens the agreement
 * url through the web page route. contentText is only assigned in initView, so initView must have
 * run before showAgreement.
 */
package com.zenvezo.jkj.mall.ui.splash;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.app.base.domain.model.AgreementInfo;
import com.app.base.ui.base.SimpleClickableSpan;
import com.app.base.ui.dialog.base.BaseDialog;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zenvezo.jkj.mall.R;

import java.util.ArrayList;
import java.util.List;

import app.router.RouterHelper;

public class DialogPrivacy extends BaseDialog {

    public TextView contentText;
    /**
     * Stays null until setPrivacyListener is called; taps before that are ignored by the null
     * checks in onClick.
     */
    public OnClickListener clickListener;

    public interface OnClickListener {

        void onCancel();

        void onConfirm();
    }

    public DialogPrivacy(Context context) {
        super(context, R.style.AppDialogTheme, Gravity.CENTER);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_privacy;
    }

    @Override
    public void initView() {
        // Neither the back key nor a touch outside closes the dialog, so the user has to pick one
        // of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthRatio = 0.8f;
        contentText = getView(R.id.tv_content);
        getView(R.id.tv_confirm).setOnClickListener(this);
        getView(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_confirm) {
            if (clickListener != null) {
                clickListener.onConfirm();
            }
        } else if (v.getId() == R.id.tv_cancel) {
            if (clickListener != null) {
                clickListener.onCancel();
            }
        }
    }

    public void setPrivacyListener(OnClickListener lis) {
        this.clickListener = lis;
    }

    // Returns the start index of every occurrence of keyword in content
    public final ArrayList<Integer> findAllIndices(String content, String keyword) {
        ArrayList<Integer> list = new ArrayList<>();
        // A null or empty content gives an empty list without any search.
        if(StringUtils.isEmpty(content)) {
            return list;
        }
        // Each search resumes after the end of the previous match, so matches never overlap: in
        // "abab ab" the keyword "ab" yields 0, 2 and 5, while "aa" in "aaa" yields only 0.
        Integer index = content.indexOf(keyword);
        while (index != -1) {
            list.add(index);
            index = content.indexOf(keyword, index + keyword.length());
        }
        return list;
    }


    // Makes every occurrence of name clickable, opening url in the web page
    public final void applyLinks(SpannableStringBuilder builder, String content, String name, String url, int appSplashColor) {
        // The indices come from content, so they only line up with builder when builder holds the
        // same text, which showAgreement ensures by passing both from one string.
        ArrayList<Integer> indices = findAllIndices(content, name);
        for (Integer integer : indices) {
            // Each occurrence gets its own span in the given colour, covering exactly the name's
            // characters from start to start + name.length(); a tap opens "/web/activity" with the
            // url and the name as title.
            builder.setSpan(new SimpleClickableSpan(new SimpleClickableSpan.OnClickListener() {
                @Override
                public void onClick(android.view.View widget) {
                    RouterHelper.buildPostcardFromPath("/web/activity")
                            .withString("url", url)
                            .withString("title", name)
                            .navigation();
                }
            }, appSplashColor), integer, (integer + name.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public void showAgreement(String content, List<AgreementInfo> agreementList) {
        int appSplashColor = ResourcesCompat.getColor(getContext().getResources(), R.color.app_splash_color, null);
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        // The literal two-character sequence backslash-n is removed rather than turned into a line
        // break. This happens before builder is created, so link offsets are computed on the same
        // text that is shown.
        content = content.replace("\\n", "");
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // A null or empty agreement list leaves the text without any links.
        if(CollectionUtils.isNotEmpty(agreementList)) {
            for (AgreementInfo agreementInfo : agreementList) {
                applyLinks(builder, content, agreementInfo.getName(), agreementInfo.getUrl(), appSplashColor);
            }
        }
        contentText.setText(builder);
    }
}
