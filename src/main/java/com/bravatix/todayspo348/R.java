package com.bravatix.todayspo348;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int abouttell=0x7f020001;
        public static final int aboutwebsite=0x7f020002;
        public static final int butblue=0x7f020003;
        public static final int butblueup=0x7f020004;
        public static final int butred=0x7f020005;
        public static final int butredup=0x7f020006;
        public static final int eula_accept=0x7f020007;
        public static final int home=0x7f020008;
        public static final int home_rotated=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int loading=0x7f02000b;
        public static final int pflx_sdk_adbar_arrow=0x7f02000c;
        public static final int pflx_sdk_adbar_background=0x7f02000d;
        public static final int pflx_sdk_divider=0x7f02000e;
        public static final int start=0x7f02000f;
    }
    public static final class id {
        public static final int about=0x7f07000f;
        public static final int about_tell_a_friend=0x7f070003;
        public static final int about_url=0x7f070004;
        public static final int advertising_banner_view=0x7f070005;
        public static final int advertising_rectangle_view=0x7f07000e;
        public static final int body_text=0x7f07001b;
        public static final int button_layout=0x7f070025;
        public static final int confirmButton=0x7f07002d;
        public static final int createdBy=0x7f070002;
        public static final int description=0x7f070001;
        public static final int eula_text=0x7f07000c;
        public static final int first_answer=0x7f070009;
        public static final int footer=0x7f070017;
        public static final int header=0x7f070018;
        public static final int header_image=0x7f070019;
        public static final int layout_root=0x7f07002b;
        public static final int list_body_text=0x7f070022;
        public static final int list_header_text=0x7f070020;
        public static final int list_offer_checkbox=0x7f070021;
        public static final int list_offer_image=0x7f07001f;
        public static final int listview_layout=0x7f070024;
        public static final int mainContainer=0x7f070006;
        public static final int offer_header_text=0x7f07001a;
        public static final int pflx_close_policies_button=0x7f070028;
        public static final int pflx_confirm_button=0x7f070014;
        public static final int pflx_decline_text=0x7f070013;
        public static final int pflx_logo=0x7f070010;
        public static final int pflx_multi_offers_layout=0x7f070015;
        public static final int pflx_multi_privacy_policy=0x7f070016;
        public static final int pflx_offer_privacy_policy=0x7f07001d;
        public static final int pflx_offer_text1=0x7f070011;
        public static final int pflx_offer_text2=0x7f070012;
        public static final int pflx_offer_top=0x7f07001e;
        public static final int pflx_other_policies_button=0x7f070029;
        public static final int pflx_policy_button_layout=0x7f070027;
        public static final int pflx_privacy_policy_webview=0x7f070026;
        public static final int pflx_policy_list_select_button=0x7f070023;
        public static final int privacy_text=0x7f07002a;
        public static final int question=0x7f070008;
        public static final int question_container=0x7f070007;
        public static final int registration_fields_layout=0x7f07001c;
        public static final int result_percentage=0x7f07002f;
        public static final int result_text=0x7f07002e;
        public static final int second_answer=0x7f07000a;
        public static final int start=0x7f07000d;
        public static final int text=0x7f07002c;
        public static final int third_answer=0x7f07000b;
        public static final int title=0x7f070000;
        public static final int try_again_button=0x7f070030;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int background_layout=0x7f030001;
        public static final int content=0x7f030002;
        public static final int eula=0x7f030003;
        public static final int front=0x7f030004;
        public static final int main=0x7f030005;
        public static final int pflx_sdk_adview=0x7f030006;
        public static final int pflx_sdk_dialog_footer=0x7f030007;
        public static final int pflx_sdk_multi_offer=0x7f030008;
        public static final int pflx_sdk_offer_confirmation=0x7f030009;
        public static final int pflx_sdk_offer_list_item=0x7f03000a;
        public static final int pflx_sdk_privacy_list=0x7f03000b;
        public static final int pflx_sdk_privacy_policy=0x7f03000c;
        public static final int pflx_sdk_privacy_text=0x7f03000d;
        public static final int popup=0x7f03000e;
        public static final int result_activity=0x7f03000f;
    }
    public static final class raw {
        public static final int appcontents=0x7f040000;
        public static final int appsettings=0x7f040001;
        public static final int eula=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int loading=0x7f060000;
        public static final int popup_message_1=0x7f060006;
        public static final int popup_message_2=0x7f060007;
        public static final int popup_message_3=0x7f060008;
        public static final int popup_message_4=0x7f060009;
        public static final int popup_message_5=0x7f06000a;
        public static final int recommend=0x7f060002;
        public static final int result_header=0x7f060003;
        public static final int try_again=0x7f060005;
        public static final int you_scored=0x7f060004;
    }
    public static final class style {
        public static final int PontiflexLandscapeMargin=0x7f050000;
        public static final int PontiflexLandscapePadding=0x7f050001;
    }
}
