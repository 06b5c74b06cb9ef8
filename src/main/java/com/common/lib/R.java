package com.common.lib;

public final class R {

    public static final class attr {

        public static final int active_centre_button_background_color = 2130903078;
        public static final int active_centre_button_icon_color = 2130903079;
        public static final int active_item_color = 2130903080;
        public static final int centre_button_color = 2130903254;
        public static final int centre_button_icon = 2130903255;
        public static final int centre_button_visible = 2130903256;
        public static final int centre_part_linear = 2130903257;
        public static final int inactive_centre_button_icon_color = 2130903697;
        public static final int inactive_item_color = 2130903698;
        public static final int mvAnimDuration = 2130904009;
        public static final int mvGravity = 2130904010;
        public static final int mvInterval = 2130904011;
        public static final int mvSingleLine = 2130904012;
        public static final int mvTextColor = 2130904013;
        public static final int mvTextSize = 2130904014;
        public static final int space_background_color = 2130904240;
        public static final int space_item_icon_only_size = 2130904241;
        public static final int space_item_icon_size = 2130904242;
        public static final int space_item_text_size = 2130904243;

    }

    public static final class layout {

        public static final int space_navigation_item_view = 2131493120;
    }

    public static final class anim {

        public static final int anim_marquee_view_in = 2130771980;
        public static final int anim_marquee_view_out = 2130771981;
    }

    public static final class color {

        public static final int badge_background_color = 2131034163;
        public static final int centre_button_color = 2131034193;
        public static final int colorBackgroundHighlightWhite = 2131034195;
        public static final int color_transparent = 2131034208;
        public static final int default_active_item_color = 2131034212;
        public static final int default_inactive_item_color = 2131034220;
        public static final int selected_item_color = 2131035018;
        public static final int space_default_color = 2131035021;
        public static final int space_transparent = 2131035022;
        public static final int space_white = 2131035023;
        public static final int white_with_alpha = 2131035135;
    }

    public static final class drawable {

        public static final int space_navigation_near_me = 2131165654;
        public static final int space_navigation_white_ripple = 2131165655;
    }

    public static final class styleable {

        public static final int[] MarqueeViewStyle = new int[]{2130904009, 2130904010, 2130904011, 2130904012, 2130904013, 2130904014};
        public static final int MarqueeViewStyle_mvAnimDuration = 0;
        public static final int MarqueeViewStyle_mvGravity = 1;
        public static final int MarqueeViewStyle_mvInterval = 2;
        public static final int MarqueeViewStyle_mvSingleLine = 3;
        public static final int MarqueeViewStyle_mvTextColor = 4;
        public static final int MarqueeViewStyle_mvTextSize = 5;

        public static final int[] SpaceNavigationView = new int[]{2130903078, 2130903079, 2130903080, 2130903254, 2130903255, 2130903256, 2130903257, 2130903697, 2130903698, 2130904240, 2130904241, 2130904242, 2130904243};
        public static final int SpaceNavigationView_active_centre_button_background_color = 0;
        public static final int SpaceNavigationView_active_centre_button_icon_color = 1;
        public static final int SpaceNavigationView_active_item_color = 2;
        public static final int SpaceNavigationView_centre_button_color = 3;
        public static final int SpaceNavigationView_centre_button_icon = 4;
        public static final int SpaceNavigationView_centre_button_visible = 5;
        public static final int SpaceNavigationView_centre_part_linear = 6;
        public static final int SpaceNavigationView_inactive_centre_button_icon_color = 7;
        public static final int SpaceNavigationView_inactive_item_color = 8;
        public static final int SpaceNavigationView_space_background_color = 9;
        public static final int SpaceNavigationView_space_item_icon_only_size = 10;
        public static final int SpaceNavigationView_space_item_icon_size = 11;
        public static final int SpaceNavigationView_space_item_text_size = 12;

    }

    public static final class dimen {

        public static final int centre_content_width = 2131099780;
        public static final int main_content_height = 2131100275;
        public static final int space_centre_button_default_size = 2131100635;
        public static final int space_item_icon_default_size = 2131100636;
        public static final int space_item_icon_only_size = 2131100637;
        public static final int space_item_text_default_size = 2131100638;
        public static final int space_navigation_height = 2131100639;
    }

    public final static class id {

        public static final int center = 2131296471;
        public static final int left = 2131296820;
        public static final int right = 2131297100;
        public static final int tag_position = 2131297260;
        public static final int tag_progress_id = 2131297261;

        public static final int space_navigation_badge_container = 2131297207;
        public static final int space_navigation_badge_text_view = 2131297208;
        public static final int space_navigation_item_icon = 2131297209;
        public static final int space_navigation_item_text = 2131297210;
        public static final int space_navigation_main_content = 2131297211;
        public static final int tag_child_position = 2131297256;
    }

    public static final class string {

        public static final int app_name = 2131820623;
        public static final int space_scrolling_view_behavior = 2131821235;

        public static final int update_check_loading = 2131821410;

        public static final int update_display_btn_force = 2131821412;
        public static final int update_display_btn_negative = 2131821413;
        public static final int update_display_btn_neutral = 2131821414;
        public static final int update_display_btn_positive = 2131821415;
        public static final int update_display_downloading_message = 2131821416;
        public static final int update_display_downloading_ticker = 2131821417;
        public static final int update_display_downloading_title = 2131821418;
        public static final int update_display_mobile_btn_negative = 2131821419;
        public static final int update_display_mobile_btn_positive = 2131821420;
        public static final int update_display_mobile_content = 2131821421;
        public static final int update_display_mobile_title = 2131821422;
        public static final int update_display_title = 2131821423;

        public static final int update_downloading_tips = 2131821426;

        public static final int update_net_work_no_tips = 2131821432;
        public static final int update_no_new_version_tips = 2131821433;

    }

    public static final class xml {

        public static final int update_cache_path = 2132017160;
    }
}
