package com.galnotra.sdk.base.report.facebook;

public final class R {
   public static final class attr {
      public static int cardBackgroundColor = 2130771972;
      public static int cardCornerRadius = 2130771973;
      public static int cardElevation = 2130771974;
      public static int cardMaxElevation = 2130771975;
      public static int cardPreventCornerOverlap = 2130771977;
      public static int cardUseCompatPadding = 2130771976;
      public static int com_facebook_auxiliary_view_position = 2130771987;
      public static int com_facebook_confirm_logout = 2130771989;
      public static int com_facebook_foreground_color = 2130771983;
      public static int com_facebook_horizontal_alignment = 2130771988;
      public static int com_facebook_is_cropped = 2130771994;
      public static int com_facebook_login_text = 2130771990;
      public static int com_facebook_logout_text = 2130771991;
      public static int com_facebook_object_id = 2130771984;
      public static int com_facebook_object_type = 2130771985;
      public static int com_facebook_preset_size = 2130771993;
      public static int com_facebook_style = 2130771986;
      public static int com_facebook_tooltip_mode = 2130771992;
      public static int contentPadding = 2130771978;
      public static int contentPaddingBottom = 2130771982;
      public static int contentPaddingLeft = 2130771979;
      public static int contentPaddingRight = 2130771980;
      public static int contentPaddingTop = 2130771981;
      public static int linearlayout_divider_height = 2130771969;
      public static int linearlayout_divider_width = 2130771968;
      public static int radiogroup_divider_height = 2130771971;
      public static int radiogroup_divider_width = 2130771970;
   }

   public static final class color {
      public static int cardview_dark_background = 2131099661;
      public static int cardview_light_background = 2131099660;
      public static int cardview_shadow_end_color = 2131099663;
      public static int cardview_shadow_start_color = 2131099662;
      public static int com_facebook_blue = 2131099664;
      public static int com_facebook_button_background_color = 2131099665;
      public static int com_facebook_button_background_color_disabled = 2131099666;
      public static int com_facebook_button_background_color_focused = 2131099667;
      public static int com_facebook_button_background_color_focused_disabled = 2131099668;
      public static int com_facebook_button_background_color_pressed = 2131099669;
      public static int com_facebook_button_background_color_selected = 2131099670;
      public static int com_facebook_button_border_color_focused = 2131099671;
      public static int com_facebook_button_login_silver_background_color = 2131099672;
      public static int com_facebook_button_login_silver_background_color_pressed = 2131099673;
      public static int com_facebook_button_send_background_color = 2131099674;
      public static int com_facebook_button_send_background_color_pressed = 2131099675;
      public static int com_facebook_button_text_color = 2131099897;
      public static int com_facebook_device_auth_text = 2131099676;
      public static int com_facebook_likeboxcountview_border_color = 2131099677;
      public static int com_facebook_likeboxcountview_text_color = 2131099678;
      public static int com_facebook_likeview_text_color = 2131099679;
      public static int com_facebook_messenger_blue = 2131099680;
      public static int com_facebook_send_button_text_color = 2131099898;
      public static int com_facebook_share_button_text_color = 2131099681;
      public static int lilith_sdk_common_background = 2131099649;
      public static int lilith_sdk_common_border_gray = 2131099659;
      public static int lilith_sdk_common_browser_title_bar = 2131099648;
      public static int lilith_sdk_common_btn_blue = 2131099655;
      public static int lilith_sdk_common_btn_blue_pressed = 2131099656;
      public static int lilith_sdk_common_btn_orange = 2131099657;
      public static int lilith_sdk_common_btn_orange_pressed = 2131099658;
      public static int lilith_sdk_font_button = 2131099653;
      public static int lilith_sdk_font_content_black = 2131099654;
      public static int lilith_sdk_font_content_blue = 2131099652;
      public static int lilith_sdk_font_input_hint = 2131099651;
      public static int lilith_sdk_font_main_title = 2131099650;
   }

   public static final class dimen {
      public static int cardview_compat_inset_shadow = 2131165198;
      public static int cardview_default_elevation = 2131165197;
      public static int cardview_default_radius = 2131165196;
      public static int com_facebook_auth_dialog_corner_radius = 2131165199;
      public static int com_facebook_auth_dialog_corner_radius_oversized = 2131165200;
      public static int com_facebook_button_corner_radius = 2131165201;
      public static int com_facebook_likeboxcountview_border_radius = 2131165202;
      public static int com_facebook_likeboxcountview_border_width = 2131165203;
      public static int com_facebook_likeboxcountview_caret_height = 2131165204;
      public static int com_facebook_likeboxcountview_caret_width = 2131165205;
      public static int com_facebook_likeboxcountview_text_padding = 2131165206;
      public static int com_facebook_likeboxcountview_text_size = 2131165207;
      public static int com_facebook_likeview_edge_padding = 2131165208;
      public static int com_facebook_likeview_internal_padding = 2131165209;
      public static int com_facebook_likeview_text_size = 2131165210;
      public static int com_facebook_profilepictureview_preset_size_large = 2131165211;
      public static int com_facebook_profilepictureview_preset_size_normal = 2131165212;
      public static int com_facebook_profilepictureview_preset_size_small = 2131165213;
      public static int com_facebook_share_button_compound_drawable_padding = 2131165214;
      public static int com_facebook_share_button_padding_bottom = 2131165215;
      public static int com_facebook_share_button_padding_left = 2131165216;
      public static int com_facebook_share_button_padding_right = 2131165217;
      public static int com_facebook_share_button_padding_top = 2131165218;
      public static int com_facebook_share_button_text_size = 2131165219;
      public static int com_facebook_tooltip_horizontal_padding = 2131165220;
      public static int lilith_sdk_common_big = 2131165192;
      public static int lilith_sdk_common_browser_title_height = 2131165195;
      public static int lilith_sdk_common_dialog_height = 2131165188;
      public static int lilith_sdk_common_dialog_width = 2131165189;
      public static int lilith_sdk_common_middle = 2131165193;
      public static int lilith_sdk_common_small = 2131165194;
      public static int lilith_sdk_font_button = 2131165187;
      public static int lilith_sdk_font_content = 2131165185;
      public static int lilith_sdk_font_content_sp = 2131165186;
      public static int lilith_sdk_font_main_title = 2131165184;
      public static int lilith_sdk_version_check_dialog_height = 2131165190;
      public static int lilith_sdk_version_check_dialog_width = 2131165191;
   }

   public static final class drawable {
      public static int back_button_bg_pressed = 2130837750;
      public static int com_facebook_auth_dialog_background = 2130837579;
      public static int com_facebook_auth_dialog_cancel_background = 2130837580;
      public static int com_facebook_auth_dialog_header_background = 2130837581;
      public static int com_facebook_button_background = 2130837582;
      public static int com_facebook_button_icon = 2130837583;
      public static int com_facebook_button_icon_blue = 2130837584;
      public static int com_facebook_button_icon_white = 2130837585;
      public static int com_facebook_button_like_background = 2130837586;
      public static int com_facebook_button_like_icon_selected = 2130837587;
      public static int com_facebook_button_login_silver_background = 2130837588;
      public static int com_facebook_button_send_background = 2130837589;
      public static int com_facebook_button_send_icon_blue = 2130837590;
      public static int com_facebook_button_send_icon_white = 2130837591;
      public static int com_facebook_close = 2130837592;
      public static int com_facebook_favicon_white = 2130837593;
      public static int com_facebook_profile_picture_blank_portrait = 2130837594;
      public static int com_facebook_profile_picture_blank_square = 2130837595;
      public static int com_facebook_send_button_icon = 2130837596;
      public static int com_facebook_tooltip_black_background = 2130837597;
      public static int com_facebook_tooltip_black_bottomnub = 2130837598;
      public static int com_facebook_tooltip_black_topnub = 2130837599;
      public static int com_facebook_tooltip_black_xout = 2130837600;
      public static int com_facebook_tooltip_blue_background = 2130837601;
      public static int com_facebook_tooltip_blue_bottomnub = 2130837602;
      public static int com_facebook_tooltip_blue_topnub = 2130837603;
      public static int com_facebook_tooltip_blue_xout = 2130837604;
      public static int lilith_sdk_browser_back_button_bg_selector = 2130837722;
      public static int lilith_sdk_btn_close = 2130837723;
      public static int lilith_sdk_btn_close_normal = 2130837724;
      public static int lilith_sdk_btn_close_pressed = 2130837725;
      public static int lilith_sdk_common_btn_back = 2130837726;
      public static int lilith_sdk_common_btn_blue = 2130837727;
      public static int lilith_sdk_common_btn_close = 2130837728;
      public static int lilith_sdk_common_btn_orange = 2130837729;
      public static int lilith_sdk_common_checkbox = 2130837730;
      public static int lilith_sdk_common_checkbox_checked = 2130837731;
      public static int lilith_sdk_common_checkbox_normal = 2130837732;
      public static int lilith_sdk_common_toast_bg = 2130837733;
      public static int lilith_sdk_dialog_loading_ring = 2130837734;
      public static int lilith_sdk_shape_round_rect_gray_border = 2130837735;
      public static int messenger_bubble_large_blue = 2130837736;
      public static int messenger_bubble_large_white = 2130837737;
      public static int messenger_bubble_small_blue = 2130837738;
      public static int messenger_bubble_small_white = 2130837739;
      public static int messenger_button_blue_bg_round = 2130837740;
      public static int messenger_button_blue_bg_selector = 2130837741;
      public static int messenger_button_send_round_shadow = 2130837742;
      public static int messenger_button_white_bg_round = 2130837743;
      public static int messenger_button_white_bg_selector = 2130837744;
      public static int transparent = 2130837749;
   }

   public static final class id {
      public static int automatic = 2131427352;
      public static int bottom = 2131427346;
      public static int box_count = 2131427343;
      public static int btn_group = 2131427641;
      public static int btn_left = 2131427621;
      public static int btn_retry = 2131427638;
      public static int btn_right = 2131427622;
      public static int btn_title_right = 2131427640;
      public static int button = 2131427344;
      public static int cancel_button = 2131427488;
      public static int center = 2131427349;
      public static int com_facebook_body_frame = 2131427490;
      public static int com_facebook_button_xout = 2131427492;
      public static int com_facebook_device_auth_instructions = 2131427485;
      public static int com_facebook_device_dialog_title = 2131427484;
      public static int com_facebook_fragment_container = 2131427483;
      public static int com_facebook_login_activity_progress_bar = 2131427489;
      public static int com_facebook_tooltip_bubble_view_bottom_pointer = 2131427494;
      public static int com_facebook_tooltip_bubble_view_text_body = 2131427493;
      public static int com_facebook_tooltip_bubble_view_top_pointer = 2131427491;
      public static int confirmation_code = 2131427486;
      public static int content = 2131427620;
      public static int display_always = 2131427353;
      public static int ib_back = 2131427633;
      public static int inline = 2131427347;
      public static int large = 2131427355;
      public static int layout_error = 2131427636;
      public static int layout_header = 2131427631;
      public static int layout_scroll = 2131427629;
      public static int layout_swipe_to_refresh = 2131427628;
      public static int left = 2131427350;
      public static int loading = 2131427642;
      public static int messenger_send_button = 2131427644;
      public static int never_display = 2131427354;
      public static int normal = 2131427356;
      public static int open_graph = 2131427340;
      public static int page = 2131427341;
      public static int progress_bar = 2131427487;
      public static int right = 2131427351;
      public static int small = 2131427357;
      public static int standard = 2131427345;
      public static int text = 2131427643;
      public static int title = 2131427445;
      public static int title_layout = 2131427639;
      public static int top = 2131427348;
      public static int tv_error_msg = 2131427637;
      public static int tv_title = 2131427635;
      public static int unknown = 2131427342;
      public static int view_browser_view = 2131427630;
      public static int view_left_divider = 2131427634;
      public static int view_loading_progress = 2131427632;
   }

   public static final class integer {
      public static int lilith_sdk_version_code = 2131296256;
   }

   public static final class layout {
      public static int com_facebook_activity_layout = 2130903065;
      public static int com_facebook_device_auth_dialog_fragment = 2130903066;
      public static int com_facebook_login_fragment = 2130903067;
      public static int com_facebook_tooltip_bubble = 2130903068;
      public static int lilith_sdk_browser = 2130903136;
      public static int lilith_sdk_common_dialog = 2130903137;
      public static int lilith_sdk_dialog_loading = 2130903138;
      public static int messenger_button_send_blue_large = 2130903139;
      public static int messenger_button_send_blue_round = 2130903140;
      public static int messenger_button_send_blue_small = 2130903141;
      public static int messenger_button_send_white_large = 2130903142;
      public static int messenger_button_send_white_round = 2130903143;
      public static int messenger_button_send_white_small = 2130903144;
   }

   public static final class raw {
      public static int lilith_sdk_ips = 2131034114;
   }

   public static final class string {
      public static int com_facebook_device_auth_instructions = 2131361793;
      public static int com_facebook_image_download_unknown_error = 2131361794;
      public static int com_facebook_internet_permission_error_message = 2131361795;
      public static int com_facebook_internet_permission_error_title = 2131361796;
      public static int com_facebook_like_button_liked = 2131361797;
      public static int com_facebook_like_button_not_liked = 2131361798;
      public static int com_facebook_loading = 2131361799;
      public static int com_facebook_loginview_cancel_action = 2131361800;
      public static int com_facebook_loginview_log_in_button = 2131361801;
      public static int com_facebook_loginview_log_in_button_long = 2131361802;
      public static int com_facebook_loginview_log_out_action = 2131361803;
      public static int com_facebook_loginview_log_out_button = 2131361804;
      public static int com_facebook_loginview_logged_in_as = 2131361805;
      public static int com_facebook_loginview_logged_in_using_facebook = 2131361806;
      public static int com_facebook_send_button_text = 2131361807;
      public static int com_facebook_share_button_text = 2131361808;
      public static int com_facebook_tooltip_default = 2131361809;
      public static int lilith_sdk_version_name = 2131361792;
      public static int messenger_send_button_text = 2131361810;
   }

   public static final class style {
      public static int CardView = 2131230738;
      public static int CardView_Dark = 2131230740;
      public static int CardView_Light = 2131230739;
      public static int Lilith_SDK_Common_Activity_Style = 2131230723;
      public static int Lilith_SDK_Common_Btn = 2131230725;
      public static int Lilith_SDK_Common_Btn_Big = 2131230727;
      public static int Lilith_SDK_Common_Btn_Big_Bg_blue = 2131230729;
      public static int Lilith_SDK_Common_Btn_Big_Bg_orange = 2131230731;
      public static int Lilith_SDK_Common_Btn_Small = 2131230726;
      public static int Lilith_SDK_Common_Btn_Small_Bg_blue = 2131230728;
      public static int Lilith_SDK_Common_Btn_Small_Bg_orange = 2131230730;
      public static int Lilith_SDK_Common_Dialog = 2131230724;
      public static int Lilith_SDK_Common_Input = 2131230732;
      public static int Lilith_SDK_Common_Input_Big = 2131230733;
      public static int Lilith_SDK_Common_Input_Middle = 2131230734;
      public static int Lilith_SDK_Common_Input_Small = 2131230735;
      public static int Lilith_SDK_Common_Progress_Bar_Style = 2131230737;
      public static int Lilith_SDK_Dialog_Activity_Style = 2131230720;
      public static int Lilith_SDK_Domestic_Common_Checkbox = 2131230736;
      public static int Lilith_SDK_Transparent_Activity_Style = 2131230721;
      public static int Lilith_SDK_Transparent_Activity_Style_No_Animation = 2131230722;
      public static int MessengerButton = 2131230741;
      public static int MessengerButtonText = 2131230748;
      public static int MessengerButtonText_Blue = 2131230749;
      public static int MessengerButtonText_Blue_Large = 2131230750;
      public static int MessengerButtonText_Blue_Small = 2131230751;
      public static int MessengerButtonText_White = 2131230752;
      public static int MessengerButtonText_White_Large = 2131230753;
      public static int MessengerButtonText_White_Small = 2131230754;
      public static int MessengerButton_Blue = 2131230742;
      public static int MessengerButton_Blue_Large = 2131230743;
      public static int MessengerButton_Blue_Small = 2131230744;
      public static int MessengerButton_White = 2131230745;
      public static int MessengerButton_White_Large = 2131230746;
      public static int MessengerButton_White_Small = 2131230747;
      public static int com_facebook_auth_dialog = 2131230755;
      public static int com_facebook_button = 2131230756;
      public static int com_facebook_button_like = 2131230757;
      public static int com_facebook_button_send = 2131230758;
      public static int com_facebook_button_share = 2131230759;
      public static int com_facebook_loginview_default_style = 2131230760;
      public static int com_facebook_loginview_silver_style = 2131230761;
      public static int tooltip_bubble_text = 2131230762;
   }

   public static final class styleable {
      public static final int[] CardView;
      public static int CardView_cardBackgroundColor = 0;
      public static int CardView_cardCornerRadius = 1;
      public static int CardView_cardElevation = 2;
      public static int CardView_cardMaxElevation = 3;
      public static int CardView_cardPreventCornerOverlap = 5;
      public static int CardView_cardUseCompatPadding = 4;
      public static int CardView_contentPadding = 6;
      public static int CardView_contentPaddingBottom = 10;
      public static int CardView_contentPaddingLeft = 7;
      public static int CardView_contentPaddingRight = 8;
      public static int CardView_contentPaddingTop = 9;
      public static final int[] DividerLinearLayout = new int[]{2130771968, 2130771969};
      public static int DividerLinearLayout_linearlayout_divider_height = 1;
      public static int DividerLinearLayout_linearlayout_divider_width = 0;
      public static final int[] DividerRadioGroup = new int[]{2130771970, 2130771971};
      public static int DividerRadioGroup_radiogroup_divider_height = 1;
      public static int DividerRadioGroup_radiogroup_divider_width = 0;
      public static final int[] com_facebook_like_view;
      public static int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
      public static int com_facebook_like_view_com_facebook_foreground_color = 0;
      public static int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
      public static int com_facebook_like_view_com_facebook_object_id = 1;
      public static int com_facebook_like_view_com_facebook_object_type = 2;
      public static int com_facebook_like_view_com_facebook_style = 3;
      public static final int[] com_facebook_login_view;
      public static int com_facebook_login_view_com_facebook_confirm_logout = 0;
      public static int com_facebook_login_view_com_facebook_login_text = 1;
      public static int com_facebook_login_view_com_facebook_logout_text = 2;
      public static int com_facebook_login_view_com_facebook_tooltip_mode = 3;
      public static final int[] com_facebook_profile_picture_view;
      public static int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
      public static int com_facebook_profile_picture_view_com_facebook_preset_size = 0;

      static {
         CardView = new int[]{2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982};
         com_facebook_login_view = new int[]{2130771989, 2130771990, 2130771991, 2130771992};
         com_facebook_like_view = new int[]{2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
         com_facebook_profile_picture_view = new int[]{2130771993, 2130771994};
      }
   }
}
