package com.jalnoren.platformsystem;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f050000;
        public static final int fade_out=0x7f050001;
        public static final int slide_left_in=0x7f050002;
        public static final int slide_left_out=0x7f050003;
        public static final int slide_right_in=0x7f050004;
        public static final int slide_right_out=0x7f050005;
    }
    public static final class attr {
        public static final int crvColor=0x7f010003;
        public static final int tpbColor=0x7f01000b;
        public static final int tpbText=0x7f01000a;
        public static final int tpbTextSize=0x7f01000c;
    }
    public static final class color {
        public static final int text_bg=0x7f09000b;
    }
    public static final class dimen {
    }
    public static final class drawable {
        public static final int bb_bbad_progress_textview_style=0x7f020001;
        public static final int bb_progress_bus_anim=0x7f020002;
        public static final int native_ad_frame=0x7f02001a;
    }
    public static final class id {

         
        public static final int bb_bbad_frame_view = 0x7f0a0028;
        public static final int bb_bbad_loading_view = 0x7f0a0026;
        public static final int bb_bbad_progress_view = 0x7f0a0027;
        public static final int bb_bbad_web_view = 0x7f0a0024;
        public static final int bb_bbad_frame_view_btn_close = 0x7f0a0019;
        public static final int bb_bbad_loading_imageview = 0x7f0a001a;
        public static final int bb_bbad_native_content = 0x7f0a001b;
        public static final int bb_bbad_native_bottomad = 0x7f0a001c;
        public static final int bb_bbad_native_content_image = 0x7f0a001d;
        public static final int bb_bbad_native_content_button = 0x7f0a001e;
        public static final int bb_bbad_native_frame = 0x7f0a001f;
        public static final int bb_bbad_native_frame_ad = 0x7f0a0020;
        public static final int bb_bbad_native_close_btn = 0x7f0a0021;
        public static final int bb_bbad_progress_view_textview = 0x7f0a0022;
        public static final int bb_bbad_video_view_bbvideoview = 0x7f0a0023;
        public static final int bb_bbad_web_view_webview = 0x7f0a0029;
        public static final int bb_custom_dialog_exit_textview_title = 0x7f0a002a;
        public static final int bb_custom_dialog_exit_image_button = 0x7f0a002b;
        public static final int bb_custom_dialog_exit_btn_exit = 0x7f0a002c;
        public static final int bb_custom_dialog_exit_btn_cancel = 0x7f0a002d;
        public static final int bb_custom_dialog_invoke_textview_title = 0x7f0a002e;
        public static final int bb_custom_dialog_invoke_textview_content = 0x7f0a002f;
        public static final int bb_custom_dialog_invoke_btn_invoke = 0x7f0a0030;
        public static final int bb_custom_dialog_invoke_btn_cancel = 0x7f0a0031;
        public static final int bb_html_adview_frame = 0x7f0a0032;
        public static final int bb_html_adview_frame_01 = 0x7f0a0033;
        public static final int bb_html_adview_content_02 = 0x7f0a0034;
        public static final int bb_html_adview_content_02_top = 0x7f0a0035;
        public static final int bb_html_adview_webview = 0x7f0a0036;
        public static final int bb_html_adview_content_02_bottom = 0x7f0a0037;
        public static final int bb_html_adview_frame_03 = 0x7f0a0038;
        public static final int bb_html_adview_webview_banner = 0x7f0a0039;
        public static final int bb_bbad_video_view = 0x7f0a0025;
    public static final int iv_back=0x7f0a0015;
    public static final int tv_title=0x7f0a0017;
    public static final int fl_title_right=0x7f0a0018;
    public static final int fl_content=0x7f0a0012;
        public static final int pb = 0x7f0a003b;

        public static final int activity_main=0x7f0a003a;
    }
    public static final class layout {
        public static final int act_splash=0x7f040001;
        public static final int bb_bbad_frame_view = 0x7f040004;
        public static final int bb_bbad_loading_view = 0x7f040005;
        public static final int bb_bbad_progress_view = 0x7f040007;
        public static final int bb_bbad_video_view = 0x7f040008;
        public static final int bb_bbad_view = 0x7f040009;
        public static final int bb_bbad_web_view = 0x7f04000a;
        public static final int bb_bbad_native_view = 0x7f040006;
        public static final int bb_custom_dialog_exit = 0x7f04000b;
        public static final int bb_custom_dialog_invoke = 0x7f04000c;
        public static final int bb_html_adview = 0x7f04000d;
        public static final int bb_html_adview_banner = 0x7f04000e;
        public static final int act_bb_parent=0x7f040000;
    public static final int actionbar_bb_parent=0x7f040003;
        public static final int dialog_loading=0x7f04000f;
    }
    public static final class mipmap {
        public static final int btnback=0x7f030008;
        public static final int bus_anim_1=0x7f030009;
        public static final int bus_anim_2=0x7f03000a;
        public static final int bus_anim_3=0x7f03000b;
        public static final int bus_anim_4=0x7f03000c;
        public static final int bus_anim_5=0x7f03000d;
        public static final int ic_launcher=0x7f03000f;
        public static final int jalnoren_web_back_button=0x7f030002;
        public static final int jalnoren_web_net_error=0x7f030004;
        public static final int jalnoren_web_no_network=0x7f030005;
        public static final int black=0x7f030006;
        public static final int frame_ad=0x7f03000e;
        public static final int iv_back=0x7f030011;
        public static final int native_ad_close_btn=0x7f030012;
        public static final int native_ad_frame=0x7f030013;
        public static final int native_ad_frame_vertical=0x7f030014;
        public static final int native_amusement=0x7f030015;
        public static final int native_amusement_v=0x7f030016;
        public static final int nativead_babybusworld=0x7f030017;
        public static final int nativead_babybusworld_v=0x7f030018;
        public static final int nativead_worldland=0x7f030019;
        public static final int nativead_worldland_v=0x7f03001a;
        public static final int splash=0x7f03001b;
        public static final int trans=0x7f03001c;
        public static final int tsa_ad_logo=0x7f03001d;
        public static final int use_ad_jalnoren_blue=0x7f03001e;
        public static final int use_ad_jalnoren_wihte=0x7f03001f;
        public static final int use_ad_close_btn=0x7f030020;
        public static final int use_ad_video_frame=0x7f030021;
        public static final int video_ad_default_a005=0x7f030022;
        public static final int video_ad_default_a005_vertical=0x7f030023;
    }
    public static final class raw {
        public static final int unlock_click=0x7f060001;
    }
    public static final class string {

        public static final int app_name=0x7f070017;
        public static final int drm_message_dialog_hiapp_not_installed=0x7f07005c;
        public static final int drm_message_dialog_loading=0x7f07005d;
        public static final int drm_message_dialog_not_logged=0x7f07005e;
        public static final int drm_message_dialog_get_drm_sign_failed_no_internet=0x7f07005a;
        public static final int drm_message_dialog_hiapp_not_agreed=0x7f07005b;
        public static final int drm_message_dialog_gamebox_not_agreed=0x7f070058;
        public static final int drm_message_dialog_get_drm_sign_failed=0x7f070059;
        public static final int drm_message_dialog_check_failed=0x7f070057;
        public static final int drm_message_dialog_user_interrupt=0x7f07005f;
        public static final int bb_downloading=0x7f070061;
        public static final int bb_ready_to_download=0x7f07002c;
        public static final int bb_please_turn_on_wifi=0x7f070029;
        public static final int bb_network_not_available=0x7f070027;
        public static final int bbad_loading=0x7f07002f;
        public static final int bbad_video_will_start_in=0x7f070031;
    }
    public static final class style {

         
        public static final int Dialog=0x7f0c0000;
    }
    public static final class styleable {
        public static final int[] CircleProgressView={0x7f010003};
        public static final int CircleProgressView_crvColor=0;
        public static final int[] TextProgressBar={0x7f01000a,0x7f01000b,0x7f01000c};
        public static final int TextProgressBar_tpbColor=1;
        public static final int TextProgressBar_tpbText=0;
        public static final int TextProgressBar_tpbTextSize=2;
    }
}
