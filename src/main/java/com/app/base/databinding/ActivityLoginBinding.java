/*
 * Binds the activity_login layout to typed fields. inflate builds the view tree from that layout
 * resource and passes its root to bind. bind looks up seventeen child views by id, casts the root
 * to ConstraintLayout and hands everything to the constructor. Lookups stop at the first absent id
 * and throw a NullPointerException naming that id, so a returned binding has every field set.
 * Adding, removing or retyping a view in the layout therefore needs matching changes to the
 * fields, the constructor and bind.
 */
package com.app.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.R;
import com.app.base.ui.widget.CountDownTextView;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a layout with
     * another root type fails there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CheckBox cbLoginAgreement;
    @NonNull
    public final EditText etLoginCode;
    @NonNull
    public final EditText etLoginPhone;
    @NonNull
    public final ImageView ivBackLogin;
    @NonNull
    public final ImageView ivLoginLogo;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final TextView loginErrorTip;
    @NonNull
    public final TextView tvLoginAgreement;
    @NonNull
    public final TextView tvLoginCode;
    @NonNull
    public final TextView tvLoginLogin;
    @NonNull
    public final TextView tvLoginPhone;
    @NonNull
    public final AppCompatTextView tvNumber;
    @NonNull
    public final TextView tvOneLogin;
    @NonNull
    public final CountDownTextView tvSendMsgCode;
    @NonNull
    public final View vLoginCode;
    @NonNull
    public final View vLoginCodeLine;
    @NonNull
    public final View vLoginPhone;

    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CheckBox cbLoginAgreement,
                                 @NonNull EditText etLoginCode,
                                 @NonNull EditText etLoginPhone,
                                 @NonNull ImageView ivBackLogin,
                                 @NonNull ImageView ivLoginLogo,
                                 @NonNull LinearLayout llAgreement,
                                 @NonNull TextView loginErrorTip,
                                 @NonNull TextView tvLoginAgreement,
                                 @NonNull TextView tvLoginCode,
                                 @NonNull TextView tvLoginLogin,
                                 @NonNull TextView tvLoginPhone,
                                 @NonNull AppCompatTextView tvNumber,
                                 @NonNull TextView tvOneLogin,
                                 @NonNull CountDownTextView tvSendMsgCode,
                                 @NonNull View vLoginCode,
                                 @NonNull View vLoginCodeLine,
                                 @NonNull View vLoginPhone) {
        this.rootView = rootView;
        this.cbLoginAgreement = cbLoginAgreement;
        this.etLoginCode = etLoginCode;
        this.etLoginPhone = etLoginPhone;
        this.ivBackLogin = ivBackLogin;
        this.ivLoginLogo = ivLoginLogo;
        this.llAgreement = llAgreement;
        this.loginErrorTip = loginErrorTip;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvLoginCode = tvLoginCode;
        this.tvLoginLogin = tvLoginLogin;
        this.tvLoginPhone = tvLoginPhone;
        this.tvNumber = tvNumber;
        this.tvOneLogin = tvOneLogin;
        this.tvSendMsgCode = tvSendMsgCode;
        this.vLoginCode = vLoginCode;
        this.vLoginCodeLine = vLoginCodeLine;
        this.vLoginPhone = vLoginPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so layout
        // attributes on the root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets layout params suited to it; attachToRoot is
        // always false, and any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException, so
            // callers asking to attach must pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so when a break leaves the labeled block, id still
        // holds the missing view's id for the error message.
        int id;
        missingId:
        {
            id = R.id.cb_login_agreement;
            // The found view is assigned to the declared type, so a view with this id but of
            // another class throws ClassCastException instead of breaking out.
            CheckBox cbLoginAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbLoginAgreement == null) {
                break missingId;
            }

            id = R.id.et_login_code;
            EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
            if (etLoginCode == null) {
                break missingId;
            }

            id = R.id.et_login_phone;
            EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (etLoginPhone == null) {
                break missingId;
            }

            id = R.id.iv_back_login;
            ImageView ivBackLogin = ViewBindings.findChildViewById(rootView, id);
            if (ivBackLogin == null) {
                break missingId;
            }

            id = R.id.iv_login_logo;
            ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginLogo == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.login_error_tip;
            TextView loginErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (loginErrorTip == null) {
                break missingId;
            }

            id = R.id.tv_login_agreement;
            TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginAgreement == null) {
                break missingId;
            }

            id = R.id.tv_login_code;
            TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginCode == null) {
                break missingId;
            }

            id = R.id.tv_login_login;
            TextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_phone;
            TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginPhone == null) {
                break missingId;
            }

            id = R.id.tv_number;
            AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_one_login;
            TextView tvOneLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOneLogin == null) {
                break missingId;
            }

            id = R.id.tv_send_msg_code;
            CountDownTextView tvSendMsgCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendMsgCode == null) {
                break missingId;
            }

            id = R.id.v_login_code;
            View vLoginCode = ViewBindings.findChildViewById(rootView, id);
            if (vLoginCode == null) {
                break missingId;
            }

            id = R.id.v_login_code_line;
            View vLoginCodeLine = ViewBindings.findChildViewById(rootView, id);
            if (vLoginCodeLine == null) {
                break missingId;
            }

            id = R.id.v_login_phone;
            View vLoginPhone = ViewBindings.findChildViewById(rootView, id);
            if (vLoginPhone == null) {
                break missingId;
            }

            // Arguments must keep the constructor's parameter order; many of them share a type
            // such as TextView, so a swap would still compile.
            return new ActivityLoginBinding((ConstraintLayout) rootView, cbLoginAgreement,
                    etLoginCode, etLoginPhone, ivBackLogin, ivLoginLogo, llAgreement,
                    loginErrorTip, tvLoginAgreement, tvLoginCode, tvLoginLogin, tvLoginPhone,
                    tvNumber, tvOneLogin, tvSendMsgCode, vLoginCode, vLoginCodeLine, vLoginPhone);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // The string local reuses the label's name, which compiles because labels and variables
        // live in separate namespaces. Callers must catch NullPointerException to handle a missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
