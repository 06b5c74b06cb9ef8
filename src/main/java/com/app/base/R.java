package com.app.base;

public final class R {
  public static final class anim {
    public static final int fade_in=0x7f010027;
    public static final int fade_out=0x7f010028;
    public static final int roll_down=0x7f010049;
    public static final int roll_up=0x7f01004a;
    public static final int scroll_to_bottom=0x7f01004b;
    public static final int slide_in_left=0x7f01004c;
    public static final int slide_in_right=0x7f01004d;
    public static final int slide_out_left=0x7f01004e;
    public static final int slide_out_right=0x7f01004f;
  }
  public static final class attr {
    /**  顶部导航栏 图标设置  */
    public static final int backIcon=0x7f03004f;
    /**  顶部导航栏 图标到左边的距离  */
    public static final int backToLeftBorderMargin=0x7f030050;
    /**  顶部导航栏 中间文字设置  */
    public static final int centerText=0x7f0300d2;
    public static final int centerTextColor=0x7f0300d3;
    public static final int centerTextSize=0x7f0300d4;
    /**  顶部导航栏 文本的颜色  */
    public static final int color=0x7f030124;
    /**  渐变色 - 颜色1  */
    public static final int color1=0x7f030125;
    /**  渐变色 - 颜色2  */
    public static final int color2=0x7f030126;
    /**  itemview 控件内容对应的布局ID  */
    public static final int content_id=0x7f03017e;
    /**  虚线 间隙  */
    public static final int dashGap=0x7f0301a1;
    /**  虚线 高度  */
    public static final int dashHeight=0x7f0301a2;
    /**  虚线 宽度  */
    public static final int dashWidth=0x7f0301a3;
    /**  双项选择 默认选择位  */
    public static final int default_checked_index=0x7f0301ad;
    public static final int duration=0x7f0301d5;
    /**  itemview左部editext 是否可编辑  */
    public static final int editable=0x7f0301db;
    public static final int enable=0x7f0301e1;
    /**  itemview 默认是否展开  */
    public static final int expand=0x7f0301f8;
    /**  顶部导航栏,扩展信息 文本左边的间隔  */
    public static final int extraMarginLeft=0x7f03020b;
    /**  顶部导航栏,扩展信息 文本  */
    public static final int extraText=0x7f03020d;
    public static final int extraTextColor=0x7f03020e;
    public static final int extraTextSize=0x7f03020f;
    /**  选项1 text  */
    public static final int first_value=0x7f030224;
    /**  聚焦失败图片资源  */
    public static final int focus_fail_id=0x7f03024b;
    /**  聚焦中图片资源  */
    public static final int focus_focusing_id=0x7f03024c;
    /**  聚焦成功图片资源  */
    public static final int focus_success_id=0x7f03024d;
    /**  form text view的文本分割线 是否显示上下分割线  */
    public static final int ftv_divider=0x7f03025f;
    /**  form text view的文本分割线 下分割线颜色  */
    public static final int ftv_divider_bottom_color=0x7f030260;
    /**  form text view的文本分割线 左分割线颜色  */
    public static final int ftv_divider_left_color=0x7f030261;
    /**  form text view的文本分割线 右分割线颜色  */
    public static final int ftv_divider_right_color=0x7f030262;
    /**  form text view的文本分割线 上分割线颜色  */
    public static final int ftv_divider_top_color=0x7f030263;
    /**  小球间距  */
    public static final int gap=0x7f030264;
    /**  顶部导航栏 图标设置  */
    public static final int leftIcon=0x7f03031d;
    /**  itemview 左侧，"左边标题/文本信息"的 副文本  */
    public static final int leftSubText=0x7f03031e;
    public static final int leftSubTextColor=0x7f03031f;
    public static final int leftSubTextSize=0x7f030320;
    /**  itemview 左边标题/文本  */
    public static final int leftText=0x7f030321;
    public static final int leftTextColor=0x7f030322;
    /**  itemview 左边标题/文本blank时 "hint提示"信息  */
    public static final int leftTextHint=0x7f030323;
    public static final int leftTextHintColor=0x7f030324;
    /**  itemview 左边文本 到图标的距离  */
    public static final int leftTextMarginLeftIcon=0x7f030325;
    public static final int leftTextSize=0x7f030326;
    /**  顶部导航栏 左边文字 到返回按钮的距离  */
    public static final int leftTextToBackMargin=0x7f030327;
    /**  LTR兼容 缩放比例  */
    public static final int ltrScale=0x7f030349;
    /**  View的高度尺寸，可以是任意的XML定义的单位  */
    public static final int mhv_HeightDimen=0x7f03038c;
    /**  View的宽高比  */
    public static final int mhv_HeightRatio=0x7f03038d;
    /**  颜色值1和2的混合色  */
    public static final int mixColor=0x7f030393;
    /**  顶部导航栏 只有文字的时候到左边的距离  */
    public static final int onlyLeftTextToLeftBorderMargin=0x7f0303e9;
    /**  暂停时长  */
    public static final int pauseDuration=0x7f0303ff;
    public static final int ptr_content=0x7f030425;
    public static final int ptr_duration_to_close=0x7f030426;
    public static final int ptr_duration_to_close_header=0x7f030427;
    public static final int ptr_header=0x7f030428;
    public static final int ptr_keep_header_when_refresh=0x7f030429;
    public static final int ptr_pull_to_fresh=0x7f03042a;
    public static final int ptr_ratio_of_header_height_to_refresh=0x7f03042b;
    public static final int ptr_resistance=0x7f03042c;
    public static final int ptr_rotate_ani_time=0x7f03042d;
    /**  起始位置2大小  */
    public static final int radius1=0x7f030436;
    /**  起始位置3大小  */
    public static final int radius2=0x7f030437;
    /**  顶部导航栏 图标设置  */
    public static final int rightIcon=0x7f03044e;
    /**  itemview 右边文本  */
    public static final int rightText=0x7f03044f;
    public static final int rightTextColor=0x7f030450;
    /**  itemview 右边文本blank时 "hint提示"信息  */
    public static final int rightTextHint=0x7f030451;
    public static final int rightTextHintColor=0x7f030452;
    /**  itemview 右边文本 到图标的距离  */
    public static final int rightTextMarginRightIcon=0x7f030453;
    public static final int rightTextSize=0x7f030454;
    /**  顶部导航栏 右边文字 到右边边界的距离  */
    public static final int rightTextToRightBorderMargin=0x7f030455;
    /**  RTL兼容 缩放比例  */
    public static final int rtlScale=0x7f030469;
    /**  结束位置缩放比例  */
    public static final int scaleEndFraction=0x7f030473;
    /**  起始位置缩放比例  */
    public static final int scaleStartFraction=0x7f030475;
    /**  选项2 text  */
    public static final int second_value=0x7f03047d;
    /**  itemview view标题  */
    public static final int title=0x7f0305ae;
    /**  是否使用默认的padding值  */
    public static final int useDefaultPadding=0x7f030625;
    /**  虚线 是否竖向  */
    public static final int vertical=0x7f030629;
  }
  public static final class color {
    public static final int bg_content_color=0x7f050037;
    public static final int black=0x7f050039;
    public static final int color_a1=0x7f050056;
    public static final int color_a2=0x7f050057;
    public static final int color_b1=0x7f050058;
    public static final int color_b2=0x7f050059;
    public static final int color_b3=0x7f05005a;
    public static final int color_b4=0x7f05005b;
    public static final int color_c1=0x7f05005c;
    public static final int color_main=0x7f05005f;
    public static final int default_bg_divider=0x7f050065;
    public static final int default_bg_gray=0x7f050066;
    public static final int default_bg_white=0x7f050067;
    public static final int default_bg_white_second=0x7f050068;
    public static final int default_color_emphasize=0x7f050069;
    public static final int default_color_guide=0x7f05006a;
    public static final int default_dlg_divider=0x7f05006b;
    public static final int default_refresh_color=0x7f05006d;
    public static final int default_sub_text=0x7f05006f;
    public static final int default_text_hint=0x7f050070;
    public static final int default_text_input=0x7f050071;
    public static final int default_text_main=0x7f050072;
    public static final int default_text_second=0x7f050073;
    public static final int default_text_third=0x7f050074;
    public static final int default_toolbar_bg_color=0x7f050075;
    public static final int default_top_title_text_color=0x7f050076;
    public static final int default_webview_indicator_color=0x7f050077;
    public static final int divider=0x7f0500a4;
    public static final int login_end=0x7f0500e6;
    public static final int login_end_50=0x7f0500e7;
    public static final int login_start=0x7f0500e8;
    public static final int login_start_50=0x7f0500e9;
    public static final int main_bottom_tab_item_text_color=0x7f050288;
    public static final int purple_200=0x7f05037e;
    public static final int purple_500=0x7f05037f;
    public static final int purple_700=0x7f050380;
    public static final int selected_text=0x7f05038b;
    public static final int selected_text_not=0x7f05038c;
    public static final int sub_title=0x7f050390;
    /**  默认标签选中的文字颜色  */
    public static final int tab_text_selected_color=0x7f050399;
    /**  默认标签未选中的文字颜色  */
    public static final int tab_text_unselected_color=0x7f05039a;
    public static final int tab_text_unselected_white_color=0x7f05039b;
    public static final int teal_200=0x7f05039d;
    public static final int teal_700=0x7f05039e;
    public static final int text_black=0x7f05039f;
    public static final int text_title=0x7f0503a1;
    public static final int white=0x7f0503fd;
  }
  public static final class dimen {
    public static final int action_bar_min_height=0x7f060054;
    /**
 上下左右间隔
    */
    public static final int base_margin=0x7f060065;
    /**
 头部高度
    */
    public static final int base_top_header_height=0x7f060066;
    /**
 基础文字大小
    */
    public static final int base_top_title_text_size=0x7f060067;
    /**
 公共的item view的横向间隔
    */
    public static final int common_block_ver=0x7f06008b;
    /**
 左右间距
    */
    public static final int common_border_hor=0x7f06008c;
    /**
 上下左右间隔
    */
    public static final int common_border_ver=0x7f06008d;
    public static final int corners_02=0x7f060096;
    public static final int corners_03=0x7f060097;
    public static final int corners_05=0x7f060098;
    public static final int corners_08=0x7f060099;
    public static final int corners_30=0x7f06009a;
    /**
 自定义弹框 圆角
    */
    public static final int custom_dialog_radius=0x7f06009b;
    /**
 默认List的item 右边布局 图标的大小（width = height）
    */
    public static final int default_list_item_icon_width_height=0x7f06009d;
    /**
 红点宽高
    */
    public static final int default_red_dot_width_height=0x7f06009e;
    public static final int divider_005=0x7f0600dc;
    /**
 分割线为1dp
    */
    public static final int divider_1=0x7f0600dd;
    /**
 分割线 为10dp
    */
    public static final int divider_10=0x7f0600de;
    /**
 分割线 为15dp
    */
    public static final int divider_15=0x7f0600df;
    /**
 ItemView 默认扩展信息文本的左边距
    */
    public static final int item_view_default_extra_margin_left=0x7f0600ff;
    /**
 ItemView 默认的上下间距
    */
    public static final int item_view_default_padding_ver=0x7f060100;
    /**
 ItemView 默认文本的左边主则
    */
    public static final int item_view_default_text_margin_left=0x7f060101;
    /**
 ItemView 默认文本大小
    */
    public static final int item_view_default_text_size=0x7f060102;
    public static final int padding_size_00=0x7f060377;
    /**
 默认控件间隔 1
    */
    public static final int padding_size_01=0x7f060378;
    /**
 默认软件间隔 1px
    */
    public static final int padding_size_01px=0x7f060379;
    public static final int padding_size_02=0x7f06037a;
    public static final int padding_size_03=0x7f06037c;
    public static final int padding_size_04=0x7f06037d;
    public static final int padding_size_05=0x7f06037e;
    public static final int padding_size_06=0x7f06037f;
    public static final int padding_size_07=0x7f060380;
    public static final int padding_size_075=0x7f060381;
    public static final int padding_size_08=0x7f060382;
    public static final int padding_size_09=0x7f060383;
    /**
 默认的控件间隔
    */
    public static final int padding_size_10=0x7f060384;
    public static final int padding_size_100=0x7f060385;
    public static final int padding_size_11=0x7f060388;
    public static final int padding_size_111=0x7f06038a;
    public static final int padding_size_12=0x7f06038b;
    public static final int padding_size_120=0x7f06038c;
    public static final int padding_size_13=0x7f06038e;
    public static final int padding_size_14=0x7f06038f;
    public static final int padding_size_15=0x7f060393;
    public static final int padding_size_150=0x7f060394;
    public static final int padding_size_16=0x7f060395;
    public static final int padding_size_160=0x7f060396;
    public static final int padding_size_17=0x7f060397;
    public static final int padding_size_18=0x7f060399;
    public static final int padding_size_180=0x7f06039a;
    public static final int padding_size_19=0x7f06039b;
    /**
 默认的控件间隔
    */
    public static final int padding_size_20=0x7f06039c;
    public static final int padding_size_200=0x7f06039d;
    public static final int padding_size_21=0x7f06039e;
    public static final int padding_size_22=0x7f06039f;
    public static final int padding_size_220=0x7f0603a0;
    public static final int padding_size_23=0x7f0603a1;
    public static final int padding_size_24=0x7f0603a2;
    public static final int padding_size_25=0x7f0603a3;
    public static final int padding_size_250=0x7f0603a4;
    public static final int padding_size_26=0x7f0603a5;
    public static final int padding_size_27=0x7f0603a6;
    /**
 默认 28 控件间隔尺寸
    */
    public static final int padding_size_28=0x7f0603a7;
    public static final int padding_size_29=0x7f0603a8;
    public static final int padding_size_30=0x7f0603a9;
    public static final int padding_size_300=0x7f0603aa;
    public static final int padding_size_32=0x7f0603ab;
    public static final int padding_size_33=0x7f0603ac;
    public static final int padding_size_34=0x7f0603ad;
    public static final int padding_size_35=0x7f0603ae;
    public static final int padding_size_36=0x7f0603b0;
    public static final int padding_size_38=0x7f0603b2;
    public static final int padding_size_39=0x7f0603b3;
    public static final int padding_size_40=0x7f0603b4;
    public static final int padding_size_41=0x7f0603b5;
    public static final int padding_size_42=0x7f0603b6;
    public static final int padding_size_44=0x7f0603b8;
    public static final int padding_size_45=0x7f0603b9;
    public static final int padding_size_46=0x7f0603ba;
    public static final int padding_size_47=0x7f0603bb;
    public static final int padding_size_48=0x7f0603bc;
    public static final int padding_size_49=0x7f0603bd;
    public static final int padding_size_50=0x7f0603be;
    /**
 默认 51 控件间隔尺寸
    */
    public static final int padding_size_51=0x7f0603bf;
    public static final int padding_size_52=0x7f0603c0;
    public static final int padding_size_53=0x7f0603c1;
    /**
 默认 54
    */
    public static final int padding_size_54=0x7f0603c2;
    public static final int padding_size_55=0x7f0603c3;
    public static final int padding_size_56=0x7f0603c4;
    /**
 默认 60
    */
    public static final int padding_size_60=0x7f0603c6;
    public static final int padding_size_65=0x7f0603c9;
    /**
 默认 70
    */
    public static final int padding_size_70=0x7f0603cb;
    public static final int padding_size_75=0x7f0603cd;
    /**
 默认 78
    */
    public static final int padding_size_78=0x7f0603ce;
    public static final int padding_size_80=0x7f0603cf;
    public static final int padding_size_82=0x7f0603d1;
    public static final int padding_size_85=0x7f0603d2;
    public static final int padding_size_90=0x7f0603d3;
    public static final int padding_size_96=0x7f0603d4;
    public static final int text_08sp=0x7f0603ef;
    public static final int text_09sp=0x7f0603f0;
    public static final int text_10sp=0x7f0603f1;
    public static final int text_11sp=0x7f0603f2;
    public static final int text_12sp=0x7f0603f3;
    public static final int text_13sp=0x7f0603f4;
    public static final int text_14sp=0x7f0603f5;
    public static final int text_15sp=0x7f0603f6;
    public static final int text_16sp=0x7f0603f7;
    public static final int text_17sp=0x7f0603f8;
    public static final int text_18sp=0x7f0603f9;
    public static final int text_19sp=0x7f0603fa;
    public static final int text_20sp=0x7f0603fb;
    public static final int text_21sp=0x7f0603fc;
    public static final int text_22sp=0x7f0603fd;
    public static final int text_23sp=0x7f0603fe;
    public static final int text_24sp=0x7f0603ff;
    public static final int text_25sp=0x7f060400;
    public static final int tool_bar_back_to_left_border_margin=0x7f06040e;
    public static final int tool_bar_center_text_size=0x7f06040f;
    public static final int tool_bar_left_text_to_back_margin=0x7f060410;
    public static final int tool_bar_only_left_text_to_left_border_margin=0x7f060411;
    public static final int tool_bar_refresh_header_top=0x7f060412;
    public static final int tool_bar_right_image_to_right_border_margin=0x7f060413;
    public static final int tool_bar_right_text_to_right_border_margin=0x7f060414;
    public static final int tool_bar_text_size=0x7f060415;
  }
  public static final class drawable {
    public static final int bg_content_selector_with_bottom_radius=0x7f07009d;
    public static final int bg_content_selector_with_bottomleft_radius=0x7f07009e;
    public static final int bg_content_selector_with_bottomright_radius=0x7f07009f;
    public static final int bg_custom_dialog=0x7f0700a0;
    public static final int bg_custom_dialog_pos_btn=0x7f0700a1;
    public static final int bg_dot_red=0x7f0700a3;
    public static final int bg_refresh_immediately=0x7f0700a7;
    public static final int bg_trans_b2_with_radius=0x7f0700a8;
    public static final int cursor_drawable=0x7f0700bf;
    public static final int icon_loading_dialog=0x7f070127;
    public static final int icon_loading_renew=0x7f070128;
    public static final int loading_drawable=0x7f070156;
    public static final int permission_description_popup_bg=0x7f0701b9;
    public static final int round_arrow_back_ios_new_24=0x7f0701bc;
    public static final int selector_login_bg=0x7f0701c5;
    public static final int selector_login_check=0x7f0701c6;
    public static final int shape_button_play_enabled=0x7f0701c8;
  }
  public static final class id {
    public static final int cb_login_agreement=0x7f0900d3;
    public static final int content_container=0x7f0900ff;
    public static final int custom_toolbar=0x7f09011a;
    public static final int divider=0x7f090138;
    public static final int divider_h=0x7f09013d;
    public static final int divider_header=0x7f09013e;
    public static final int error_type=0x7f09018c;
    public static final int error_view=0x7f09018d;
    public static final int et_login_code=0x7f090193;
    public static final int et_login_phone=0x7f090194;
    public static final int et_text_right=0x7f090195;
    public static final int fl_bottom_container=0x7f0901a5;
    public static final int fl_top_container=0x7f0901a8;
    public static final int guideline=0x7f0901c5;
    public static final int iv_back=0x7f090204;
    public static final int iv_back_login=0x7f090205;
    public static final int iv_error_icon=0x7f09020c;
    public static final int iv_icon=0x7f09020e;
    public static final int iv_icon_left=0x7f09020f;
    public static final int iv_icon_left_text_right=0x7f090210;
    public static final int iv_icon_right=0x7f090211;
    public static final int iv_login_logo=0x7f090217;
    public static final int iv_right_icon=0x7f09021f;
    public static final int ll_agreement=0x7f09024e;
    public static final int ll_content=0x7f090254;
    public static final int ll_double_container=0x7f090258;
    public static final int ll_no_data=0x7f090265;
    public static final int ll_swipe_container=0x7f09026e;
    public static final int ll_text_left=0x7f090270;
    public static final int ll_web_container=0x7f09027a;
    public static final int ll_wechat=0x7f09027b;
    public static final int ll_wechat_circle=0x7f09027c;
    public static final int llayout_center_container=0x7f09027f;
    public static final int llayout_right_extra=0x7f090280;
    public static final int login_error_tip=0x7f09028b;
    public static final int no_data_img=0x7f0902ef;
    public static final int no_data_text=0x7f0902f0;
    public static final int refresh_immediately=0x7f090343;
    public static final int refresh_layout=0x7f090344;
    public static final int rl_body_container=0x7f090354;
    public static final int rl_footer_container=0x7f090356;
    public static final int rl_header_container=0x7f090357;
    public static final int rv_list=0x7f090374;
    public static final int rv_permission_description_list=0x7f090375;
    public static final int toolbar=0x7f09041d;
    public static final int toolbar_iv_close_all=0x7f09041e;
    public static final int tv_body_default=0x7f0904a2;
    public static final int tv_cancel=0x7f0904a3;
    public static final int tv_center_title=0x7f0904a4;
    public static final int tv_check_network=0x7f0904a5;
    public static final int tv_content=0x7f0904ad;
    public static final int tv_desc=0x7f0904b3;
    public static final int tv_dialog_title_hint=0x7f0904b4;
    public static final int tv_error_tip=0x7f0904b5;
    public static final int tv_header_default=0x7f0904bc;
    public static final int tv_loading=0x7f0904c3;
    public static final int tv_login_agreement=0x7f0904ca;
    public static final int tv_login_code=0x7f0904cb;
    public static final int tv_login_login=0x7f0904cc;
    public static final int tv_login_phone=0x7f0904cd;
    public static final int tv_name=0x7f0904e5;
    public static final int tv_neg=0x7f0904e6;
    public static final int tv_number=0x7f0904eb;
    public static final int tv_one_login=0x7f0904ec;
    public static final int tv_pos=0x7f0904ef;
    public static final int tv_red_dot=0x7f0904f5;
    public static final int tv_refresh_immediately=0x7f0904f6;
    public static final int tv_reject=0x7f0904f7;
    public static final int tv_right_title=0x7f0904f8;
    public static final int tv_schedule=0x7f0904fc;
    public static final int tv_send_msg_code=0x7f090500;
    public static final int tv_share_title=0x7f090501;
    public static final int tv_single=0x7f090503;
    public static final int tv_text=0x7f09050b;
    public static final int tv_text_extra=0x7f09050c;
    public static final int tv_text_left=0x7f09050d;
    public static final int tv_text_left_sub=0x7f09050e;
    public static final int tv_text_right=0x7f09050f;
    public static final int tv_title_left=0x7f090516;
    public static final int v_divider=0x7f09053e;
    public static final int v_login_code=0x7f09053f;
    public static final int v_login_code_line=0x7f090540;
    public static final int v_login_phone=0x7f090541;
    public static final int view_dy_loading=0x7f09055a;
    public static final int view_web_bottom=0x7f09056b;
  }
  public static final class layout {
    public static final int activity_login=0x7f0c0027;
    public static final int base_activity_layout_with_toolbar=0x7f0c003e;
    public static final int base_layout_for_abs_list=0x7f0c003f;
    public static final int base_layout_for_recyclerview_only=0x7f0c0040;
    public static final int base_layout_for_refresh_list=0x7f0c0041;
    public static final int base_layout_web=0x7f0c0042;
    public static final int dialog_share=0x7f0c0059;
    public static final int dialog_update_downloading_layout=0x7f0c005a;
    public static final int divider_h_15=0x7f0c005b;
    public static final int layout_custom_dialog=0x7f0c0080;
    public static final int layout_custom_refresh_footer=0x7f0c0081;
    public static final int layout_custom_refresh_header=0x7f0c0082;
    public static final int layout_dialog_list=0x7f0c0084;
    public static final int layout_error=0x7f0c0085;
    public static final int layout_error_webview=0x7f0c0086;
    public static final int layout_for_toolbar=0x7f0c0087;
    public static final int layout_item_for_permission=0x7f0c0091;
    public static final int layout_item_for_permission_pop=0x7f0c0092;
    public static final int layout_item_view=0x7f0c009c;
    public static final int layout_loading_dialog=0x7f0c009d;
    public static final int layout_no_data=0x7f0c00a0;
    public static final int layout_view_main_bottom_tab=0x7f0c00aa;
    public static final int permission_description_popup=0x7f0c00f9;
  }
  public static final class mipmap {
    public static final int ic_launcher=0x7f0e001b;
    public static final int ic_login_check=0x7f0e001e;
    public static final int ic_login_uncheck=0x7f0e001f;
    public static final int icon_back_grey=0x7f0e002e;
    public static final int icon_close_all=0x7f0e0034;
    public static final int icon_loading=0x7f0e0037;
    public static final int icon_no_data_collect=0x7f0e003a;
    public static final int icon_no_data_history=0x7f0e003b;
    public static final int icon_no_data_search=0x7f0e003c;
    public static final int icon_no_network=0x7f0e003d;
    public static final int icon_permission_calendar=0x7f0e003e;
    public static final int icon_permission_camera=0x7f0e003f;
    public static final int icon_permission_contact=0x7f0e0040;
    public static final int icon_permission_image=0x7f0e0041;
    public static final int icon_permission_location=0x7f0e0042;
    public static final int icon_permission_notification=0x7f0e0043;
    public static final int icon_permission_phone=0x7f0e0044;
    public static final int icon_permission_storage=0x7f0e0045;
    public static final int icon_wechat=0x7f0e0048;
    public static final int icon_wechat_circle=0x7f0e0049;
  }
  public static final class string {
    public static final int app_name=0x7f11004f;
    public static final int cancel=0x7f1100af;
    /**
 是否连接网络在国外、无网络但有缓存
    */
    public static final int check_network=0x7f1100b3;
    public static final int close_all_default_title=0x7f1100b8;
    public static final int common_permission_access_media_location=0x7f1100c4;
    public static final int common_permission_activity_recognition_api29=0x7f1100c5;
    public static final int common_permission_activity_recognition_api30=0x7f1100c6;
    public static final int common_permission_alarms_reminders=0x7f1100c7;
    public static final int common_permission_alert=0x7f1100c8;
    public static final int common_permission_all_file_access=0x7f1100c9;
    public static final int common_permission_allow_notifications=0x7f1100ca;
    public static final int common_permission_allow_notifications_access=0x7f1100cb;
    public static final int common_permission_apps_with_usage_access=0x7f1100cc;
    public static final int common_permission_background_default_option_label=0x7f1100cd;
    public static final int common_permission_background_location_fail_hint=0x7f1100ce;
    public static final int common_permission_background_sensors_fail_hint=0x7f1100cf;
    public static final int common_permission_body_sensors=0x7f1100d0;
    public static final int common_permission_body_sensors_background=0x7f1100d1;
    public static final int common_permission_calendar=0x7f1100d2;
    public static final int common_permission_call_logs=0x7f1100d3;
    public static final int common_permission_camera=0x7f1100d4;
    public static final int common_permission_comma=0x7f1100d5;
    public static final int common_permission_contacts=0x7f1100d6;
    public static final int common_permission_denied=0x7f1100d7;
    public static final int common_permission_description_title=0x7f1100d8;
    public static final int common_permission_display_over_other_apps=0x7f1100d9;
    public static final int common_permission_do_not_disturb_access=0x7f1100da;
    public static final int common_permission_fail_assign_hint=0x7f1100db;
    public static final int common_permission_fail_hint=0x7f1100dc;
    public static final int common_permission_get_installed_apps=0x7f1100dd;
    public static final int common_permission_goto_setting_page=0x7f1100de;
    public static final int common_permission_granted=0x7f1100df;
    public static final int common_permission_ignore_battery_optimize=0x7f1100e0;
    public static final int common_permission_image_and_video=0x7f1100e1;
    public static final int common_permission_install_unknown_apps=0x7f1100e2;
    public static final int common_permission_location=0x7f1100e3;
    public static final int common_permission_location_background=0x7f1100e4;
    public static final int common_permission_manual_assign_fail_background_location_hint=0x7f1100e5;
    public static final int common_permission_manual_assign_fail_background_sensors_hint=0x7f1100e6;
    public static final int common_permission_manual_assign_fail_hint=0x7f1100e7;
    public static final int common_permission_manual_fail_hint=0x7f1100e8;
    public static final int common_permission_media_location_hint_fail=0x7f1100e9;
    public static final int common_permission_message=0x7f1100ea;
    public static final int common_permission_microphone=0x7f1100eb;
    public static final int common_permission_modify_system_settings=0x7f1100ec;
    public static final int common_permission_music_and_audio=0x7f1100ed;
    public static final int common_permission_nearby_devices=0x7f1100ee;
    public static final int common_permission_phone=0x7f1100ef;
    public static final int common_permission_picture_in_picture=0x7f1100f0;
    public static final int common_permission_post_notifications=0x7f1100f1;
    public static final int common_permission_sms=0x7f1100f2;
    public static final int common_permission_storage=0x7f1100f3;
    public static final int common_permission_unknown=0x7f1100f4;
    public static final int common_permission_vpn=0x7f1100f5;
    public static final int confirm=0x7f1100f6;
    public static final int connect_fail=0x7f1100f7;
    public static final int default_data_error=0x7f1100f9;
    public static final int default_resend_msg_code=0x7f1100fb;
    public static final int default_send_msg_code=0x7f1100fc;
    public static final int default_send_msg_code_ing=0x7f1100fd;
    public static final int default_send_msg_ing=0x7f1100fe;
    public static final int default_send_msg_suss=0x7f1100ff;
    public static final int dlg_permission_calendar_desc=0x7f110100;
    public static final int dlg_permission_camera_desc=0x7f110101;
    public static final int dlg_permission_contact_desc=0x7f110102;
    public static final int dlg_permission_image_desc=0x7f110103;
    public static final int dlg_permission_location_desc=0x7f110104;
    public static final int dlg_permission_notification_desc=0x7f110105;
    public static final int dlg_permission_phone_desc=0x7f110106;
    public static final int dlg_permission_storage_desc=0x7f110107;
    public static final int dlg_permission_title=0x7f110108;
    public static final int dlg_permission_title_hint=0x7f110109;
    public static final int error_date_parse=0x7f11011f;
    public static final int error_limited_tips_outside=0x7f110121;
    public static final int error_limited_tips_tpbb=0x7f110122;
    public static final int error_net=0x7f110123;
    public static final int error_not_found=0x7f110124;
    public static final int error_tip=0x7f110125;
    public static final int error_unknown=0x7f110126;
    public static final int got_it=0x7f11012d;
    public static final int loading_text=0x7f110201;
    public static final int login_immediately=0x7f110203;
    public static final int login_tip=0x7f110204;
    public static final int no_data_tip=0x7f110279;
    public static final int not_connect_net_tip=0x7f11027a;
    public static final int not_login=0x7f11027b;
    public static final int pay_error_tips_for_wxpay=0x7f110282;
    public static final int refresh_immediately=0x7f110289;
    public static final int reject=0x7f11028a;
    public static final int share_cancel=0x7f1102aa;
    public static final int share_error=0x7f1102ab;
    public static final int share_not_installed=0x7f1102ac;
    public static final int share_success=0x7f1102ad;
    public static final int share_title=0x7f1102ae;
    public static final int share_wechat=0x7f1102af;
    public static final int share_wechat_circle=0x7f1102b0;
    public static final int timeout_unknown=0x7f1102d4;
    public static final int update_btn_cancel1=0x7f110360;
    public static final int update_btn_update=0x7f110361;
    public static final int update_content_force=0x7f110363;
    public static final int update_downloading_connecting=0x7f110370;
    public static final int update_downloading_text=0x7f110371;
    public static final int update_loading_tips=0x7f110373;
    public static final int update_mobile_prompter_btn_cancel=0x7f110374;
    public static final int update_mobile_prompter_btn_update=0x7f110375;
    public static final int update_mobile_prompter_content=0x7f110376;
    public static final int update_mobile_prompter_title=0x7f110377;
    public static final int update_title=0x7f11037a;
    public static final int update_title_force=0x7f11037b;
    public static final int update_waiting_for_install=0x7f11037c;
    public static final int wechat_install_tip=0x7f11039b;
  }
  public static final class style {
    public static final int AppThemeLogin=0x7f12000f;
    public static final int default_dialog=0x7f120488;
    public static final int dialog_custom_roll_up_down=0x7f120489;
    public static final int dialog_custom_roll_up_down_with_soft_input=0x7f12048a;
    public static final int divider_hor=0x7f12048b;
    public static final int divider_hor_with_left_margin=0x7f12048c;
    public static final int divider_hor_with_margin=0x7f12048d;
    public static final int divider_ver=0x7f12048e;
    public static final int fade_in_out_anim_style=0x7f12048f;
    public static final int form_title_style=0x7f120490;
    public static final int form_title_style_left=0x7f120491;
    public static final int form_title_style_left_16=0x7f120492;
    public static final int item_view_common_style=0x7f120493;
    public static final int progress=0x7f120497;
    public static final int roll_up_down_anim_style=0x7f120498;
  }
  public static final class styleable {
    /** Attributes that can be used with a CustomToolbar.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #CustomToolbar_backIcon com.app.base:backIcon}</code></td><td> 顶部导航栏 图标设置 </td></tr>
       <tr><td><code>{@link #CustomToolbar_backToLeftBorderMargin com.app.base:backToLeftBorderMargin}</code></td><td> 顶部导航栏 图标到左边的距离 </td></tr>
       <tr><td><code>{@link #CustomToolbar_centerText com.app.base:centerText}</code></td><td> 顶部导航栏 中间文字设置 </td></tr>
       <tr><td><code>{@link #CustomToolbar_centerTextColor com.app.base:centerTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_centerTextSize com.app.base:centerTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_leftText com.app.base:leftText}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_leftTextColor com.app.base:leftTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_leftTextSize com.app.base:leftTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_leftTextToBackMargin com.app.base:leftTextToBackMargin}</code></td><td> 顶部导航栏 左边文字 到返回按钮的距离 </td></tr>
       <tr><td><code>{@link #CustomToolbar_onlyLeftTextToLeftBorderMargin com.app.base:onlyLeftTextToLeftBorderMargin}</code></td><td> 顶部导航栏 只有文字的时候到左边的距离 </td></tr>
       <tr><td><code>{@link #CustomToolbar_rightText com.app.base:rightText}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_rightTextColor com.app.base:rightTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_rightTextSize com.app.base:rightTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #CustomToolbar_rightTextToRightBorderMargin com.app.base:rightTextToRightBorderMargin}</code></td><td> 顶部导航栏 右边文字 到右边边界的距离 </td></tr>
       </table>
       @see #CustomToolbar_backIcon
       @see #CustomToolbar_backToLeftBorderMargin
       @see #CustomToolbar_centerText
       @see #CustomToolbar_centerTextColor
       @see #CustomToolbar_centerTextSize
       @see #CustomToolbar_leftText
       @see #CustomToolbar_leftTextColor
       @see #CustomToolbar_leftTextSize
       @see #CustomToolbar_leftTextToBackMargin
       @see #CustomToolbar_onlyLeftTextToLeftBorderMargin
       @see #CustomToolbar_rightText
       @see #CustomToolbar_rightTextColor
       @see #CustomToolbar_rightTextSize
       @see #CustomToolbar_rightTextToRightBorderMargin
     */
    public static final int[] CustomToolbar = {
      0x7f03004f, 0x7f030050, 0x7f0300d2, 0x7f0300d3,
      0x7f0300d4, 0x7f030321, 0x7f030322, 0x7f030326,
      0x7f030327, 0x7f0303e9, 0x7f03044f, 0x7f030450,
      0x7f030454, 0x7f030455
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#backIcon}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
<p>May be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>left_white</code></td><td>0</td><td> 左边箭头 白色 </td></tr>
<tr><td><code>left_white_ios_new</code></td><td>1</td><td> 新的 IOS 箭头 白色 </td></tr>
<tr><td><code>left_black</code></td><td>2</td><td> 左边箭头 黑色 </td></tr>
<tr><td><code>left_grey</code></td><td>3</td><td> 左边箭头 灰色 </td></tr>
<tr><td><code>left_h_grey</code></td><td>4</td><td> 左边横线箭头 灰色 </td></tr>
<tr><td><code>left_close_all_grey</code></td><td>5</td><td> 左边箭头 灰色 </td></tr>
</table>

       @attr name com.app.base:backIcon
     */
    public static final int CustomToolbar_backIcon = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#backToLeftBorderMargin}
      attribute's value can be found in the {@link #CustomToolbar} array.

       @attr name com.app.base:backToLeftBorderMargin
     */
    public static final int CustomToolbar_backToLeftBorderMargin = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#centerText}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:centerText
     */
    public static final int CustomToolbar_centerText = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#centerTextColor}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:centerTextColor
     */
    public static final int CustomToolbar_centerTextColor = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#centerTextSize}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:centerTextSize
     */
    public static final int CustomToolbar_centerTextSize = 4;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftText}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftText
     */
    public static final int CustomToolbar_leftText = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextColor}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftTextColor
     */
    public static final int CustomToolbar_leftTextColor = 6;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextSize}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftTextSize
     */
    public static final int CustomToolbar_leftTextSize = 7;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextToBackMargin}
      attribute's value can be found in the {@link #CustomToolbar} array.

       @attr name com.app.base:leftTextToBackMargin
     */
    public static final int CustomToolbar_leftTextToBackMargin = 8;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#onlyLeftTextToLeftBorderMargin}
      attribute's value can be found in the {@link #CustomToolbar} array.

       @attr name com.app.base:onlyLeftTextToLeftBorderMargin
     */
    public static final int CustomToolbar_onlyLeftTextToLeftBorderMargin = 9;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightText}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightText
     */
    public static final int CustomToolbar_rightText = 10;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextColor}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightTextColor
     */
    public static final int CustomToolbar_rightTextColor = 11;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextSize}
      attribute's value can be found in the {@link #CustomToolbar} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightTextSize
     */
    public static final int CustomToolbar_rightTextSize = 12;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextToRightBorderMargin}
      attribute's value can be found in the {@link #CustomToolbar} array.

       @attr name com.app.base:rightTextToRightBorderMargin
     */
    public static final int CustomToolbar_rightTextToRightBorderMargin = 13;
    /** Attributes that can be used with a DYLoadingView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #DYLoadingView_color1 com.app.base:color1}</code></td><td> 渐变色 - 颜色1 </td></tr>
       <tr><td><code>{@link #DYLoadingView_color2 com.app.base:color2}</code></td><td> 渐变色 - 颜色2 </td></tr>
       <tr><td><code>{@link #DYLoadingView_duration com.app.base:duration}</code></td><td></td></tr>
       <tr><td><code>{@link #DYLoadingView_gap com.app.base:gap}</code></td><td> 小球间距 </td></tr>
       <tr><td><code>{@link #DYLoadingView_ltrScale com.app.base:ltrScale}</code></td><td> LTR兼容 缩放比例 </td></tr>
       <tr><td><code>{@link #DYLoadingView_mixColor com.app.base:mixColor}</code></td><td> 颜色值1和2的混合色 </td></tr>
       <tr><td><code>{@link #DYLoadingView_pauseDuration com.app.base:pauseDuration}</code></td><td> 暂停时长 </td></tr>
       <tr><td><code>{@link #DYLoadingView_radius1 com.app.base:radius1}</code></td><td> 起始位置2大小 </td></tr>
       <tr><td><code>{@link #DYLoadingView_radius2 com.app.base:radius2}</code></td><td> 起始位置3大小 </td></tr>
       <tr><td><code>{@link #DYLoadingView_rtlScale com.app.base:rtlScale}</code></td><td> RTL兼容 缩放比例 </td></tr>
       <tr><td><code>{@link #DYLoadingView_scaleEndFraction com.app.base:scaleEndFraction}</code></td><td> 结束位置缩放比例 </td></tr>
       <tr><td><code>{@link #DYLoadingView_scaleStartFraction com.app.base:scaleStartFraction}</code></td><td> 起始位置缩放比例 </td></tr>
       </table>
       @see #DYLoadingView_color1
       @see #DYLoadingView_color2
       @see #DYLoadingView_duration
       @see #DYLoadingView_gap
       @see #DYLoadingView_ltrScale
       @see #DYLoadingView_mixColor
       @see #DYLoadingView_pauseDuration
       @see #DYLoadingView_radius1
       @see #DYLoadingView_radius2
       @see #DYLoadingView_rtlScale
       @see #DYLoadingView_scaleEndFraction
       @see #DYLoadingView_scaleStartFraction
     */
    public static final int[] DYLoadingView = {
      0x7f030125, 0x7f030126, 0x7f0301d5, 0x7f030264,
      0x7f030349, 0x7f030393, 0x7f0303ff, 0x7f030436,
      0x7f030437, 0x7f030469, 0x7f030473, 0x7f030475
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#color1}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:color1
     */
    public static final int DYLoadingView_color1 = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#color2}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:color2
     */
    public static final int DYLoadingView_color2 = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#duration}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:duration
     */
    public static final int DYLoadingView_duration = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#gap}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:gap
     */
    public static final int DYLoadingView_gap = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ltrScale}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:ltrScale
     */
    public static final int DYLoadingView_ltrScale = 4;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#mixColor}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:mixColor
     */
    public static final int DYLoadingView_mixColor = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#pauseDuration}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:pauseDuration
     */
    public static final int DYLoadingView_pauseDuration = 6;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#radius1}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:radius1
     */
    public static final int DYLoadingView_radius1 = 7;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#radius2}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:radius2
     */
    public static final int DYLoadingView_radius2 = 8;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rtlScale}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:rtlScale
     */
    public static final int DYLoadingView_rtlScale = 9;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#scaleEndFraction}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:scaleEndFraction
     */
    public static final int DYLoadingView_scaleEndFraction = 10;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#scaleStartFraction}
      attribute's value can be found in the {@link #DYLoadingView} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:scaleStartFraction
     */
    public static final int DYLoadingView_scaleStartFraction = 11;
    /** Attributes that can be used with a FocusImageView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #FocusImageView_focus_fail_id com.app.base:focus_fail_id}</code></td><td> 聚焦失败图片资源 </td></tr>
       <tr><td><code>{@link #FocusImageView_focus_focusing_id com.app.base:focus_focusing_id}</code></td><td> 聚焦中图片资源 </td></tr>
       <tr><td><code>{@link #FocusImageView_focus_success_id com.app.base:focus_success_id}</code></td><td> 聚焦成功图片资源 </td></tr>
       </table>
       @see #FocusImageView_focus_fail_id
       @see #FocusImageView_focus_focusing_id
       @see #FocusImageView_focus_success_id
     */
    public static final int[] FocusImageView = {
      0x7f03024b, 0x7f03024c, 0x7f03024d
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#focus_fail_id}
      attribute's value can be found in the {@link #FocusImageView} array.


      <p>Must be a integer value, such as "<code>100</code>".

       @attr name com.app.base:focus_fail_id
     */
    public static final int FocusImageView_focus_fail_id = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#focus_focusing_id}
      attribute's value can be found in the {@link #FocusImageView} array.


      <p>Must be a integer value, such as "<code>100</code>".

       @attr name com.app.base:focus_focusing_id
     */
    public static final int FocusImageView_focus_focusing_id = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#focus_success_id}
      attribute's value can be found in the {@link #FocusImageView} array.


      <p>Must be a integer value, such as "<code>100</code>".

       @attr name com.app.base:focus_success_id
     */
    public static final int FocusImageView_focus_success_id = 2;
    /** Attributes that can be used with a ItemView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #ItemView_editable com.app.base:editable}</code></td><td> itemview左部editext 是否可编辑 </td></tr>
       <tr><td><code>{@link #ItemView_extraMarginLeft com.app.base:extraMarginLeft}</code></td><td> 顶部导航栏,扩展信息 文本左边的间隔 </td></tr>
       <tr><td><code>{@link #ItemView_extraText com.app.base:extraText}</code></td><td> 顶部导航栏,扩展信息 文本 </td></tr>
       <tr><td><code>{@link #ItemView_extraTextColor com.app.base:extraTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_extraTextSize com.app.base:extraTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_leftIcon com.app.base:leftIcon}</code></td><td> 顶部导航栏 图标设置 </td></tr>
       <tr><td><code>{@link #ItemView_leftSubText com.app.base:leftSubText}</code></td><td> itemview 左侧，"左边标题/文本信息"的 副文本 </td></tr>
       <tr><td><code>{@link #ItemView_leftSubTextColor com.app.base:leftSubTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_leftSubTextSize com.app.base:leftSubTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_leftText com.app.base:leftText}</code></td><td> 顶部导航栏 中间文字设置 </td></tr>
       <tr><td><code>{@link #ItemView_leftTextColor com.app.base:leftTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_leftTextHint com.app.base:leftTextHint}</code></td><td> itemview 左边标题/文本blank时 "hint提示"信息 </td></tr>
       <tr><td><code>{@link #ItemView_leftTextHintColor com.app.base:leftTextHintColor}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_leftTextMarginLeftIcon com.app.base:leftTextMarginLeftIcon}</code></td><td> itemview 左边文本 到图标的距离 </td></tr>
       <tr><td><code>{@link #ItemView_leftTextSize com.app.base:leftTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_rightIcon com.app.base:rightIcon}</code></td><td> 顶部导航栏 图标设置 </td></tr>
       <tr><td><code>{@link #ItemView_rightText com.app.base:rightText}</code></td><td> itemview 右边文本 </td></tr>
       <tr><td><code>{@link #ItemView_rightTextColor com.app.base:rightTextColor}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_rightTextHint com.app.base:rightTextHint}</code></td><td> itemview 右边文本blank时 "hint提示"信息 </td></tr>
       <tr><td><code>{@link #ItemView_rightTextHintColor com.app.base:rightTextHintColor}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_rightTextMarginRightIcon com.app.base:rightTextMarginRightIcon}</code></td><td> itemview 右边文本 到图标的距离 </td></tr>
       <tr><td><code>{@link #ItemView_rightTextSize com.app.base:rightTextSize}</code></td><td></td></tr>
       <tr><td><code>{@link #ItemView_useDefaultPadding com.app.base:useDefaultPadding}</code></td><td> 是否使用默认的padding值 </td></tr>
       </table>
       @see #ItemView_editable
       @see #ItemView_extraMarginLeft
       @see #ItemView_extraText
       @see #ItemView_extraTextColor
       @see #ItemView_extraTextSize
       @see #ItemView_leftIcon
       @see #ItemView_leftSubText
       @see #ItemView_leftSubTextColor
       @see #ItemView_leftSubTextSize
       @see #ItemView_leftText
       @see #ItemView_leftTextColor
       @see #ItemView_leftTextHint
       @see #ItemView_leftTextHintColor
       @see #ItemView_leftTextMarginLeftIcon
       @see #ItemView_leftTextSize
       @see #ItemView_rightIcon
       @see #ItemView_rightText
       @see #ItemView_rightTextColor
       @see #ItemView_rightTextHint
       @see #ItemView_rightTextHintColor
       @see #ItemView_rightTextMarginRightIcon
       @see #ItemView_rightTextSize
       @see #ItemView_useDefaultPadding
     */
    public static final int[] ItemView = {
      0x7f0301db, 0x7f03020b, 0x7f03020d, 0x7f03020e,
      0x7f03020f, 0x7f03031d, 0x7f03031e, 0x7f03031f,
      0x7f030320, 0x7f030321, 0x7f030322, 0x7f030323,
      0x7f030324, 0x7f030325, 0x7f030326, 0x7f03044e,
      0x7f03044f, 0x7f030450, 0x7f030451, 0x7f030452,
      0x7f030453, 0x7f030454, 0x7f030625
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#editable}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:editable
     */
    public static final int ItemView_editable = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#extraMarginLeft}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:extraMarginLeft
     */
    public static final int ItemView_extraMarginLeft = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#extraText}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:extraText
     */
    public static final int ItemView_extraText = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#extraTextColor}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:extraTextColor
     */
    public static final int ItemView_extraTextColor = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#extraTextSize}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:extraTextSize
     */
    public static final int ItemView_extraTextSize = 4;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftIcon}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftIcon
     */
    public static final int ItemView_leftIcon = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftSubText}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftSubText
     */
    public static final int ItemView_leftSubText = 6;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftSubTextColor}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftSubTextColor
     */
    public static final int ItemView_leftSubTextColor = 7;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftSubTextSize}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftSubTextSize
     */
    public static final int ItemView_leftSubTextSize = 8;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftText}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftText
     */
    public static final int ItemView_leftText = 9;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextColor}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftTextColor
     */
    public static final int ItemView_leftTextColor = 10;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextHint}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftTextHint
     */
    public static final int ItemView_leftTextHint = 11;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextHintColor}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftTextHintColor
     */
    public static final int ItemView_leftTextHintColor = 12;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextMarginLeftIcon}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:leftTextMarginLeftIcon
     */
    public static final int ItemView_leftTextMarginLeftIcon = 13;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#leftTextSize}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:leftTextSize
     */
    public static final int ItemView_leftTextSize = 14;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightIcon}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightIcon
     */
    public static final int ItemView_rightIcon = 15;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightText}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightText
     */
    public static final int ItemView_rightText = 16;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextColor}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightTextColor
     */
    public static final int ItemView_rightTextColor = 17;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextHint}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightTextHint
     */
    public static final int ItemView_rightTextHint = 18;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextHintColor}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightTextHintColor
     */
    public static final int ItemView_rightTextHintColor = 19;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextMarginRightIcon}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:rightTextMarginRightIcon
     */
    public static final int ItemView_rightTextMarginRightIcon = 20;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#rightTextSize}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:rightTextSize
     */
    public static final int ItemView_rightTextSize = 21;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#useDefaultPadding}
      attribute's value can be found in the {@link #ItemView} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:useDefaultPadding
     */
    public static final int ItemView_useDefaultPadding = 22;
    /** Attributes that can be used with a MaxHeightFrameLayout.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #MaxHeightFrameLayout_mhv_HeightDimen com.app.base:mhv_HeightDimen}</code></td><td>  View的高度尺寸，可以是任意的XML定义的单位 </td></tr>
       <tr><td><code>{@link #MaxHeightFrameLayout_mhv_HeightRatio com.app.base:mhv_HeightRatio}</code></td><td>  View的宽高比 </td></tr>
       </table>
       @see #MaxHeightFrameLayout_mhv_HeightDimen
       @see #MaxHeightFrameLayout_mhv_HeightRatio
     */
    public static final int[] MaxHeightFrameLayout = {
      0x7f03038c, 0x7f03038d
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#mhv_HeightDimen}
      attribute's value can be found in the {@link #MaxHeightFrameLayout} array.

      <p>View的高度尺寸，可以是任意的XML定义的单位
       @attr name com.app.base:mhv_HeightDimen
     */
    public static final int MaxHeightFrameLayout_mhv_HeightDimen = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#mhv_HeightRatio}
      attribute's value can be found in the {@link #MaxHeightFrameLayout} array.

      <p>View的宽高比
       @attr name com.app.base:mhv_HeightRatio
     */
    public static final int MaxHeightFrameLayout_mhv_HeightRatio = 1;
    /** Attributes that can be used with a PtrClassicHeader.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #PtrClassicHeader_ptr_rotate_ani_time com.app.base:ptr_rotate_ani_time}</code></td><td></td></tr>
       </table>
       @see #PtrClassicHeader_ptr_rotate_ani_time
     */
    public static final int[] PtrClassicHeader = {
      0x7f03042d
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_rotate_ani_time}
      attribute's value can be found in the {@link #PtrClassicHeader} array.


      <p>Must be an integer value, such as "<code>100</code>".

       @attr name com.app.base:ptr_rotate_ani_time
     */
    public static final int PtrClassicHeader_ptr_rotate_ani_time = 0;
    /** Attributes that can be used with a PtrFrameLayout.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_content com.app.base:ptr_content}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_duration_to_close com.app.base:ptr_duration_to_close}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_duration_to_close_header com.app.base:ptr_duration_to_close_header}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_header com.app.base:ptr_header}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_keep_header_when_refresh com.app.base:ptr_keep_header_when_refresh}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_pull_to_fresh com.app.base:ptr_pull_to_fresh}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_ratio_of_header_height_to_refresh com.app.base:ptr_ratio_of_header_height_to_refresh}</code></td><td></td></tr>
       <tr><td><code>{@link #PtrFrameLayout_ptr_resistance com.app.base:ptr_resistance}</code></td><td></td></tr>
       </table>
       @see #PtrFrameLayout_ptr_content
       @see #PtrFrameLayout_ptr_duration_to_close
       @see #PtrFrameLayout_ptr_duration_to_close_header
       @see #PtrFrameLayout_ptr_header
       @see #PtrFrameLayout_ptr_keep_header_when_refresh
       @see #PtrFrameLayout_ptr_pull_to_fresh
       @see #PtrFrameLayout_ptr_ratio_of_header_height_to_refresh
       @see #PtrFrameLayout_ptr_resistance
     */
    public static final int[] PtrFrameLayout = {
      0x7f030425, 0x7f030426, 0x7f030427, 0x7f030428,
      0x7f030429, 0x7f03042a, 0x7f03042b, 0x7f03042c
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_content}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


       @attr name com.app.base:ptr_content
     */
    public static final int PtrFrameLayout_ptr_content = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_duration_to_close}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


      <p>Must be an integer value, such as "<code>100</code>".

       @attr name com.app.base:ptr_duration_to_close
     */
    public static final int PtrFrameLayout_ptr_duration_to_close = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_duration_to_close_header}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


      <p>Must be an integer value, such as "<code>100</code>".

       @attr name com.app.base:ptr_duration_to_close_header
     */
    public static final int PtrFrameLayout_ptr_duration_to_close_header = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_header}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


       @attr name com.app.base:ptr_header
     */
    public static final int PtrFrameLayout_ptr_header = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_keep_header_when_refresh}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:ptr_keep_header_when_refresh
     */
    public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 4;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_pull_to_fresh}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:ptr_pull_to_fresh
     */
    public static final int PtrFrameLayout_ptr_pull_to_fresh = 5;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_ratio_of_header_height_to_refresh}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:ptr_ratio_of_header_height_to_refresh
     */
    public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 6;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ptr_resistance}
      attribute's value can be found in the {@link #PtrFrameLayout} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:ptr_resistance
     */
    public static final int PtrFrameLayout_ptr_resistance = 7;
    /** Attributes that can be used with a attr_FormTextView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #attr_FormTextView_ftv_divider com.app.base:ftv_divider}</code></td><td> form text view的文本分割线 是否显示上下分割线 </td></tr>
       <tr><td><code>{@link #attr_FormTextView_ftv_divider_bottom_color com.app.base:ftv_divider_bottom_color}</code></td><td> form text view的文本分割线 下分割线颜色 </td></tr>
       <tr><td><code>{@link #attr_FormTextView_ftv_divider_left_color com.app.base:ftv_divider_left_color}</code></td><td> form text view的文本分割线 左分割线颜色 </td></tr>
       <tr><td><code>{@link #attr_FormTextView_ftv_divider_right_color com.app.base:ftv_divider_right_color}</code></td><td> form text view的文本分割线 右分割线颜色 </td></tr>
       <tr><td><code>{@link #attr_FormTextView_ftv_divider_top_color com.app.base:ftv_divider_top_color}</code></td><td> form text view的文本分割线 上分割线颜色 </td></tr>
       </table>
       @see #attr_FormTextView_ftv_divider
       @see #attr_FormTextView_ftv_divider_bottom_color
       @see #attr_FormTextView_ftv_divider_left_color
       @see #attr_FormTextView_ftv_divider_right_color
       @see #attr_FormTextView_ftv_divider_top_color
     */
    public static final int[] attr_FormTextView = {
      0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030262,
      0x7f030263
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ftv_divider}
      attribute's value can be found in the {@link #attr_FormTextView} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:ftv_divider
     */
    public static final int attr_FormTextView_ftv_divider = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ftv_divider_bottom_color}
      attribute's value can be found in the {@link #attr_FormTextView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:ftv_divider_bottom_color
     */
    public static final int attr_FormTextView_ftv_divider_bottom_color = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ftv_divider_left_color}
      attribute's value can be found in the {@link #attr_FormTextView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:ftv_divider_left_color
     */
    public static final int attr_FormTextView_ftv_divider_left_color = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ftv_divider_right_color}
      attribute's value can be found in the {@link #attr_FormTextView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:ftv_divider_right_color
     */
    public static final int attr_FormTextView_ftv_divider_right_color = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#ftv_divider_top_color}
      attribute's value can be found in the {@link #attr_FormTextView} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:ftv_divider_top_color
     */
    public static final int attr_FormTextView_ftv_divider_top_color = 4;
    /** Attributes that can be used with a dashed_line.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #dashed_line_color com.app.base:color}</code></td><td> 顶部导航栏 文本的颜色 </td></tr>
       <tr><td><code>{@link #dashed_line_dashGap com.app.base:dashGap}</code></td><td> 虚线 间隙 </td></tr>
       <tr><td><code>{@link #dashed_line_dashHeight com.app.base:dashHeight}</code></td><td> 虚线 高度 </td></tr>
       <tr><td><code>{@link #dashed_line_dashWidth com.app.base:dashWidth}</code></td><td> 虚线 宽度 </td></tr>
       <tr><td><code>{@link #dashed_line_vertical com.app.base:vertical}</code></td><td> 虚线 是否竖向 </td></tr>
       </table>
       @see #dashed_line_color
       @see #dashed_line_dashGap
       @see #dashed_line_dashHeight
       @see #dashed_line_dashWidth
       @see #dashed_line_vertical
     */
    public static final int[] dashed_line = {
      0x7f030124, 0x7f0301a1, 0x7f0301a2, 0x7f0301a3,
      0x7f030629
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#color}
      attribute's value can be found in the {@link #dashed_line} array.


      <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
"<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
"<code>#<i>aarrggbb</i></code>".

       @attr name com.app.base:color
     */
    public static final int dashed_line_color = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#dashGap}
      attribute's value can be found in the {@link #dashed_line} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:dashGap
     */
    public static final int dashed_line_dashGap = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#dashHeight}
      attribute's value can be found in the {@link #dashed_line} array.


      <p>Must be a floating point value, such as "<code>1.2</code>".

       @attr name com.app.base:dashHeight
     */
    public static final int dashed_line_dashHeight = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#dashWidth}
      attribute's value can be found in the {@link #dashed_line} array.


      <p>Must be a dimension value, in the form "<code><i>integer</i><b>px</b></code>, "<code><i>integer</i><b>dp</b></code>",
"<code><i>integer</i><b>sp</b></code>, "<code><i>integer</i><b>in</b></code>", or "<code><i>integer</i><b>mm</b></code>".

       @attr name com.app.base:dashWidth
     */
    public static final int dashed_line_dashWidth = 3;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#vertical}
      attribute's value can be found in the {@link #dashed_line} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:vertical
     */
    public static final int dashed_line_vertical = 4;
    /** Attributes that can be used with a double_choose_radio.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #double_choose_radio_default_checked_index com.app.base:default_checked_index}</code></td><td> 双项选择 默认选择位 </td></tr>
       <tr><td><code>{@link #double_choose_radio_enable com.app.base:enable}</code></td><td></td></tr>
       <tr><td><code>{@link #double_choose_radio_first_value com.app.base:first_value}</code></td><td> 选项1 text </td></tr>
       <tr><td><code>{@link #double_choose_radio_second_value com.app.base:second_value}</code></td><td> 选项2 text </td></tr>
       </table>
       @see #double_choose_radio_default_checked_index
       @see #double_choose_radio_enable
       @see #double_choose_radio_first_value
       @see #double_choose_radio_second_value
     */
    public static final int[] double_choose_radio = {
      0x7f0301ad, 0x7f0301e1, 0x7f030224, 0x7f03047d
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#default_checked_index}
      attribute's value can be found in the {@link #double_choose_radio} array.


      <p>Must be one of the following constant values.</p>
<table>
<colgroup align="left" />
<colgroup align="left" />
<colgroup align="left" />
<tr><th>Constant</th><th>Value</th><th>Description</th></tr>
<tr><td><code>first</code></td><td>0</td><td></td></tr>
<tr><td><code>second</code></td><td>1</td><td></td></tr>
<tr><td><code>none</code></td><td>2</td><td></td></tr>
</table>

       @attr name com.app.base:default_checked_index
     */
    public static final int double_choose_radio_default_checked_index = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#enable}
      attribute's value can be found in the {@link #double_choose_radio} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:enable
     */
    public static final int double_choose_radio_enable = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#first_value}
      attribute's value can be found in the {@link #double_choose_radio} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:first_value
     */
    public static final int double_choose_radio_first_value = 2;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#second_value}
      attribute's value can be found in the {@link #double_choose_radio} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:second_value
     */
    public static final int double_choose_radio_second_value = 3;
    /** Attributes that can be used with a expand_view.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #expand_view_content_id com.app.base:content_id}</code></td><td> itemview 控件内容对应的布局ID </td></tr>
       <tr><td><code>{@link #expand_view_expand com.app.base:expand}</code></td><td> itemview 默认是否展开 </td></tr>
       <tr><td><code>{@link #expand_view_title com.app.base:title}</code></td><td> itemview view标题 </td></tr>
       </table>
       @see #expand_view_content_id
       @see #expand_view_expand
       @see #expand_view_title
     */
    public static final int[] expand_view = {
      0x7f03017e, 0x7f0301f8, 0x7f0305ae
    };
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#content_id}
      attribute's value can be found in the {@link #expand_view} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:content_id
     */
    public static final int expand_view_content_id = 0;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#expand}
      attribute's value can be found in the {@link #expand_view} array.


      <p>Must be a Boolean value, either "<code>true</code>" or "<code>false</code>".

       @attr name com.app.base:expand
     */
    public static final int expand_view_expand = 1;
    /**
      <p>This symbol is the offset where the {@link com.app.base.R.attr#title}
      attribute's value can be found in the {@link #expand_view} array.


      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".

       @attr name com.app.base:title
     */
    public static final int expand_view_title = 2;
  }
}
