package com.galnotra.sdk.base.report.appsflyer;

public final class R {
    public static final class attr {
        public static int linearlayout_divider_height=0x7f010001;
        public static int linearlayout_divider_width=0x7f010000;
        public static int radiogroup_divider_height=0x7f010003;
        public static int radiogroup_divider_width=0x7f010002;
    }
    public static final class color {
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
        public static int transparent=0x7f0200f5;
    }
    public static final class id {
        public static int btn_group=0x7f0b0139;
        public static int btn_left=0x7f0b0125;
        public static int btn_retry=0x7f0b0136;
        public static int btn_right=0x7f0b0126;
        public static int btn_title_right=0x7f0b0138;
        public static int content=0x7f0b0124;
        public static int ib_back=0x7f0b0131;
        public static int layout_error=0x7f0b0134;
        public static int layout_header=0x7f0b012f;
        public static int layout_scroll=0x7f0b012d;
        public static int layout_swipe_to_refresh=0x7f0b012c;
        public static int loading=0x7f0b013a;
        public static int text=0x7f0b013b;
        public static int title=0x7f0b0075;
        public static int title_layout=0x7f0b0137;
        public static int tv_error_msg=0x7f0b0135;
        public static int tv_title=0x7f0b0133;
        public static int view_browser_view=0x7f0b012e;
        public static int view_left_divider=0x7f0b0132;
        public static int view_loading_progress=0x7f0b0130;
    }
    public static final class integer {
        public static int lilith_sdk_version_code=0x7f090000;
    }
    public static final class layout {
        public static int lilith_sdk_browser=0x7f030060;
        public static int lilith_sdk_common_dialog=0x7f030061;
        public static int lilith_sdk_dialog_loading=0x7f030062;
    }
    public static final class raw {
        public static int lilith_sdk_ips=0x7f050002;
    }
    public static final class string {
        public static int lilith_sdk_version_name=0x7f0a0000;
    }
    public static final class style {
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
    }
    public static final class styleable {
        public static final int[] DividerLinearLayout={ 0x7f010000, 0x7f010001 };
        public static int DividerLinearLayout_linearlayout_divider_height=1;
        public static int DividerLinearLayout_linearlayout_divider_width=0;
        public static final int[] DividerRadioGroup={ 0x7f010002, 0x7f010003 };
        public static int DividerRadioGroup_radiogroup_divider_height=1;
        public static int DividerRadioGroup_radiogroup_divider_width=0;
    }
}
