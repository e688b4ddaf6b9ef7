package com.galnotra.sdk.base.strategy.login.facebook;

public final class R {
	public static final class attr {
        /**
         * 背景色
         */
        public static int cardBackgroundColor = 0x7f010004;
        /**
         * 四角圆角半径
         */
        public static int cardCornerRadius = 0x7f010005;
        /**
         * 阴影宽度
         */
        public static int cardElevation = 0x7f010006;
        /**
         * 阴影最大宽度
         */
        public static int cardMaxElevation = 0x7f010007;
        /**
         * 防止圆角覆盖
         */
        public static int cardPreventCornerOverlap = 0x7f010009;
        /**
         * 兼容
         */
        public static int cardUseCompatPadding = 0x7f010008;
        public static int com_facebook_auxiliary_view_position = 0x7f010013;
        public static int com_facebook_confirm_logout = 0x7f010015;
        public static int com_facebook_foreground_color = 0x7f01000f;
        public static int com_facebook_horizontal_alignment = 0x7f010014;
        public static int com_facebook_is_cropped = 0x7f01001a;
        public static int com_facebook_login_text = 0x7f010016;
        public static int com_facebook_logout_text = 0x7f010017;
        public static int com_facebook_object_id = 0x7f010010;
        public static int com_facebook_object_type = 0x7f010011;
        public static int com_facebook_preset_size = 0x7f010019;
        public static int com_facebook_style = 0x7f010012;
        public static int com_facebook_tooltip_mode = 0x7f010018;
        /**
         * 各方向填充
         */
        public static int contentPadding = 0x7f01000a;
        public static int contentPaddingBottom = 0x7f01000e;
        public static int contentPaddingLeft = 0x7f01000b;
        public static int contentPaddingRight = 0x7f01000c;
        public static int contentPaddingTop = 0x7f01000d;
        /**
         * 分割线高度
         */
        public static int linearlayout_divider_height = 0x7f010001;
        /**
         * 分割线宽度
         */
        public static int linearlayout_divider_width = 0x7f010000;
        /**
         * 单选框分割线高度
         */
        public static int radiogroup_divider_height = 0x7f010003;
        /**
         * 单选框分割线宽度
         */
        public static int radiogroup_divider_width = 0x7f010002;
    }
	
	public static final class color {
    	public static int cardview_dark_background=0x7f06000d;
    	public static int cardview_light_background=0x7f06000c;
    	public static int cardview_shadow_end_color=0x7f06000f;
    	public static int cardview_shadow_start_color=0x7f06000e;
    	public static int com_facebook_blue=0x7f060010;
    	public static int com_facebook_button_background_color=0x7f060011;
    	public static int com_facebook_button_background_color_disabled=0x7f060012;
    	public static int com_facebook_button_background_color_focused=0x7f060013;
    	public static int com_facebook_button_background_color_focused_disabled=0x7f060014;
    	public static int com_facebook_button_background_color_pressed=0x7f060015;
    	public static int com_facebook_button_background_color_selected=0x7f060016;
    	public static int com_facebook_button_border_color_focused=0x7f060017;
    	public static int com_facebook_button_login_silver_background_color=0x7f060018;
    	public static int com_facebook_button_login_silver_background_color_pressed=0x7f060019;
    	public static int com_facebook_button_send_background_color=0x7f06001a;
    	public static int com_facebook_button_send_background_color_pressed=0x7f06001b;
    	public static int com_facebook_button_text_color=0x7f0600f9;
    	public static int com_facebook_device_auth_text=0x7f06001c;
    	public static int com_facebook_likeboxcountview_border_color=0x7f06001d;
    	public static int com_facebook_likeboxcountview_text_color=0x7f06001e;
    	public static int com_facebook_likeview_text_color=0x7f06001f;
    	public static int com_facebook_messenger_blue=0x7f060020;
    	public static int com_facebook_send_button_text_color=0x7f0600fa;
    	public static int com_facebook_share_button_text_color=0x7f060021;
    	public static int lilith_sdk_abroad_font_gray=0x7f060022;
    	public static int lilith_sdk_abroad_login_btn_text_color=0x7f0600ff;
    	public static int lilith_sdk_abroad_mobile_verify_text_color=0x7f060100;
    	public static int lilith_sdk_common_background=0x7f060001;
    	public static int lilith_sdk_common_border_gray=0x7f06000b;
    	public static int lilith_sdk_common_browser_title_bar=0x7f060000;
    	public static int lilith_sdk_common_btn_blue=0x7f060007;
    	public static int lilith_sdk_common_btn_blue_pressed=0x7f060008;
    	public static int lilith_sdk_common_btn_orange=0x7f060009;
    	public static int lilith_sdk_common_btn_orange_pressed=0x7f06000a;
    	public static int lilith_sdk_font_button=0x7f060005;
    	public static int lilith_sdk_font_content_black=0x7f060006;
    	public static int lilith_sdk_font_content_blue=0x7f060004;
    	public static int lilith_sdk_font_input_hint=0x7f060003;
    	public static int lilith_sdk_font_main_title=0x7f060002;
    }

    public static final class dimen {
    	public static int cardview_compat_inset_shadow=0x7f07000e;
    	public static int cardview_default_elevation=0x7f07000d;
    	public static int cardview_default_radius=0x7f07000c;
    	public static int com_facebook_auth_dialog_corner_radius=0x7f07000f;
    	public static int com_facebook_auth_dialog_corner_radius_oversized=0x7f070010;
    	public static int com_facebook_button_corner_radius=0x7f070011;
    	public static int com_facebook_likeboxcountview_border_radius=0x7f070012;
    	public static int com_facebook_likeboxcountview_border_width=0x7f070013;
    	public static int com_facebook_likeboxcountview_caret_height=0x7f070014;
    	public static int com_facebook_likeboxcountview_caret_width=0x7f070015;
    	public static int com_facebook_likeboxcountview_text_padding=0x7f070016;
    	public static int com_facebook_likeboxcountview_text_size=0x7f070017;
    	public static int com_facebook_likeview_edge_padding=0x7f070018;
    	public static int com_facebook_likeview_internal_padding=0x7f070019;
    	public static int com_facebook_likeview_text_size=0x7f07001a;
    	public static int com_facebook_profilepictureview_preset_size_large=0x7f07001b;
    	public static int com_facebook_profilepictureview_preset_size_normal=0x7f07001c;
    	public static int com_facebook_profilepictureview_preset_size_small=0x7f07001d;
    	public static int com_facebook_share_button_compound_drawable_padding=0x7f07001e;
    	public static int com_facebook_share_button_padding_bottom=0x7f07001f;
    	public static int com_facebook_share_button_padding_left=0x7f070020;
    	public static int com_facebook_share_button_padding_right=0x7f070021;
    	public static int com_facebook_share_button_padding_top=0x7f070022;
    	public static int com_facebook_share_button_text_size=0x7f070023;
    	public static int com_facebook_tooltip_horizontal_padding=0x7f070024;
    	public static int lilith_sdk_abroad_common_border_radius=0x7f070030;
    	public static int lilith_sdk_abroad_common_border_width=0x7f070031;
    	public static int lilith_sdk_abroad_common_button_divider=0x7f07002f;
    	public static int lilith_sdk_abroad_common_content_top_margin=0x7f070028;
    	public static int lilith_sdk_abroad_common_dialog_activity_height=0x7f070027;
    	public static int lilith_sdk_abroad_common_dialog_activity_width=0x7f070026;
    	public static int lilith_sdk_abroad_common_title_height=0x7f070025;
    	public static int lilith_sdk_abroad_font_content_sp=0x7f07002a;
    	public static int lilith_sdk_abroad_font_input=0x7f070029;
    	public static int lilith_sdk_abroad_login_group_margin=0x7f07002e;
    	public static int lilith_sdk_abroad_login_text_size=0x7f07002d;
    	public static int lilith_sdk_abroad_logo_title_height=0x7f07002c;
    	public static int lilith_sdk_abroad_logo_title_width=0x7f07002b;
    	public static int lilith_sdk_abroad_protocol_widget_height=0x7f070032;
    	public static int lilith_sdk_common_big=0x7f070008;
    	public static int lilith_sdk_common_browser_title_height=0x7f07000b;
    	public static int lilith_sdk_common_dialog_height=0x7f070004;
    	public static int lilith_sdk_common_dialog_width=0x7f070005;
    	public static int lilith_sdk_common_middle=0x7f070009;
    	public static int lilith_sdk_common_small=0x7f07000a;
    	public static int lilith_sdk_font_button=0x7f070003;
    	public static int lilith_sdk_font_content=0x7f070001;
    	public static int lilith_sdk_font_content_sp=0x7f070002;
    	public static int lilith_sdk_font_main_title=0x7f070000;
    	public static int lilith_sdk_version_check_dialog_height=0x7f070006;
    	public static int lilith_sdk_version_check_dialog_width=0x7f070007;
    }

    public static final class drawable {
    	public static int back_button_bg_pressed=0x7f0200f6;
    	public static int com_facebook_auth_dialog_background=0x7f02004b;
    	public static int com_facebook_auth_dialog_cancel_background=0x7f02004c;
    	public static int com_facebook_auth_dialog_header_background=0x7f02004d;
    	public static int com_facebook_button_background=0x7f02004e;
    	public static int com_facebook_button_icon=0x7f02004f;
    	public static int com_facebook_button_icon_blue=0x7f020050;
    	public static int com_facebook_button_icon_white=0x7f020051;
    	public static int com_facebook_button_like_background=0x7f020052;
    	public static int com_facebook_button_like_icon_selected=0x7f020053;
    	public static int com_facebook_button_login_silver_background=0x7f020054;
    	public static int com_facebook_button_send_background=0x7f020055;
    	public static int com_facebook_button_send_icon_blue=0x7f020056;
    	public static int com_facebook_button_send_icon_white=0x7f020057;
    	public static int com_facebook_close=0x7f020058;
    	public static int com_facebook_favicon_white=0x7f020059;
    	public static int com_facebook_profile_picture_blank_portrait=0x7f02005a;
    	public static int com_facebook_profile_picture_blank_square=0x7f02005b;
    	public static int com_facebook_send_button_icon=0x7f02005c;
    	public static int com_facebook_tooltip_black_background=0x7f02005d;
    	public static int com_facebook_tooltip_black_bottomnub=0x7f02005e;
    	public static int com_facebook_tooltip_black_topnub=0x7f02005f;
    	public static int com_facebook_tooltip_black_xout=0x7f020060;
    	public static int com_facebook_tooltip_blue_background=0x7f020061;
    	public static int com_facebook_tooltip_blue_bottomnub=0x7f020062;
    	public static int com_facebook_tooltip_blue_topnub=0x7f020063;
    	public static int com_facebook_tooltip_blue_xout=0x7f020064;
    	public static int lilith_sdk_abroad_email_verify=0x7f0200c2;
    	public static int lilith_sdk_abroad_email_verify_dim=0x7f0200c3;
    	public static int lilith_sdk_abroad_facebook_logo=0x7f0200c4;
    	public static int lilith_sdk_abroad_facebook_logo_normal=0x7f0200c5;
    	public static int lilith_sdk_abroad_facebook_logo_pressed=0x7f0200c6;
    	public static int lilith_sdk_abroad_lilith_login=0x7f0200ca;
    	public static int lilith_sdk_abroad_lilith_login_normal=0x7f0200cb;
    	public static int lilith_sdk_abroad_lilith_login_pressed=0x7f0200cc;
    	public static int lilith_sdk_abroad_login_password_left_icon=0x7f0200cd;
    	public static int lilith_sdk_abroad_login_password_left_icon_dim=0x7f0200ce;
    	public static int lilith_sdk_abroad_login_player_id_left_icon=0x7f0200cf;
    	public static int lilith_sdk_abroad_login_player_id_left_icon_dim=0x7f0200d0;
    	public static int lilith_sdk_abroad_logo_title=0x7f0200d1;
    	public static int lilith_sdk_abroad_quick_login=0x7f0200d2;
    	public static int lilith_sdk_abroad_quick_login_normal=0x7f0200d3;
    	public static int lilith_sdk_abroad_quick_login_pressed=0x7f0200d4;
    	public static int lilith_sdk_abroad_shape_round_rect_blue_border=0x7f0200d5;
    	public static int lilith_sdk_abroad_shape_round_rect_blue_fill=0x7f0200d6;
    	public static int lilith_sdk_abroad_show_password=0x7f0200d7;
    	public static int lilith_sdk_abroad_show_password_dim=0x7f0200d8;
    	public static int lilith_sdk_abroad_verify_bg=0x7f0200d9;
    	public static int lilith_sdk_browser_back_button_bg_selector=0x7f0200da;
    	public static int lilith_sdk_btn_close=0x7f0200db;
    	public static int lilith_sdk_btn_close_normal=0x7f0200dc;
    	public static int lilith_sdk_btn_close_pressed=0x7f0200dd;
    	public static int lilith_sdk_common_btn_back=0x7f0200de;
    	public static int lilith_sdk_common_btn_blue=0x7f0200df;
    	public static int lilith_sdk_common_btn_close=0x7f0200e0;
    	public static int lilith_sdk_common_btn_orange=0x7f0200e1;
    	public static int lilith_sdk_common_checkbox=0x7f0200e2;
    	public static int lilith_sdk_common_checkbox_checked=0x7f0200e3;
    	public static int lilith_sdk_common_checkbox_normal=0x7f0200e4;
    	public static int lilith_sdk_common_toast_bg=0x7f0200e5;
    	public static int lilith_sdk_dialog_loading_ring=0x7f0200e6;
    	public static int lilith_sdk_shape_round_rect_gray_border=0x7f0200e7;
    	public static int messenger_bubble_large_blue=0x7f0200e8;
    	public static int messenger_bubble_large_white=0x7f0200e9;
    	public static int messenger_bubble_small_blue=0x7f0200ea;
    	public static int messenger_bubble_small_white=0x7f0200eb;
    	public static int messenger_button_blue_bg_round=0x7f0200ec;
    	public static int messenger_button_blue_bg_selector=0x7f0200ed;
    	public static int messenger_button_send_round_shadow=0x7f0200ee;
    	public static int messenger_button_white_bg_round=0x7f0200ef;
    	public static int messenger_button_white_bg_selector=0x7f0200f0;
    	public static int transparent=0x7f0200f5;
    }
	
	public static final class id {
    	public static int automatic=0x7f0b0018;
    	public static int bottom=0x7f0b0012;
    	public static int box_count=0x7f0b000f;
    	public static int btn_acquire_verify=0x7f0b012b;
    	public static int btn_confirm=0x7f0b011b;
    	public static int btn_group=0x7f0b0139;
    	public static int btn_left=0x7f0b0125;
    	public static int btn_main=0x7f0b0121;
    	public static int btn_register=0x7f0b0120;
    	public static int btn_retry=0x7f0b0136;
    	public static int btn_right=0x7f0b0126;
    	public static int btn_show_password=0x7f0b0122;
    	public static int btn_title_right=0x7f0b0138;
    	public static int button=0x7f0b0010;
    	public static int cancel_button=0x7f0b00a0;
    	public static int center=0x7f0b0015;
    	public static int check_protocol=0x7f0b0128;
    	public static int com_facebook_body_frame=0x7f0b00a2;
    	public static int com_facebook_button_xout=0x7f0b00a4;
    	public static int com_facebook_device_auth_instructions=0x7f0b009d;
    	public static int com_facebook_device_dialog_title=0x7f0b009c;
    	public static int com_facebook_fragment_container=0x7f0b009b;
    	public static int com_facebook_login_activity_progress_bar=0x7f0b00a1;
    	public static int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0b00a6;
    	public static int com_facebook_tooltip_bubble_view_text_body=0x7f0b00a5;
    	public static int com_facebook_tooltip_bubble_view_top_pointer=0x7f0b00a3;
    	public static int common_logo=0x7f0b011e;
    	public static int confirmation_code=0x7f0b009e;
    	public static int content=0x7f0b0124;
    	public static int display_always=0x7f0b0019;
    	public static int email_text=0x7f0b0118;
    	public static int email_verify=0x7f0b0119;
    	public static int ib_back=0x7f0b0131;
    	public static int inline=0x7f0b0013;
    	public static int large=0x7f0b001b;
    	public static int layout_error=0x7f0b0134;
    	public static int layout_header=0x7f0b012f;
    	public static int layout_scroll=0x7f0b012d;
    	public static int layout_swipe_to_refresh=0x7f0b012c;
    	public static int left=0x7f0b0016;
    	public static int loading=0x7f0b013a;
    	public static int login_btn_group=0x7f0b0127;
    	public static int messenger_send_button=0x7f0b013c;
    	public static int never_display=0x7f0b001a;
    	public static int normal=0x7f0b001c;
    	public static int open_graph=0x7f0b000c;
    	public static int page=0x7f0b000d;
    	public static int pass_word=0x7f0b011a;
    	public static int player_id=0x7f0b011f;
    	public static int progress_bar=0x7f0b009f;
    	public static int protocol_content=0x7f0b011d;
    	public static int right=0x7f0b0017;
    	public static int root=0x7f0b0123;
    	public static int small=0x7f0b001d;
    	public static int standard=0x7f0b0011;
    	public static int text=0x7f0b013b;
    	public static int text_protocol=0x7f0b0129;
    	public static int title=0x7f0b0075;
    	public static int title_layout=0x7f0b0137;
    	public static int top=0x7f0b0014;
    	public static int tv_error_msg=0x7f0b0135;
    	public static int tv_title=0x7f0b0133;
    	public static int unknown=0x7f0b000e;
    	public static int verify_code=0x7f0b012a;
    	public static int view_browser_view=0x7f0b012e;
    	public static int view_left_divider=0x7f0b0132;
    	public static int view_loading_progress=0x7f0b0130;
    	public static int widget_protocol=0x7f0b011c;
    }

    public static final class string {
    	public static int com_facebook_device_auth_instructions=0x7f0a0001;
    	public static int com_facebook_image_download_unknown_error=0x7f0a0002;
    	public static int com_facebook_internet_permission_error_message=0x7f0a0003;
    	public static int com_facebook_internet_permission_error_title=0x7f0a0004;
    	public static int com_facebook_like_button_liked=0x7f0a0005;
    	public static int com_facebook_like_button_not_liked=0x7f0a0006;
    	public static int com_facebook_loading=0x7f0a0007;
    	public static int com_facebook_loginview_cancel_action=0x7f0a0008;
    	public static int com_facebook_loginview_log_in_button=0x7f0a0009;
    	public static int com_facebook_loginview_log_in_button_long=0x7f0a000a;
    	public static int com_facebook_loginview_log_out_action=0x7f0a000b;
    	public static int com_facebook_loginview_log_out_button=0x7f0a000c;
    	public static int com_facebook_loginview_logged_in_as=0x7f0a000d;
    	public static int com_facebook_loginview_logged_in_using_facebook=0x7f0a000e;
    	public static int com_facebook_send_button_text=0x7f0a000f;
    	public static int com_facebook_share_button_text=0x7f0a0010;
    	public static int com_facebook_tooltip_default=0x7f0a0011;
    	public static int lilith_sdk_abroad_common_cancel=0x7f0a0028;
    	public static int lilith_sdk_abroad_common_confirm=0x7f0a0027;
    	public static int lilith_sdk_abroad_connecting=0x7f0a0013;
    	public static int lilith_sdk_abroad_err_connection=0x7f0a0014;
    	public static int lilith_sdk_abroad_err_login_bound=0x7f0a0016;
    	public static int lilith_sdk_abroad_err_network=0x7f0a0015;
    	public static int lilith_sdk_abroad_err_password_char=0x7f0a002f;
    	public static int lilith_sdk_abroad_err_player_id_char=0x7f0a002e;
    	public static int lilith_sdk_abroad_err_protocol=0x7f0a0032;
    	public static int lilith_sdk_abroad_err_user_not_found=0x7f0a0036;
    	public static int lilith_sdk_abroad_err_user_registered=0x7f0a0031;
    	public static int lilith_sdk_abroad_err_verify_code=0x7f0a0038;
    	public static int lilith_sdk_abroad_err_verify_code_format=0x7f0a0037;
    	public static int lilith_sdk_abroad_err_verify_login=0x7f0a0030;
    	public static int lilith_sdk_abroad_find_pass_email_addr=0x7f0a001e;
    	public static int lilith_sdk_abroad_find_pass_email_confirm=0x7f0a0023;
    	public static int lilith_sdk_abroad_lilith_login_name=0x7f0a0018;
    	public static int lilith_sdk_abroad_notice_find_pass=0x7f0a0029;
    	public static int lilith_sdk_abroad_notice_reset_pass_success=0x7f0a0024;
    	public static int lilith_sdk_abroad_protocol_title=0x7f0a0034;
    	public static int lilith_sdk_abroad_quick_login_name=0x7f0a0017;
    	public static int lilith_sdk_abroad_quit_message=0x7f0a0026;
    	public static int lilith_sdk_abroad_quit_title=0x7f0a0025;
    	public static int lilith_sdk_abroad_register_forget_passwd=0x7f0a0019;
    	public static int lilith_sdk_abroad_register_login=0x7f0a001b;
    	public static int lilith_sdk_abroad_register_password_hint=0x7f0a001d;
    	public static int lilith_sdk_abroad_register_player_id_hint=0x7f0a001c;
    	public static int lilith_sdk_abroad_register_register=0x7f0a001a;
    	public static int lilith_sdk_abroad_retry=0x7f0a0035;
    	public static int lilith_sdk_abroad_version_upgrade=0x7f0a002a;
    	public static int lilith_sdk_abroad_version_upgrade_left=0x7f0a002c;
    	public static int lilith_sdk_abroad_version_upgrade_right=0x7f0a002d;
    	public static int lilith_sdk_abroad_version_upgrade_title=0x7f0a002b;
    	public static int lilith_sdk_abroad_widget_email_verify_hint=0x7f0a001f;
    	public static int lilith_sdk_abroad_widget_protocol_span=0x7f0a0033;
    	public static int lilith_sdk_abroad_widget_verify_acquire=0x7f0a0020;
    	public static int lilith_sdk_abroad_widget_verify_loading=0x7f0a0022;
    	public static int lilith_sdk_abroad_widget_verify_loading_unit=0x7f0a0021;
    	public static int lilith_sdk_facebook_login_name=0x7f0a0039;
    	public static int lilith_sdk_facebook_login_require_update=0x7f0a003a;
    	public static int lilith_sdk_version_name=0x7f0a0000;
    	public static int messenger_send_button_text=0x7f0a0012;
    }

    public static final class integer {
    	public static int lilith_sdk_version_code=0x7f090000;
    }

    public static final class layout {
    	public static int com_facebook_activity_layout=0x7f030019;
    	public static int com_facebook_device_auth_dialog_fragment=0x7f03001a;
    	public static int com_facebook_login_fragment=0x7f03001b;
    	public static int com_facebook_tooltip_bubble=0x7f03001c;
    	public static int lilith_sdk_abroad_activity_find_pass_email=0x7f030058;
    	public static int lilith_sdk_abroad_activity_login=0x7f030059;
    	public static int lilith_sdk_abroad_activity_protocol=0x7f03005a;
    	public static int lilith_sdk_abroad_activity_register=0x7f03005b;
    	public static int lilith_sdk_abroad_dialog_activity_common_title=0x7f03005c;
    	public static int lilith_sdk_abroad_login_include=0x7f03005d;
    	public static int lilith_sdk_abroad_widget_protocol=0x7f03005e;
    	public static int lilith_sdk_abroad_widget_verify=0x7f03005f;
    	public static int lilith_sdk_browser=0x7f030060;
    	public static int lilith_sdk_common_dialog=0x7f030061;
    	public static int lilith_sdk_dialog_loading=0x7f030062;
    	public static int messenger_button_send_blue_large=0x7f030063;
    	public static int messenger_button_send_blue_round=0x7f030064;
    	public static int messenger_button_send_blue_small=0x7f030065;
    	public static int messenger_button_send_white_large=0x7f030066;
    	public static int messenger_button_send_white_round=0x7f030067;
    	public static int messenger_button_send_white_small=0x7f030068;
    }

    public static final class raw {
    	public static int lilith_sdk_abroad_protocol=0x7f050001;
    	public static int lilith_sdk_ips=0x7f050002;
    }

	public static final class style {
    	public static int CardView=0x7f080012;
    	public static int CardView_Dark=0x7f080014;
    	public static int CardView_Light=0x7f080013;
    	public static int Lilith_SDK_Abroad_Common_Dialog=0x7f08002b;
    	public static int Lilith_SDK_Common_Activity_Style=0x7f080003;
    	public static int Lilith_SDK_Common_Btn=0x7f080005;
    	public static int Lilith_SDK_Common_Btn_Big=0x7f080007;
    	public static int Lilith_SDK_Common_Btn_Big_Bg_blue=0x7f080009;
    	public static int Lilith_SDK_Common_Btn_Big_Bg_orange=0x7f08000b;
    	public static int Lilith_SDK_Common_Btn_Small=0x7f080006;
    	public static int Lilith_SDK_Common_Btn_Small_Bg_blue=0x7f080008;
    	public static int Lilith_SDK_Common_Btn_Small_Bg_orange=0x7f08000a;
    	public static int Lilith_SDK_Common_Dialog=0x7f080004;
    	public static int Lilith_SDK_Common_Input=0x7f08000c;
    	public static int Lilith_SDK_Common_Input_Big=0x7f08000d;
    	public static int Lilith_SDK_Common_Input_Middle=0x7f08000e;
    	public static int Lilith_SDK_Common_Input_Small=0x7f08000f;
    	public static int Lilith_SDK_Common_Progress_Bar_Style=0x7f080011;
    	public static int Lilith_SDK_Dialog_Activity_Style=0x7f080000;
    	public static int Lilith_SDK_Domestic_Common_Checkbox=0x7f080010;
    	public static int Lilith_SDK_Transparent_Activity_Style=0x7f080001;
    	public static int Lilith_SDK_Transparent_Activity_Style_No_Animation=0x7f080002;
    	public static int MessengerButton=0x7f080015;
    	public static int MessengerButtonText=0x7f08001c;
    	public static int MessengerButtonText_Blue=0x7f08001d;
    	public static int MessengerButtonText_Blue_Large=0x7f08001e;
    	public static int MessengerButtonText_Blue_Small=0x7f08001f;
    	public static int MessengerButtonText_White=0x7f080020;
    	public static int MessengerButtonText_White_Large=0x7f080021;
    	public static int MessengerButtonText_White_Small=0x7f080022;
    	public static int MessengerButton_Blue=0x7f080016;
    	public static int MessengerButton_Blue_Large=0x7f080017;
    	public static int MessengerButton_Blue_Small=0x7f080018;
    	public static int MessengerButton_White=0x7f080019;
    	public static int MessengerButton_White_Large=0x7f08001a;
    	public static int MessengerButton_White_Small=0x7f08001b;
    	public static int com_facebook_auth_dialog=0x7f080023;
    	public static int com_facebook_button=0x7f080024;
    	public static int com_facebook_button_like=0x7f080025;
    	public static int com_facebook_button_send=0x7f080026;
    	public static int com_facebook_button_share=0x7f080027;
    	public static int com_facebook_loginview_default_style=0x7f080028;
    	public static int com_facebook_loginview_silver_style=0x7f080029;
    	public static int tooltip_bubble_text=0x7f08002a;
    }

    public static final class styleable {
    	public static final int[] CardView={
    		0x7f010004,
    		0x7f010005,
    		0x7f010006,
    		0x7f010007,
    		0x7f010008,
    		0x7f010009,
    		0x7f01000a,
    		0x7f01000b,
    		0x7f01000c,
    		0x7f01000d,
    		0x7f01000e
    	};
    	public static int CardView_cardBackgroundColor=0x0000000;
    	public static int CardView_cardCornerRadius=0x0000001;
    	public static int CardView_cardElevation=0x0000002;
    	public static int CardView_cardMaxElevation=0x0000003;
    	public static int CardView_cardPreventCornerOverlap=0x0000005;
    	public static int CardView_cardUseCompatPadding=0x0000004;
    	public static int CardView_contentPadding=0x0000006;
    	public static int CardView_contentPaddingBottom=0x000000a;
    	public static int CardView_contentPaddingLeft=0x0000007;
    	public static int CardView_contentPaddingRight=0x0000008;
    	public static int CardView_contentPaddingTop=0x0000009;
    	public static final int[] DividerLinearLayout={
    		0x7f010000,
    		0x7f010001
    	};
    	public static int DividerLinearLayout_linearlayout_divider_height=0x00000001;
    	public static int DividerLinearLayout_linearlayout_divider_width=0x0000000;
    	public static final int[] DividerRadioGroup={
    		0x7f010002,
    		0x7f010003
    	};
    	public static int DividerRadioGroup_radiogroup_divider_height=0x00000001;
    	public static int DividerRadioGroup_radiogroup_divider_width=0x0000000;
    	public static final int[] com_facebook_like_view={
    		0x7f01000f,
    		0x7f010010,
    		0x7f010011,
    		0x7f010012,
    		0x7f010013,
    		0x7f010014
    	};
    	public static int com_facebook_like_view_com_facebook_auxiliary_view_position=0x0000004;
    	public static int com_facebook_like_view_com_facebook_foreground_color=0x0000000;
    	public static int com_facebook_like_view_com_facebook_horizontal_alignment=0x0000005;
    	public static int com_facebook_like_view_com_facebook_object_id=0x0000001;
    	public static int com_facebook_like_view_com_facebook_object_type=0x0000002;
    	public static int com_facebook_like_view_com_facebook_style=0x0000003;
    	public static final int[] com_facebook_login_view={
    		0x7f010015,
    		0x7f010016,
    		0x7f010017,
    		0x7f010018
    	};
    	public static int com_facebook_login_view_com_facebook_confirm_logout=0x0000000;
    	public static int com_facebook_login_view_com_facebook_login_text=0x0000001;
    	public static int com_facebook_login_view_com_facebook_logout_text=0x0000002;
    	public static int com_facebook_login_view_com_facebook_tooltip_mode=0x0000003;
    	public static final int[] com_facebook_profile_picture_view={
    		0x7f010019,
    		0x7f01001a
    	};
    	public static int com_facebook_profile_picture_view_com_facebook_is_cropped=0x0000001;
    	public static int com_facebook_profile_picture_view_com_facebook_preset_size=0x0000000;
    }
}
