package com.vd.valhealthy.eyetest;

public final class R {
    public static final class anim {
        public static final int umeng_fb_slide_in_from_left = 0x7f040000;
        public static final int umeng_fb_slide_in_from_right = 0x7f040001;
        public static final int umeng_fb_slide_out_from_left = 0x7f040002;
        public static final int umeng_fb_slide_out_from_right = 0x7f040003;
    }
    public static final class array {
        public static final int eyeprotect_alert_time=0x7f070004;
        public static final int eyeprotect_alert_time_values=0x7f070005;
        public static final int eyetest_type_display=0x7f070000;
        public static final int eyetest_type_display_values=0x7f070001;
        public static final int eyetest_type_value=0x7f070002;
        public static final int eyetest_type_value_values=0x7f070003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black = 0x7f080004;
        public static final int blue = 0x7f080002;
        public static final int gray = 0x7f080003;
        public static final int green = 0x7f080006;
        public static final int red = 0x7f080005;
        public static final int umeng_fb_color_btn_normal = 0x7f080007;
        public static final int umeng_fb_color_btn_pressed = 0x7f080008;
        public static final int white = 0x7f080000;
        public static final int white_gray = 0x7f080001;
    }


    public static final class dimen {

        public static final int colortest_image_height=0x7f090021;

        public static final int colortest_image_width=0x7f090020;

        public static final int colortest_result_font_size=0x7f090023;

        public static final int colortest_result_tip_font_size=0x7f090022;

        public static final int eyecare_button_height=0x7f090027;

        public static final int eyecare_button_width=0x7f090026;

        public static final int eyecare_image_panel_height=0x7f090025;

        public static final int eyecare_image_panel_width=0x7f090024;

        public static final int eyetest_button_height=0x7f090013;

        public static final int eyetest_button_panel_height=0x7f090011;

        public static final int eyetest_button_panel_width=0x7f090010;

        public static final int eyetest_button_width=0x7f090012;

        public static final int eyetest_image_panel_height=0x7f09000f;

        public static final int eyetest_image_panel_width=0x7f09000e;

        public static final int eyetest_pop_window_height=0x7f09001a;

        public static final int eyetest_pop_window_width=0x7f090019;

        public static final int eyetest_record_button_height=0x7f09001f;

        public static final int eyetest_record_button_width=0x7f09001e;

        public static final int eyetest_record_image_height=0x7f09001d;

        public static final int eyetest_record_image_width=0x7f09001c;

        public static final int eyetest_record_list_font_size=0x7f09001b;

        public static final int eyetest_result_tip_font_size=0x7f090015;

        public static final int eyetest_result_value_font_size=0x7f090016;

        public static final int eyetest_tip_font_size=0x7f090014;

        public static final int g_normal_button_font_size=0x7f09000d;

        public static final int g_normal_button_height=0x7f09000c;

        public static final int g_normal_button_width=0x7f09000b;

        public static final int g_tip_font_size=0x7f090009;

        public static final int g_title_back_height=0x7f090003;

        public static final int g_title_back_width=0x7f090002;

        public static final int g_title_button_font_size=0x7f09000a;

        public static final int g_title_font_size=0x7f090008;

        public static final int g_title_height=0x7f090001;

        public static final int g_title_help_height=0x7f090007;

        public static final int g_title_help_width=0x7f090006;

        public static final int g_title_menu_height=0x7f090005;

        public static final int g_title_menu_width=0x7f090004;

        public static final int g_title_width=0x7f090000;

        public static final int mainmenu_image_main_height=0x7f090018;

        public static final int mainmenu_image_main_width=0x7f090017;

        public static final int preference_fragment_padding_bottom=0x7f090028;

        public static final int preference_fragment_padding_side=0x7f090029;
    }
    public static final class drawable {
        public static final int alarm_top=0x7f020000;
        public static final int bg_blue=0x7f020001;
        public static final int bg_gray=0x7f020002;
        public static final int bg_main=0x7f020003;
        public static final int bg_round_blue=0x7f020004;
        public static final int bg_white=0x7f020005;
        public static final int btn_back_h=0x7f020006;
        public static final int btn_back_o=0x7f020007;
        public static final int btn_color=0x7f020008;
        public static final int btn_general=0x7f020009;
        public static final int btn_header_back=0x7f02000a;
        public static final int btn_header_help=0x7f02000b;
        public static final int btn_header_menu=0x7f02000c;
        public static final int btn_header_setting=0x7f02000d;
        public static final int btn_header_share=0x7f02000e;
        public static final int btn_help_h=0x7f02000f;
        public static final int btn_help_o=0x7f020010;
        public static final int btn_menu_h=0x7f020011;
        public static final int btn_menu_o=0x7f020012;
        public static final int btn_player_next=0x7f020013;
        public static final int btn_player_pause=0x7f020014;
        public static final int btn_player_play=0x7f020015;
        public static final int btn_player_pre=0x7f020016;
        public static final int btn_setting_h=0x7f020017;
        public static final int btn_setting_o=0x7f020018;
        public static final int btn_share_h=0x7f020019;
        public static final int btn_share_o=0x7f02001a;
        public static final int btn_test_down=0x7f02001b;
        public static final int btn_test_down_h=0x7f02001c;
        public static final int btn_test_down_o=0x7f02001d;
        public static final int btn_test_left=0x7f02001e;
        public static final int btn_test_left_h=0x7f02001f;
        public static final int btn_test_left_o=0x7f020020;
        public static final int btn_test_mid=0x7f020021;
        public static final int btn_test_mid_h=0x7f020022;
        public static final int btn_test_mid_o=0x7f020023;
        public static final int btn_test_right=0x7f020024;
        public static final int btn_test_right_h=0x7f020025;
        public static final int btn_test_right_o=0x7f020026;
        public static final int btn_test_up=0x7f020027;
        public static final int btn_test_up_h=0x7f020028;
        public static final int btn_test_up_o=0x7f020029;
        public static final int cv_0001=0x7f02002a;
        public static final int cv_0002=0x7f02002b;
        public static final int cv_0003=0x7f02002c;
        public static final int cv_0004=0x7f02002d;
        public static final int cv_0005=0x7f02002e;
        public static final int cv_0006=0x7f02002f;
        public static final int cv_0007=0x7f020030;
        public static final int cv_0008=0x7f020031;
        public static final int cv_0009=0x7f020032;
        public static final int cv_0010=0x7f020033;
        public static final int cv_0011=0x7f020034;
        public static final int cv_0012=0x7f020035;
        public static final int cv_0013=0x7f020036;
        public static final int cv_0014=0x7f020037;
        public static final int cv_0015=0x7f020038;
        public static final int cv_0016=0x7f020039;
        public static final int cv_0017=0x7f02003a;
        public static final int cv_0018=0x7f02003b;
        public static final int cv_0019=0x7f02003c;
        public static final int cv_0020=0x7f02003d;
        public static final int cv_0021=0x7f02003e;
        public static final int cv_0022=0x7f02003f;
        public static final int cv_0023=0x7f020040;
        public static final int cv_0024=0x7f020041;
        public static final int cv_0025=0x7f020042;
        public static final int cv_0026=0x7f020043;
        public static final int cv_0027=0x7f020044;
        public static final int cv_0028=0x7f020045;
        public static final int cv_0029=0x7f020046;
        public static final int cv_0030=0x7f020047;
        public static final int cv_0031=0x7f020048;
        public static final int cv_0032=0x7f020049;
        public static final int cv_0033=0x7f02004a;
        public static final int cv_0034=0x7f02004b;
        public static final int cv_0035=0x7f02004c;
        public static final int cv_0036=0x7f02004d;
        public static final int cv_0037=0x7f02004e;
        public static final int cv_0038=0x7f02004f;
        public static final int cv_0039=0x7f020050;
        public static final int cv_0040=0x7f020051;
        public static final int cv_0041=0x7f020052;
        public static final int cv_0042=0x7f020053;
        public static final int cv_0043=0x7f020054;
        public static final int cv_0044=0x7f020055;
        public static final int cv_0045=0x7f020056;
        public static final int cv_0046=0x7f020057;
        public static final int cv_0047=0x7f020058;
        public static final int cv_0048=0x7f020059;
        public static final int cv_0049=0x7f02005a;
        public static final int cv_0050=0x7f02005b;
        public static final int cv_0051=0x7f02005c;
        public static final int cv_0052=0x7f02005d;
        public static final int cv_0053=0x7f02005e;
        public static final int cv_0054=0x7f02005f;
        public static final int cv_0055=0x7f020060;
        public static final int cv_0056=0x7f020061;
        public static final int cv_0057=0x7f020062;
        public static final int cv_0058=0x7f020063;
        public static final int cv_0059=0x7f020064;
        public static final int cv_0060=0x7f020065;
        public static final int cv_0061=0x7f020066;
        public static final int cv_0062=0x7f020067;
        public static final int cv_0063=0x7f020068;
        public static final int cv_0064=0x7f020069;
        public static final int cv_0065=0x7f02006a;
        public static final int cv_0066=0x7f02006b;
        public static final int eyetest_top=0x7f02006c;
        public static final int icon=0x7f02006d;
        public static final int image_care_intro=0x7f02006e;
        public static final int image_care_step1=0x7f02006f;
        public static final int image_care_step2=0x7f020070;
        public static final int image_care_step3=0x7f020071;
        public static final int image_care_step4=0x7f020072;
        public static final int image_care_step5=0x7f020073;
        public static final int image_care_step6=0x7f020074;
        public static final int img_test_c=0x7f020075;
        public static final int img_test_cx=0x7f020076;
        public static final int img_test_e=0x7f020077;
        public static final int main_top=0x7f020078;
        public static final int player_next_d=0x7f020079;
        public static final int player_next_h=0x7f02007a;
        public static final int player_next_o=0x7f02007b;
        public static final int player_pause_h=0x7f02007c;
        public static final int player_pause_o=0x7f02007d;
        public static final int player_play_h=0x7f02007e;
        public static final int player_play_o=0x7f02007f;
        public static final int player_pre_d=0x7f020080;
        public static final int player_pre_h=0x7f020081;
        public static final int player_pre_o=0x7f020082;
        public static final int trash=0x7f020083;
        public static final int umeng_common_gradient_green=0x7f020084;
        public static final int umeng_common_gradient_orange=0x7f020085;
        public static final int umeng_common_gradient_red=0x7f020086;
        public static final int umeng_fb_arrow_right=0x7f020087;
        public static final int umeng_fb_back_normal=0x7f020088;
        public static final int umeng_fb_back_selected=0x7f020089;
        public static final int umeng_fb_back_selector=0x7f02008a;
        public static final int umeng_fb_bar_bg=0x7f02008b;
        public static final int umeng_fb_btn_bg_selector=0x7f02008c;
        public static final int umeng_fb_conversation_bg=0x7f02008d;
        public static final int umeng_fb_gradient_green=0x7f02008e;
        public static final int umeng_fb_gradient_orange=0x7f02008f;
        public static final int umeng_fb_gray_frame=0x7f020090;
        public static final int umeng_fb_list_item=0x7f020091;
        public static final int umeng_fb_list_item_pressed=0x7f020092;
        public static final int umeng_fb_list_item_selector=0x7f020093;
        public static final int umeng_fb_logo=0x7f020094;
        public static final int umeng_fb_point_new=0x7f020095;
        public static final int umeng_fb_point_normal=0x7f020096;
        public static final int umeng_fb_reply_left_bg=0x7f020097;
        public static final int umeng_fb_reply_right_bg=0x7f020098;
        public static final int umeng_fb_see_list_normal=0x7f020099;
        public static final int umeng_fb_see_list_pressed=0x7f02009a;
        public static final int umeng_fb_see_list_selector=0x7f02009b;
        public static final int umeng_fb_statusbar_icon=0x7f02009c;
        public static final int umeng_fb_submit_selector=0x7f02009d;
        public static final int umeng_fb_tick_normal=0x7f02009e;
        public static final int umeng_fb_tick_selected=0x7f02009f;
        public static final int umeng_fb_tick_selector=0x7f0200a0;
        public static final int umeng_fb_top_banner=0x7f0200a1;
        public static final int umeng_fb_user_bubble=0x7f0200a2;
        public static final int umeng_fb_write_normal=0x7f0200a3;
        public static final int umeng_fb_write_pressed=0x7f0200a4;
        public static final int umeng_fb_write_selector=0x7f0200a5;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0200a6;
        public static final int umeng_update_btn_check_off_holo_light=0x7f0200a7;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0200a8;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0200a9;
        public static final int umeng_update_btn_check_on_holo_light=0x7f0200aa;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0200ab;
        public static final int umeng_update_button_cancel_bg_focused=0x7f0200ac;
        public static final int umeng_update_button_cancel_bg_normal=0x7f0200ad;
        public static final int umeng_update_button_cancel_bg_selector=0x7f0200ae;
        public static final int umeng_update_button_cancel_bg_tap=0x7f0200af;
        public static final int umeng_update_button_check_selector=0x7f0200b0;
        public static final int umeng_update_button_close_bg_selector=0x7f0200b1;
        public static final int umeng_update_button_ok_bg_focused=0x7f0200b2;
        public static final int umeng_update_button_ok_bg_normal=0x7f0200b3;
        public static final int umeng_update_button_ok_bg_selector=0x7f0200b4;
        public static final int umeng_update_button_ok_bg_tap=0x7f0200b5;
        public static final int umeng_update_close_bg_normal=0x7f0200b6;
        public static final int umeng_update_close_bg_tap=0x7f0200b7;
        public static final int umeng_update_dialog_bg=0x7f0200b8;
        public static final int umeng_update_title_bg=0x7f0200b9;
        public static final int umeng_update_wifi_disable=0x7f0200ba;
    }
    public static final class id {
        public static final int back_button=0x7f0d0046;
        public static final int btn_answer01=0x7f0d000b;
        public static final int btn_answer02=0x7f0d000c;
        public static final int btn_answer03=0x7f0d000d;
        public static final int btn_answer04=0x7f0d000e;
        public static final int btn_back=0x7f0d0003;
        public static final int btn_color_vision=0x7f0d003a;
        public static final int btn_double_eye=0x7f0d0040;
        public static final int btn_down=0x7f0d002d;
        public static final int btn_exercises=0x7f0d0023;
        public static final int btn_eyecare=0x7f0d003b;
        public static final int btn_eyetest=0x7f0d0039;
        public static final int btn_eyetest_record=0x7f0d0031;
        public static final int btn_eyetest_result_continue=0x7f0d0037;
        public static final int btn_eyetest_result_save=0x7f0d0036;
        public static final int btn_eyetest_result_share=0x7f0d0038;
        public static final int btn_eyetest_setting=0x7f0d0030;
        public static final int btn_eyetest_start=0x7f0d002f;
        public static final int btn_finish=0x7f0d0017;
        public static final int btn_help=0x7f0d0005;
        public static final int btn_left=0x7f0d001d;
        public static final int btn_left_eye=0x7f0d003e;
        public static final int btn_menu=0x7f0d0004;
        public static final int btn_middle=0x7f0d001f;
        public static final int btn_right=0x7f0d001e;
        public static final int btn_right_eye=0x7f0d003f;
        public static final int btn_sleep=0x7f0d0024;
        public static final int btn_up=0x7f0d002c;
        public static final int button_bar=0x7f0d0045;
        public static final int image_care_demo=0x7f0d001a;
        public static final int image_main=0x7f0d0021;
        public static final int image_test=0x7f0d0009;
        public static final int layout_about=0x7f0d0006;
        public static final int layout_color_test_image_panel=0x7f0d0008;
        public static final int layout_color_test_result=0x7f0d0010;
        public static final int layout_colortest_button_panel=0x7f0d000a;
        public static final int layout_dialog_button_panel=0x7f0d003d;
        public static final int layout_eyecare_button_panel=0x7f0d001c;
        public static final int layout_eyecare_image_panel=0x7f0d0019;
        public static final int layout_eyetest_button_panel=0x7f0d002b;
        public static final int layout_eyetest_image_panel=0x7f0d0029;
        public static final int layout_eyetest_record=0x7f0d0032;
        public static final int layout_header=0x7f0d0001;
        public static final int layout_main=0x7f0d0000;
        public static final int layout_mainmenu_button_panel=0x7f0d0022;
        public static final int layout_mainmenu_image_panel=0x7f0d0020;
        public static final int layout_menu_button_panel=0x7f0d002e;
        public static final int layout_pop_window=0x7f0d003c;
        public static final int layout_protect=0x7f0d0025;
        public static final int layout_setting=0x7f0d0028;
        public static final int list_eyetest_record=0x7f0d0033;
        public static final int listitem_date=0x7f0d0041;
        public static final int listitem_delete=0x7f0d0044;
        public static final int listitem_type=0x7f0d0042;
        public static final int listitem_value=0x7f0d0043;
        public static final int next_button=0x7f0d0048;
        public static final int skip_button=0x7f0d0047;
        public static final int text_eyecare_introduce=0x7f0d001b;
        public static final int text_eyecare_title=0x7f0d0018;
        public static final int text_eyetest_value=0x7f0d002a;
        public static final int text_header=0x7f0d0002;
        public static final int text_record_result=0x7f0d0035;
        public static final int text_record_tip=0x7f0d0034;
        public static final int text_test_result_blue=0x7f0d0015;
        public static final int text_test_result_green=0x7f0d0014;
        public static final int text_test_result_normal=0x7f0d0012;
        public static final int text_test_result_red=0x7f0d0013;
        public static final int text_test_result_tip=0x7f0d0011;
        public static final int text_test_result_yellow=0x7f0d0016;
        public static final int text_test_tip=0x7f0d000f;
        public static final int text_total_on_time=0x7f0d0027;
        public static final int text_total_used_tip=0x7f0d0026;
        public static final int umeng_common_icon_view=0x7f0d0049;
        public static final int umeng_common_notification=0x7f0d004d;
        public static final int umeng_common_notification_controller=0x7f0d004a;
        public static final int umeng_common_progress_bar=0x7f0d0050;
        public static final int umeng_common_progress_text=0x7f0d004f;
        public static final int umeng_common_rich_notification_cancel=0x7f0d004c;
        public static final int umeng_common_rich_notification_continue=0x7f0d004b;
        public static final int umeng_common_title=0x7f0d004e;
        public static final int umeng_fb_back=0x7f0d0052;
        public static final int umeng_fb_contact_header=0x7f0d0051;
        public static final int umeng_fb_contact_info=0x7f0d0054;
        public static final int umeng_fb_contact_update_at=0x7f0d0055;
        public static final int umeng_fb_conversation_contact_entry=0x7f0d0057;
        public static final int umeng_fb_conversation_header=0x7f0d0056;
        public static final int umeng_fb_conversation_list_wrapper=0x7f0d0058;
        public static final int umeng_fb_conversation_umeng_logo=0x7f0d005d;
        public static final int umeng_fb_list_reply_header=0x7f0d005e;
        public static final int umeng_fb_reply_content=0x7f0d005c;
        public static final int umeng_fb_reply_content_wrapper=0x7f0d005a;
        public static final int umeng_fb_reply_date=0x7f0d005f;
        public static final int umeng_fb_reply_list=0x7f0d0059;
        public static final int umeng_fb_save=0x7f0d0053;
        public static final int umeng_fb_send=0x7f0d005b;
        public static final int umeng_update_content=0x7f0d0062;
        public static final int umeng_update_id_cancel=0x7f0d0065;
        public static final int umeng_update_id_check=0x7f0d0063;
        public static final int umeng_update_id_close=0x7f0d0061;
        public static final int umeng_update_id_ignore=0x7f0d0066;
        public static final int umeng_update_id_ok=0x7f0d0064;
        public static final int umeng_update_wifi_indicator=0x7f0d0060;
        public static final int web_main=0x7f0d0007;
    }
    public static final class integer {
        public static final int preference_fragment_scrollbarStyle=0x7f0a0000;
    }
    public static final class layout {
        public static final int act_about=0x7f030000;
        public static final int act_color_test=0x7f030001;
        public static final int act_eyecare_main=0x7f030002;
        public static final int act_eyeprotect_alarm=0x7f030003;
        public static final int act_eyeprotect_main=0x7f030004;
        public static final int act_eyetest=0x7f030005;
        public static final int act_eyetest_menu=0x7f030006;
        public static final int act_eyetest_record=0x7f030007;
        public static final int act_eyetest_result=0x7f030008;
        public static final int act_eyetest_setting=0x7f030009;
        public static final int act_help=0x7f03000a;
        public static final int act_mainmenu=0x7f03000b;
        public static final int dlg_eyetest_select=0x7f03000c;
        public static final int eyetest_record_list_bottom=0x7f03000d;
        public static final int eyetest_record_list_item=0x7f03000e;
        public static final int preference_list_fragment=0x7f03000f;
        public static final int umeng_common_download_notification=0x7f030010;
        public static final int umeng_fb_activity_contact=0x7f030011;
        public static final int umeng_fb_activity_conversation=0x7f030012;
        public static final int umeng_fb_list_header=0x7f030013;
        public static final int umeng_fb_list_item=0x7f030014;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f030015;
        public static final int umeng_update_dialog=0x7f030016;
    }
    public static final class raw {
        public static final int step1_cuanzhuxue=0x7f060000;
        public static final int step2_jingmingxue=0x7f060001;
        public static final int step3_sibaixue=0x7f060002;
        public static final int step4_taiyangxue=0x7f060003;
        public static final int step5_fengchixue=0x7f060004;
        public static final int step6_erchui=0x7f060005;
        public static final int step_1234=0x7f060006;
        public static final int step_end=0x7f060007;
        public static final int step_fangsong=0x7f060008;
        public static final int step_start=0x7f060009;
    }
    public static final class string {
        public static final int UMAppUpdate=0x7f0b00be;
        public static final int UMBreak_Network=0x7f0b00b6;
        public static final int UMDialog_InstallAPK=0x7f0b00c2;
        public static final int UMGprsCondition=0x7f0b00bc;
        public static final int UMIgnore=0x7f0b00c0;
        public static final int UMNewVersion=0x7f0b00b8;
        public static final int UMNotNow=0x7f0b00bf;
        public static final int UMTargetSize=0x7f0b00bb;
        public static final int UMToast_IsUpdating=0x7f0b00c1;
        public static final int UMUpdateCheck=0x7f0b00c3;
        public static final int UMUpdateContent=0x7f0b00b9;
        public static final int UMUpdateNow=0x7f0b00bd;
        public static final int UMUpdateSize=0x7f0b00ba;
        public static final int UMUpdateTitle=0x7f0b00b7;
        public static final int act_about_title=0x7f0b009c;
        public static final int act_color_test_tip=0x7f0b0023;
        public static final int act_color_test_title=0x7f0b0022;
        public static final int act_colortest_btn_finish=0x7f0b007c;
        public static final int act_colortest_result_error=0x7f0b006b;
        public static final int act_colortest_result_normal=0x7f0b006a;
        public static final int act_colortest_result_sm_blue=0x7f0b006e;
        public static final int act_colortest_result_sm_green=0x7f0b006d;
        public static final int act_colortest_result_sm_red=0x7f0b006c;
        public static final int act_colortest_result_sm_yellow=0x7f0b006f;
        public static final int act_colortest_result_sr_blue1=0x7f0b0078;
        public static final int act_colortest_result_sr_blue2=0x7f0b0077;
        public static final int act_colortest_result_sr_blue3=0x7f0b0076;
        public static final int act_colortest_result_sr_green1=0x7f0b0075;
        public static final int act_colortest_result_sr_green2=0x7f0b0074;
        public static final int act_colortest_result_sr_green3=0x7f0b0073;
        public static final int act_colortest_result_sr_red1=0x7f0b0072;
        public static final int act_colortest_result_sr_red2=0x7f0b0071;
        public static final int act_colortest_result_sr_red3=0x7f0b0070;
        public static final int act_colortest_result_sr_yellow1=0x7f0b007b;
        public static final int act_colortest_result_sr_yellow2=0x7f0b007a;
        public static final int act_colortest_result_sr_yellow3=0x7f0b0079;
        public static final int act_colortest_result_tip=0x7f0b0069;
        public static final int act_eyecare_exercises_title=0x7f0b007d;
        public static final int act_eyeprotect_alert_time=0x7f0b0098;
        public static final int act_eyeprotect_alert_time_summary=0x7f0b0099;
        public static final int act_eyeprotect_autorun=0x7f0b0092;
        public static final int act_eyeprotect_autorun_summary_off=0x7f0b0094;
        public static final int act_eyeprotect_autorun_summary_on=0x7f0b0093;
        public static final int act_eyeprotect_exercises=0x7f0b009a;
        public static final int act_eyeprotect_service=0x7f0b0095;
        public static final int act_eyeprotect_service_summary_off=0x7f0b0097;
        public static final int act_eyeprotect_service_summary_on=0x7f0b0096;
        public static final int act_eyeprotect_sleep=0x7f0b009b;
        public static final int act_eyeprotect_title=0x7f0b0090;
        public static final int act_eyeprotect_used_time=0x7f0b0091;
        public static final int act_eyetest_double_eye=0x7f0b0019;
        public static final int act_eyetest_left_eye=0x7f0b0017;
        public static final int act_eyetest_menu_record=0x7f0b000c;
        public static final int act_eyetest_menu_setting=0x7f0b000b;
        public static final int act_eyetest_menu_start=0x7f0b000a;
        public static final int act_eyetest_record_dialog_title=0x7f0b0016;
        public static final int act_eyetest_record_loading=0x7f0b001a;
        public static final int act_eyetest_record_title=0x7f0b0013;
        public static final int act_eyetest_result_bad=0x7f0b0014;
        public static final int act_eyetest_result_menu_continue=0x7f0b0011;
        public static final int act_eyetest_result_menu_save=0x7f0b0010;
        public static final int act_eyetest_result_menu_share=0x7f0b0012;
        public static final int act_eyetest_result_saved=0x7f0b0015;
        public static final int act_eyetest_result_tip=0x7f0b000e;
        public static final int act_eyetest_result_tip_bad=0x7f0b000f;
        public static final int act_eyetest_result_title=0x7f0b000d;
        public static final int act_eyetest_right_eye=0x7f0b0018;
        public static final int act_eyetest_setting_title=0x7f0b001b;
        public static final int act_eyetest_setting_type_disp=0x7f0b001c;
        public static final int act_eyetest_setting_type_disp_c=0x7f0b001f;
        public static final int act_eyetest_setting_type_disp_e=0x7f0b001e;
        public static final int act_eyetest_setting_type_value=0x7f0b001d;
        public static final int act_eyetest_setting_type_value_digital=0x7f0b0020;
        public static final int act_eyetest_setting_type_value_log=0x7f0b0021;
        public static final int act_eyetest_tip=0x7f0b0009;
        public static final int act_eyetest_title=0x7f0b0008;
        public static final int act_help_title=0x7f0b009d;
        public static final int act_mainmenu_color_vision=0x7f0b0005;
        public static final int act_mainmenu_exercises=0x7f0b0006;
        public static final int act_mainmenu_eyecare=0x7f0b0007;
        public static final int act_mainmenu_eyetest=0x7f0b0004;
        public static final int act_mainmenu_title=0x7f0b0003;
        public static final int app_name=0x7f0b0001;
        public static final int back_button_label=0x7f0b00a4;
        public static final int color_test_char_a=0x7f0b004e;
        public static final int color_test_char_b=0x7f0b0051;
        public static final int color_test_char_be=0x7f0b004f;
        public static final int color_test_char_d=0x7f0b0057;
        public static final int color_test_char_e=0x7f0b0052;
        public static final int color_test_char_f=0x7f0b0054;
        public static final int color_test_char_h=0x7f0b0058;
        public static final int color_test_char_k=0x7f0b0055;
        public static final int color_test_char_m=0x7f0b0050;
        public static final int color_test_char_n=0x7f0b004b;
        public static final int color_test_char_p=0x7f0b004a;
        public static final int color_test_char_r=0x7f0b0049;
        public static final int color_test_char_ry=0x7f0b0046;
        public static final int color_test_char_s=0x7f0b0053;
        public static final int color_test_char_t=0x7f0b004c;
        public static final int color_test_char_u=0x7f0b0047;
        public static final int color_test_char_v=0x7f0b0056;
        public static final int color_test_char_w=0x7f0b004d;
        public static final int color_test_char_y=0x7f0b0048;
        public static final int color_test_image_benma=0x7f0b0061;
        public static final int color_test_image_daxiang=0x7f0b0068;
        public static final int color_test_image_feiya=0x7f0b0063;
        public static final int color_test_image_gezi=0x7f0b0064;
        public static final int color_test_image_gongji=0x7f0b005e;
        public static final int color_test_image_hudie=0x7f0b0066;
        public static final int color_test_image_jinyu=0x7f0b005f;
        public static final int color_test_image_lu=0x7f0b0065;
        public static final int color_test_image_ma=0x7f0b005c;
        public static final int color_test_image_muji=0x7f0b0062;
        public static final int color_test_image_niu=0x7f0b0067;
        public static final int color_test_image_tuya=0x7f0b005a;
        public static final int color_test_image_xiaoniao=0x7f0b0060;
        public static final int color_test_image_ya=0x7f0b005b;
        public static final int color_test_image_yang=0x7f0b005d;
        public static final int color_test_image_yanzi=0x7f0b0059;
        public static final int color_test_nothing=0x7f0b0024;
        public static final int color_test_num_0=0x7f0b002e;
        public static final int color_test_num_086=0x7f0b003e;
        public static final int color_test_num_1=0x7f0b0025;
        public static final int color_test_num_10=0x7f0b0045;
        public static final int color_test_num_153=0x7f0b003c;
        public static final int color_test_num_17=0x7f0b0038;
        public static final int color_test_num_2=0x7f0b0026;
        public static final int color_test_num_3=0x7f0b0027;
        public static final int color_test_num_36=0x7f0b003a;
        public static final int color_test_num_4=0x7f0b0028;
        public static final int color_test_num_5=0x7f0b0029;
        public static final int color_test_num_56=0x7f0b0044;
        public static final int color_test_num_562=0x7f0b0041;
        public static final int color_test_num_6=0x7f0b002a;
        public static final int color_test_num_66=0x7f0b0039;
        public static final int color_test_num_68=0x7f0b0032;
        public static final int color_test_num_689=0x7f0b003f;
        public static final int color_test_num_69=0x7f0b0034;
        public static final int color_test_num_7=0x7f0b002b;
        public static final int color_test_num_777=0x7f0b003d;
        public static final int color_test_num_8=0x7f0b002c;
        public static final int color_test_num_80=0x7f0b0035;
        public static final int color_test_num_8096=0x7f0b0037;
        public static final int color_test_num_83=0x7f0b0043;
        public static final int color_test_num_835=0x7f0b0040;
        public static final int color_test_num_85=0x7f0b003b;
        public static final int color_test_num_9=0x7f0b002d;
        public static final int color_test_num_93=0x7f0b0042;
        public static final int color_test_num_96=0x7f0b0036;
        public static final int color_test_num_968=0x7f0b0031;
        public static final int color_test_num_98=0x7f0b0033;
        public static final int color_test_num_986=0x7f0b0030;
        public static final int color_test_num_99=0x7f0b002f;
        public static final int empty=0x7f0b0000;
        public static final int exit_tip=0x7f0b0002;
        public static final int eyecare_intro_title=0x7f0b007e;
        public static final int eyecare_introduction=0x7f0b007f;
        public static final int eyecare_step0_desc=0x7f0b0088;
        public static final int eyecare_step0_title=0x7f0b0080;
        public static final int eyecare_step1_desc=0x7f0b0089;
        public static final int eyecare_step1_title=0x7f0b0081;
        public static final int eyecare_step2_desc=0x7f0b008a;
        public static final int eyecare_step2_title=0x7f0b0082;
        public static final int eyecare_step3_desc=0x7f0b008b;
        public static final int eyecare_step3_title=0x7f0b0083;
        public static final int eyecare_step4_desc=0x7f0b008c;
        public static final int eyecare_step4_title=0x7f0b0084;
        public static final int eyecare_step5_desc=0x7f0b008d;
        public static final int eyecare_step5_title=0x7f0b0085;
        public static final int eyecare_step6_desc=0x7f0b008e;
        public static final int eyecare_step6_title=0x7f0b0086;
        public static final int eyecare_stepz_desc=0x7f0b008f;
        public static final int eyecare_stepz_title=0x7f0b0087;
        public static final int eyeprotect_alert_time_120=0x7f0b00a2;
        public static final int eyeprotect_alert_time_150=0x7f0b00a3;
        public static final int eyeprotect_alert_time_30=0x7f0b009e;
        public static final int eyeprotect_alert_time_45=0x7f0b009f;
        public static final int eyeprotect_alert_time_60=0x7f0b00a0;
        public static final int eyeprotect_alert_time_90=0x7f0b00a1;
        public static final int next_button_label=0x7f0b00a5;
        public static final int skip_button_label=0x7f0b00a6;
        public static final int umeng_common_action_cancel=0x7f0b00ab;
        public static final int umeng_common_action_continue=0x7f0b00aa;
        public static final int umeng_common_action_info_exist=0x7f0b00a7;
        public static final int umeng_common_action_pause=0x7f0b00a9;
        public static final int umeng_common_download_failed=0x7f0b00b1;
        public static final int umeng_common_download_finish=0x7f0b00b2;
        public static final int umeng_common_download_notification_prefix=0x7f0b00ac;
        public static final int umeng_common_icon=0x7f0b00b5;
        public static final int umeng_common_info_interrupt=0x7f0b00a8;
        public static final int umeng_common_network_break_alert=0x7f0b00b0;
        public static final int umeng_common_patch_finish=0x7f0b00b3;
        public static final int umeng_common_pause_notification_prefix=0x7f0b00ad;
        public static final int umeng_common_silent_download_finish=0x7f0b00b4;
        public static final int umeng_common_start_download_notification=0x7f0b00ae;
        public static final int umeng_common_start_patch_notification=0x7f0b00af;
        public static final int umeng_fb_back=0x7f0b00c4;
        public static final int umeng_fb_contact_info=0x7f0b00c5;
        public static final int umeng_fb_contact_info_hint=0x7f0b00c6;
        public static final int umeng_fb_contact_title=0x7f0b00c7;
        public static final int umeng_fb_contact_update_at=0x7f0b00c8;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f0b00c9;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f0b00ca;
        public static final int umeng_fb_notification_ticker_text=0x7f0b00cb;
        public static final int umeng_fb_powered_by=0x7f0b00cc;
        public static final int umeng_fb_reply_content_default=0x7f0b00cd;
        public static final int umeng_fb_reply_content_hint=0x7f0b00ce;
        public static final int umeng_fb_reply_date_default=0x7f0b00cf;
        public static final int umeng_fb_send=0x7f0b00d0;
        public static final int umeng_fb_title=0x7f0b00d1;
    }
    public static final class style {

        public static final int AppBaseTheme=0x7f0c0000;

        public static final int AppTheme=0x7f0c0001;
    }
    public static final class xml {
        public static final int eyeprotect_setting_pref=0x7f050000;
        public static final int eyetest_setting_pref=0x7f050001;
        public static final int eyetest_setting_pref_v4=0x7f050002;
    }
}
