// Stand-in for umeng verify (one-tap carrier sign-in, not served here): a view that the app adds
// to the carrier's sign-in page.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

public class UMAuthRegisterViewConfig {
    public final int rootViewId;
    public final View view;
    public final UMCustomInterface customInterface;

    private UMAuthRegisterViewConfig(Builder builder) {
        this.rootViewId = builder.rootViewId;
        this.view = builder.view;
        this.customInterface = builder.customInterface;
    }

    public static class Builder {
        private int rootViewId;
        private View view;
        private UMCustomInterface customInterface;

        public Builder setRootViewId(int rootViewId) {
            this.rootViewId = rootViewId;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            this.customInterface = customInterface;
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig(this);
        }
    }
}
