/*
 * Defines the MVP pair for the withdrawal screen: the presenter loads data and sends sign-in,
 * binding and withdrawal requests, and the view gets each result through its matching callback.
 */
package com.zenvezo.jkj.mall.ui.withdraw.withdraw;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.alipay.BindAlipayDTO;
import com.zenvezo.jkj.mall.domain.withdraw.ObtainCoinsDTO;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawCheckResult;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawInfo;
import com.zenvezo.jkj.mall.domain.withdraw.WithdrawSubmit;

public interface WithdrawContract {

    interface View extends BaseContract.BaseView {
        void showWithdrawInfo(WithdrawInfo info);

        void onBindResult(boolean result);

        /**
         * Gets a check result, or a null result with an error message when the check fails.
         */
        void onWithdrawCheck(WithdrawCheckResult result, String checkError);

        void onWithdrawResult(boolean success, String rspCode, Object rspMsg);

        void onSignInResult(Object o);

        void onAgreementFetched(String agreement);
    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void loadWithdrawInfo();

        void loadAccountStatus();

        void signIn(ObtainCoinsDTO obtainCoinsDTO);

        void bindAlipayAccount(BindAlipayDTO bindAlipayDTO);

        void withdraw(WithdrawSubmit submit);

        /**
         * Sends the withdrawal once the check passes, so it comes after withdraw.
         */
        void withdrawAfterCheck(WithdrawSubmit submit);
    }
}
