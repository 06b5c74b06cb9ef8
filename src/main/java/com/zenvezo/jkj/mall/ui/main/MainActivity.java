/*
 * Hosts the home, classify and my tabs and swaps their fragments in one container. Each fragment
 * is created through the router the first time its tab is shown, then only hidden and shown. A tab
 * tap goes onClick → switchTab → updateTabSelection and showFragment. selectTab and RxBus
 * "change_tab" events reuse that path by simulating the tap. Start-up handles push intents,
 * initialises app services and, a moment later, configures and starts the update check. onDestroy
 * releases the share, login and update components and notifies the analytics SDK.
 */
package com.zenvezo.jkj.mall.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.constant.Constants;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.helper.AccountHelper;
import com.app.base.ui.base.AppBaseFragment;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.widget.MainBottomItem;
import com.common.lib.common.BaseConstants;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.ui.update.UpdateConfig;
import com.common.lib.ui.update.UpdateManager;
import com.common.lib.ui.update.model.CheckEntity;
import com.common.lib.ui.update.model.DisplayMobileEntity;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.RequestParams;
import com.common.lib.ui.update.util.UpdateSP;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.event.ChangeTabEvent;
import com.zenvezo.jkj.mall.ui.classify.FragmentClassify;
import com.zenvezo.jkj.mall.util.AppInitializer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import app.login.LoginHelper;
import app.share.ShareHelper;
import app.router.RouterHelper;
import push.SdkInitializer;
import app.statistic.BuryingPointUtils;
import app.tracking.AppStatusTracker;
import com.common.lib.ui.update.listener.DefaultNotificationDownloadListener;
import update.MobileNetworkPromptClickListener;
import com.common.lib.ui.update.manager.DefaultMobileNetworkPrompter;
import com.common.lib.ui.update.manager.DefaultUpdatePrompter;
import channel.ChannelUtils;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/basic/main")
public class MainActivity extends AppMVPActivity<MainContract.Presenter<MainContract.View>>
        implements MainContract.View, RxBus.EventListener {
    public static final String TAG = "MainActivity";

    /**
     * Tab indices used by selectTab, switchTab and ChangeTabEvent.getTabIndex.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_CLASSIFY = 1;
    public static final int TAB_MY = 2;
    /**
     * 当前选中的Tab索引
     */
    public int currentTabIndex = -1;

    /**
     * 底部Tab父布局
     */
    public View bottomTabsContainer;

    /**
     * 底部Tab父布局分割线
     */
    public View dividerBottomTabs;

    /**
     * Set in initView with this activity as their click listener, so performClick on a tab runs
     * onClick.
     */
    public MainBottomItem homeTab,
            classifyTab,
            myTab;


    public FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its tab is first shown; showFragment then creates and
     * adds it, and later only hides and shows it.
     */
    public AppBaseFragment homeFragment;
    public FragmentClassify classifyFragment;
    public AppBaseFragment myFragment;

    /**
     * Tab初始化完成标记，初始化前的首页点击不上报
     */
    public Boolean tabsReady = false;

    /**
     * Uses performClick so a programmatic switch takes the same path as a tap, including onClick's
     * login check and analytics. An index outside the three constants does nothing.
     */
    public void selectTab(int tab) {
        switch (tab) {
            case TAB_HOME:
                homeTab.performClick();
                break;
            case TAB_CLASSIFY:
                classifyTab.performClick();
                break;
            case TAB_MY:
                myTab.performClick();
                break;
        }
    }


    /**
     * Called last by checkAppUpdate, after UpdateConfig has been set up. The manager is kept in
     * updateManager so releaseResources can release it.
     */
    public final void startUpdate() {
        updateManager = new UpdateManager.Builder(this)
                .setDebug(Constants.debugMode)
                .build();
        updateManager.start();
    }

    @Override
    public MainContract.Presenter<MainContract.View> createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Hides every fragment that exists, so the one added or shown next in the same transaction is
     * the only visible one. A null transaction or null fragments are skipped.
     */
    public final void hideAllFragments(FragmentTransaction ft) {
        if (ft == null) return;

        if (null != homeFragment) ft.hide(homeFragment);

        if (null != classifyFragment) ft.hide(classifyFragment);


        if (null != myFragment) ft.hide(myFragment);

    }

    /**
     * Builds the version-check request and the dialog texts and registers them on UpdateConfig
     * with the default prompters and download listener. Only then does it start the update
     * manager.
     */
    public final void checkAppUpdate(Context context) {


        // Constants.channel is the prefix that the version endpoint path is appended to.
        String serverUrl = Constants.channel + "user/app/version";
        UpdateSP.init(context.getApplicationContext());

        com.common.lib.ui.update.model.RequestParams params = com.common.lib.ui.update.model.RequestParams.get();
        // Parameters identify the installed version code, the user agent sent as bundleName, the
        // platform and the distribution channel.
        params.put("versionCode", BaseConstants.versionCode);
        params.put("bundleName", Constants.userAgent);
        // 1是安卓
        params.put("phoneSystem", "1");
        params.put("channel", ChannelUtils.getChannel());


        CheckEntity entity = new CheckEntity();
        entity.setUrl(serverUrl);
        entity.setParams(params);


        // The forced-update title and button are set apart from the normal positive and negative
        // buttons; both update buttons share the common_update string.
        DisplayUpdateEntity displayEntity = new DisplayUpdateEntity();
        displayEntity.setTitle(context.getString(R.string.update_title));
        displayEntity.setTitleForce(context.getString(R.string.update_title_force));
        displayEntity.setContent(context.getString(R.string.update_content));
        displayEntity.setBtnForce(context.getString(R.string.common_update));
        displayEntity.setBtnPositive(context.getString(R.string.common_update));
        displayEntity.setBtnNegative(context.getString(R.string.comment_cancel));


        // Texts for the mobile-network prompt, taken from the update_cellular_tips and
        // continue/cancel strings.
        DisplayMobileEntity mobileEntity = new DisplayMobileEntity();
        mobileEntity.setTitle(context.getString(R.string.update_cellular_tips_title));
        mobileEntity.setContent(context.getString(R.string.update_cellular_tips_content));
        mobileEntity.setBtnPositive(context.getString(R.string.update_continue_btn));
        mobileEntity.setBtnNegative(context.getString(R.string.update_cancel_btn));


        // All set-up goes onto the UpdateConfig.getConfig() instance, the same one
        // releaseResources later releases.
        UpdateConfig
                .getConfig()
                .init(context.getApplicationContext())
                .setCheckEntity(entity)
                .setDisplayMobileEntity(mobileEntity)
                .setDisplayUpdateEntity(displayEntity)
                .setUpdatePrompter(new DefaultUpdatePrompter())
                .setOnDownloadListener(new DefaultNotificationDownloadListener(context))
                .setMobileNetworkPrompter(new DefaultMobileNetworkPrompter())
                .setOnMobileNetworkPromptClickListener(new MobileNetworkPromptClickListener());

        startUpdate();
    }

    /**
     * False until the first tab switch, since currentTabIndex starts at -1.
     */
    public boolean isHomeTabSelected() {
        return currentTabIndex == TAB_HOME;
    }

    /**
     * All release steps share one try block: an exception is logged and skips the remaining steps,
     * but onDestroy still reaches super.onDestroy().
     */
    public final void releaseResources() {
        try {
            ShareHelper.getInstance().release();
            LoginHelper.getInstance().release();
            if (null != updateManager) {
                // Nulled after release, so a second call skips it.
                updateManager.release(true);
                updateManager = null;
            }
            UpdateConfig.getConfig().release();

            MobclickAgent.onKillProcess(this);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public UpdateManager updateManager;

    /**
     * 切换底部Tab时设置Tab栏样式
     *
     * @param isDark 深色标识，黑底
     */
    public void updateBottomBarStyle(boolean isDark) {
        // Dark style gives a black background and black divider; light style gives white with the
        // bg_collect divider colour.
        bottomTabsContainer.setBackgroundResource(isDark ? R.color.black : R.color.white);
        dividerBottomTabs.setBackgroundResource(isDark ? R.color.black : R.color.bg_collect);
    }

    /**
     * 显示指定索引的Fragment
     */
    public final void showFragment(int position) {
        // The fragment manager is fetched on first use and reused after that.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Hiding comes before adding or showing the target in the same transaction, so one
        // fragment is visible after the commit.
        hideAllFragments(transaction);
        switch (position) {
            case TAB_HOME:
                if (null == homeFragment) {
                    // The router creates the fragment and it is added under a tag. The field is
                    // assigned here, before the commit, so code running right after the click can
                    // already use it.
                    homeFragment = (AppBaseFragment) RouterHelper.navigation("/tab/home");

                    transaction.add(R.id.fl_container, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                    // onResume is called by hand on re-show, because hide/show alone does not
                    // change a fragment's lifecycle state.
                    homeFragment.onResume();
                }
                break;
            case TAB_CLASSIFY:
                if (null == classifyFragment) {
                    classifyFragment = (FragmentClassify) RouterHelper.navigation("/tab/classify");

                    transaction.add(R.id.fl_container, classifyFragment, "classify");
                } else {
                    transaction.show(classifyFragment);
                    classifyFragment.onResume();
                }
                break;

            case TAB_MY:
                if (null == myFragment) {
                    myFragment = (AppBaseFragment) RouterHelper.navigation("/tab/my");

                    transaction.add(R.id.fl_container, myFragment, "my");
                } else {
                    transaction.show(myFragment);
                    myFragment.onResume();
                }
                break;

        }
        // commitAllowingStateLoss lets the switch go through even after state saving has begun,
        // where commit() would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 更新Tab选中状态
     */
    public final void updateTabSelection(int position) {
        // Marks exactly one of the three tabs selected; any other position leaves the selection
        // unchanged.
        switch (position) {
            case TAB_HOME:
                homeTab.setSelected(true);
                classifyTab.setSelected(false);
                myTab.setSelected(false);
                break;
            case TAB_CLASSIFY:
                homeTab.setSelected(false);
                classifyTab.setSelected(true);
                myTab.setSelected(false);
                break;

            case TAB_MY:
                homeTab.setSelected(false);
                classifyTab.setSelected(false);
                myTab.setSelected(true);
                break;

        }
    }

    /**
     * 切换Tab
     */
    public final void switchTab(int position) {
        // Re-tapping the current tab does nothing. Because currentTabIndex starts at -1, the first
        // call switches whatever tab it gets.
        if (position != currentTabIndex) {
            currentTabIndex = position;
            // 更新Tab选中状态
            updateTabSelection(position);
            // 显示对应的Fragment
            showFragment(position);
        }
    }

    public void setLightStatusBar(boolean isLight) {
        // isLight true asks the immersion bar for dark status-bar text and icons, suited to a
        // light background.
        getImmersionBar().statusBarDarkFont(isLight).init();
    }

    public final void handleIntent(Intent intent) {
        if (null == intent) return;

        // A push payload takes priority: it is handed to the push SDK and the rest of the intent
        // is ignored.
        String pushMessage = intent.getStringExtra("pushMessage");
        if (!TextUtils.isEmpty(pushMessage)) {
            SdkInitializer.handlePushClick(this, pushMessage);
            return;
        }

        Uri uri = intent.getParcelableExtra("info");
        if (null != uri && "/share".equals(uri.getPath())) {
            String id = uri.getQueryParameter("productId");
        }
    }


    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }


    @Override
    public boolean hasDefaultToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();

        // Subscribes to the "change_tab" tag, tied to this activity's lifecycle; matching events
        // arrive in onEvent.
        RxBus.getInstance().listenTags(this, lifecycle, "change_tab");

        handleIntent(getIntent());

        AppInitializer.init(this, true, false,null);

        PushAgent.getInstance(this).onAppStart();

        // Needs dividerBottomTabs, assigned in initView, to be set already. The update check runs
        // 100 ms later on the main thread.
        dividerBottomTabs.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkAppUpdate(getApplicationContext());
            }
        }, 100);
        // Registers the AppStatusTracker for the library's foreground/background change callbacks
        // and keeps it in lifecycleCallback.
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(lifecycleCallback = new AppStatusTracker());
    }

    public AppStatusTracker lifecycleCallback;

    @Override
    public void initView() {
        super.initView();

        dividerBottomTabs = findView(R.id.divider_bottom_tabs);
        bottomTabsContainer = findView(R.id.ll_bottom_tabs_container);
        homeTab = findView(R.id.tab_home);
        classifyTab = findView(R.id.tab_classify);
        myTab = findView(R.id.tab_my);

        // One colour state list serves all three tabs, so each tab's text colour can follow its
        // own selected state.
        ColorStateList colorList =
                getResources().getColorStateList(com.app.base.R.color.main_bottom_tab_item_text_color);

        homeTab.setText(R.string.home_tab);
        homeTab.setTextColor(colorList);
        homeTab.setIconResId(R.drawable.space_item_icon_for_home_selector);
        homeTab.setOnClickListener(this);

        classifyTab.setText(R.string.classify_tab);
        classifyTab.setTextColor(colorList);
        classifyTab.setIconResId(R.drawable.space_item_icon_for_classify_selector);
        classifyTab.setOnClickListener(this);

        myTab.setText(R.string.my_tab);
        myTab.setTextColor(colorList);
        myTab.setIconResId(R.drawable.space_item_icon_for_my_selector);
        myTab.setOnClickListener(this);

        // Shows the home fragment at start-up through onClick, while tabsReady is still false.
        homeTab.performClick();

        // Set only after the simulated home click above; onClick checks this flag before recording
        // the home event.
        tabsReady = true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each tab tap records a TAB_CLICK event with that tab's label; only the home event
        // depends on tabsReady.
        switch (v.getId()) {
            case R.id.tab_home:
                switchTab(TAB_HOME);

                //初始化时的自动点击不上报
                if (Boolean.TRUE.equals(tabsReady)) {
                    //首页点击
                    BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE, EventEnum.TAB_CLICK, new HashMap<>(Map.of("click", "首页")));
                }
                break;
            case R.id.tab_classify:
                switchTab(TAB_CLASSIFY);

                //分类点击
                BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE, EventEnum.TAB_CLICK, new HashMap<>(Map.of("click", "分类")));
                break;
            case R.id.tab_my:
                // Without a login the tab does not switch and the login screen opens instead; the
                // click event below is recorded either way.
                if (AccountHelper.isLoggedIn()) {
                    switchTab(TAB_MY);
                } else {
                    //未登录
                    LoginHelper.getInstance().startLoginInternal(this, true);
                }

                //我的点击
                BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE, EventEnum.TAB_CLICK, new HashMap<>(Map.of("click", "我的")));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy(); failures inside are logged rather than thrown.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onEvent(RxBus.Event event) {
        // Events that arrive after the activity has finished are dropped.
        if (isFinished()) return;
        if (null == event) return;
        if (TextUtils.equals(event.getTag(), "change_tab")) {
            Object content = event.getContent();
            if (content instanceof ChangeTabEvent) {
                ChangeTabEvent changeTabEvent = (ChangeTabEvent) content;
                // Goes through the tab's click, so a request for the my tab without a login opens
                // the login screen instead of switching.
                selectTab(changeTabEvent.getTabIndex());
                if (changeTabEvent.getClassify1SelectedId() != null && changeTabEvent.getTabIndex() == TAB_CLASSIFY) {
                    // classifyFragment is non-null here: selectTab's click has just created it in
                    // showFragment, or it already existed.
                    classifyFragment.setSelectedId(changeTabEvent.getClassify1SelectedId());
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles push payloads again when the running activity receives a new intent.
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the push SDK's resetBadge on every resume.
        SdkInitializer.resetBadge(this);
    }

    /**
     * super is not called, so nothing is written to the bundle, the fragment manager's state
     * included. After recreation the fragment fields start null and showFragment builds new
     * fragments.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }

    @Override
    public boolean transparentStatusBar() {
        return false;
    }

    /**
     * The my tab gets black bars with light status-bar text; home and classify get white bars with
     * dark status-bar text.
     */
    public void applyTabTheme(int position) {

        if (position == TAB_MY) {
            updateBottomBarStyle(true);
            setLightStatusBar(false);
        } else {
            updateBottomBarStyle(false);
            setLightStatusBar(true);
        }

    }
}
