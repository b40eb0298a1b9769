package com.pribetro.apps_catalog;

/**
 * Wrapper class for application resources.
 */
public final class R {
    public static final class attr {
        public static final int actions_layout=0x7f010017;
        public static final int actions_spacing=0x7f010016;
        public static final int confirm_logout=0x7f01000c;
        public static final int content_layout=0x7f010018;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int extra_fields=0x7f010001;
        public static final int fade_max_value=0x7f01001b;
        public static final int fade_type=0x7f010013;
        public static final int fetch_user_info=0x7f01000d;
        public static final int fling_duration=0x7f01001c;
        public static final int is_cropped=0x7f010011;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int multi_select=0x7f010007;
        public static final int preset_size=0x7f010010;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_pictures=0x7f010000;
        public static final int show_search_box=0x7f01000b;
        public static final int show_title_bar=0x7f010002;
        public static final int shadow_drawable=0x7f010019;
        public static final int shadow_width=0x7f01001a;
        public static final int spacing=0x7f010015;
        public static final int spacing_type=0x7f010012;
        public static final int swiping_edge_width=0x7f01001d;
        public static final int swiping_type=0x7f010014;
        public static final int title_bar_background=0x7f010005;
        public static final int title_text=0x7f010003;
    }
    public static final class bool {
        public static final int appirator_test_mode=0x7f0b0000;
    }
    public static final class color {
        public static final int Blue=0x7f080011;
        public static final int White=0x7f080010;
        public static final int actions_bg=0x7f08000d;
        public static final int actions_divider=0x7f08000e;
        public static final int appirator_button_end_color=0x7f080008;
        public static final int appirator_button_start_color=0x7f080007;
        public static final int appirator_button_text_color=0x7f080009;
        public static final int bottom_bar_bg=0x7f08000c;
        public static final int bottom_bar_text=0x7f08000b;
        public static final int com_facebook_blue=0x7f080002;
        public static final int com_facebook_loginview_text_color=0x7f080006;
        public static final int com_facebook_picker_search_bar_background=0x7f080000;
        public static final int com_facebook_picker_search_bar_text=0x7f080001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080005;
        public static final int divider=0x7f08000a;
        public static final int menubtn=0x7f08000f;
    }
    public static final class dimen {
        public static final int actions_spacing=0x7f070012;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f070008;
        public static final int com_facebook_loginview_padding_bottom=0x7f070007;
        public static final int com_facebook_loginview_padding_left=0x7f070004;
        public static final int com_facebook_loginview_padding_right=0x7f070005;
        public static final int com_facebook_loginview_padding_top=0x7f070006;
        public static final int com_facebook_loginview_text_size=0x7f070009;
        public static final int com_facebook_picker_divider_width=0x7f070001;
        public static final int com_facebook_picker_place_image_size=0x7f070000;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f07000c;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f07000b;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f07000a;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f070003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f070002;
        public static final int default_actionscontentview_actions_spacing=0x7f07000e;
        public static final int default_actionscontentview_spacing=0x7f07000d;
        public static final int default_actionscontentview_swiping_edge_width=0x7f07000f;
        public static final int divider_large_size=0x7f070011;
        public static final int divider_size=0x7f070010;
    }
    public static final class drawable {
        public static final int aboutus_n=0x7f020000;
        public static final int aboutus_p=0x7f020001;
        public static final int advertise=0x7f020002;
        public static final int advertise_n=0x7f020003;
        public static final int advertise_p=0x7f020004;
        public static final int app_catalog=0x7f020005;
        public static final int back=0x7f020006;
        public static final int back7=0x7f020007;
        public static final int back8=0x7f020008;
        public static final int backimage=0x7f020009;
        public static final int badvertise=0x7f02000a;
        public static final int bbisness=0x7f02000b;
        public static final int bbuyvouchers_normal=0x7f02000c;
        public static final int beducation=0x7f02000d;
        public static final int bfood=0x7f02000e;
        public static final int bgame=0x7f02000f;
        public static final int bhealth=0x7f020010;
        public static final int bhowwork=0x7f020011;
        public static final int bike_button=0x7f020012;
        public static final int bikenormal=0x7f020013;
        public static final int bikepressed=0x7f020014;
        public static final int blank_button=0x7f020015;
        public static final int blankbutton=0x7f020016;
        public static final int bpersonal=0x7f020017;
        public static final int brefresh=0x7f020018;
        public static final int bstorelocator=0x7f020019;
        public static final int bsuggest=0x7f02001a;
        public static final int button_appirator=0x7f02001b;
        public static final int car_button=0x7f02001c;
        public static final int carnormal=0x7f02001d;
        public static final int carpressed=0x7f02001e;
        public static final int com_facebook_button_blue=0x7f02001f;
        public static final int com_facebook_button_blue_focused=0x7f020020;
        public static final int com_facebook_button_blue_normal=0x7f020021;
        public static final int com_facebook_button_blue_pressed=0x7f020022;
        public static final int com_facebook_button_check=0x7f020023;
        public static final int com_facebook_button_check_off=0x7f020024;
        public static final int com_facebook_button_check_on=0x7f020025;
        public static final int com_facebook_button_grey_focused=0x7f020026;
        public static final int com_facebook_button_grey_normal=0x7f020027;
        public static final int com_facebook_button_grey_pressed=0x7f020028;
        public static final int com_facebook_close=0x7f020029;
        public static final int com_facebook_inverse_icon=0x7f02002a;
        public static final int com_facebook_list_divider=0x7f02002b;
        public static final int com_facebook_list_section_header_background=0x7f02002c;
        public static final int com_facebook_loginbutton_silver=0x7f02002d;
        public static final int com_facebook_logo=0x7f02002e;
        public static final int com_facebook_picker_default_separator_color=0x7f020092;
        public static final int com_facebook_picker_item_background=0x7f02002f;
        public static final int com_facebook_picker_list_focused=0x7f020030;
        public static final int com_facebook_picker_list_longpressed=0x7f020031;
        public static final int com_facebook_picker_list_pressed=0x7f020032;
        public static final int com_facebook_picker_list_selector=0x7f020033;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020034;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020035;
        public static final int com_facebook_picker_magnifier=0x7f020036;
        public static final int com_facebook_picker_top_button=0x7f020037;
        public static final int com_facebook_place_default_icon=0x7f020038;
        public static final int com_facebook_profile_default_icon=0x7f020039;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02003a;
        public static final int com_facebook_profile_picture_blank_square=0x7f02003b;
        public static final int com_facebook_top_background=0x7f02003c;
        public static final int com_facebook_top_button=0x7f02003d;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02003e;
        public static final int cricket_button=0x7f02003f;
        public static final int cricketnormal=0x7f020040;
        public static final int cricketpressed=0x7f020041;
        public static final int cross=0x7f020042;
        public static final int differbar=0x7f020043;
        public static final int facebook=0x7f020044;
        public static final int generalknowledgenormal=0x7f020045;
        public static final int generalknowledgepressed=0x7f020046;
        public static final int genralknow_button=0x7f020047;
        public static final int home_n=0x7f020048;
        public static final int home_p=0x7f020049;
        public static final int howitworks_n=0x7f02004a;
        public static final int howitworks_p=0x7f02004b;
        public static final int howworkbg=0x7f02004c;
        public static final int howworkrepeatbg=0x7f02004d;
        public static final int ic=0x7f02004e;
        public static final int ic_action_about=0x7f02004f;
        public static final int ic_launcher=0x7f020050;
        public static final int ic_menu_moreoverflow_normal_holo_light=0x7f020051;
        public static final int ic_pulltorefresh_arrow=0x7f020052;
        public static final int icon=0x7f020053;
        public static final int install=0x7f020054;
        public static final int listselection=0x7f020055;
        public static final int lock=0x7f020056;
        public static final int maths_button=0x7f020057;
        public static final int mathsnormal=0x7f020058;
        public static final int mathspresent=0x7f020059;
        public static final int menu=0x7f02005a;
        public static final int menu_button=0x7f02005b;
        public static final int menubar1=0x7f02005c;
        public static final int menubar2=0x7f02005d;
        public static final int nano=0x7f02005e;
        public static final int pribetro=0x7f02005f;
        public static final int navigation=0x7f020060;
        public static final int news_button=0x7f020061;
        public static final int newsnormal=0x7f020062;
        public static final int newspressed=0x7f020063;
        public static final int pressblankbutton=0x7f020064;
        public static final int pull_to_refresh_header_background=0x7f020065;
        public static final int rabout=0x7f020066;
        public static final int radvertise=0x7f020067;
        public static final int rbisness=0x7f020068;
        public static final int rbuyvouchers_normal=0x7f020069;
        public static final int reducation=0x7f02006a;
        public static final int refershpress=0x7f02006b;
        public static final int refresh=0x7f02006c;
        public static final int refresh_button=0x7f02006d;
        public static final int repeat=0x7f02006e;
        public static final int rfood=0x7f02006f;
        public static final int rgame=0x7f020070;
        public static final int rhealth=0x7f020071;
        public static final int rhowwork=0x7f020072;
        public static final int rowback=0x7f020073;
        public static final int rowback1=0x7f020074;
        public static final int rowback2=0x7f020075;
        public static final int rowbg=0x7f020076;
        public static final int rownext=0x7f020077;
        public static final int rpersonal=0x7f020078;
        public static final int rrefresh=0x7f020079;
        public static final int rstorelocator=0x7f02007a;
        public static final int rsuggest=0x7f02007b;
        public static final int screen_bg=0x7f02007c;
        public static final int screen_bg1=0x7f02007d;
        public static final int search_button=0x7f02007e;
        public static final int search_n=0x7f02007f;
        public static final int search_p=0x7f020080;
        public static final int share_facebook=0x7f020081;
        public static final int step1=0x7f020082;
        public static final int step2=0x7f020083;
        public static final int step3=0x7f020084;
        public static final int storelocatorbg=0x7f020085;
        public static final int stores=0x7f020086;
        public static final int submit_button=0x7f020087;
        public static final int submit_normal=0x7f020088;
        public static final int submit_pressed=0x7f020089;
        public static final int suggestion_n=0x7f02008a;
        public static final int suggestion_p=0x7f02008b;
        public static final int text=0x7f02008c;
        public static final int topeditsearchbg=0x7f02008d;
        public static final int topsearchicon=0x7f02008e;
        public static final int twit=0x7f02008f;
        public static final int uninstall=0x7f020090;
        public static final int url=0x7f020091;
    }
    public static final class id {
        public static final int actions=0x7f060006;
        public static final int actionsContentView=0x7f06001c;
        public static final int actions_width=0x7f060004;
        public static final int back=0x7f06001b;
        public static final int backlayout=0x7f06004b;
        public static final int both=0x7f060008;
        public static final int bottomBar=0x7f060018;
        public static final int btnshare=0x7f060012;
        public static final int btnsubmit=0x7f060039;
        public static final int button1=0x7f060049;
        public static final int cancel=0x7f060020;
        public static final int catname=0x7f060015;
        public static final int com_facebook_login_activity_progress_bar=0x7f060024;
        public static final int com_facebook_picker_activity_circle=0x7f060023;
        public static final int com_facebook_picker_checkbox=0x7f060026;
        public static final int com_facebook_picker_checkbox_stub=0x7f06002a;
        public static final int com_facebook_picker_divider=0x7f06002e;
        public static final int com_facebook_picker_done_button=0x7f06002d;
        public static final int com_facebook_picker_image=0x7f060027;
        public static final int com_facebook_picker_list_section_header=0x7f06002b;
        public static final int com_facebook_picker_list_view=0x7f060022;
        public static final int com_facebook_picker_profile_pic_stub=0x7f060028;
        public static final int com_facebook_picker_row_activity_circle=0x7f060025;
        public static final int com_facebook_picker_search_text=0x7f060033;
        public static final int com_facebook_picker_title=0x7f060029;
        public static final int com_facebook_picker_title_bar=0x7f060030;
        public static final int com_facebook_picker_title_bar_stub=0x7f06002f;
        public static final int com_facebook_picker_top_bar=0x7f06002c;
        public static final int com_facebook_search_bar_view=0x7f060032;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f060036;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f060034;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f060035;
        public static final int content=0x7f060007;
        public static final int edge=0x7f06000a;
        public static final int editcategori=0x7f06005a;
        public static final int editemail=0x7f06005b;
        public static final int editsearch=0x7f060048;
        public static final int editvoucher=0x7f060038;
        public static final int full=0x7f060009;
        public static final int gridview=0x7f06004a;
        public static final int header=0x7f060042;
        public static final int imageButton1=0x7f06003b;
        public static final int imageView1=0x7f06000c;
        public static final int imageView2=0x7f06003a;
        public static final int imgText=0x7f060041;
        public static final int imgThumb=0x7f06003e;
        public static final int large=0x7f060002;
        public static final int layout=0x7f060057;
        public static final int linearLayout1=0x7f06000b;
        public static final int listView1=0x7f060044;
        public static final int list_image=0x7f060052;
        public static final int little_image=0x7f06003f;
        public static final int lock_image=0x7f060040;
        public static final int main=0x7f060017;
        public static final int mainlay=0x7f060045;
        public static final int menu=0x7f060019;
        public static final int menu_settings=0x7f06005d;
        public static final int message=0x7f06001d;
        public static final int none=0x7f060005;
        public static final int normal=0x7f060001;
        public static final int picker_subtitle=0x7f060031;
        public static final int pull_to_refresh_header=0x7f06004c;
        public static final int pull_to_refresh_image=0x7f06004e;
        public static final int pull_to_refresh_progress=0x7f06004d;
        public static final int pull_to_refresh_text=0x7f06004f;
        public static final int pull_to_refresh_updated_at=0x7f060050;
        public static final int rate=0x7f06001e;
        public static final int rateLater=0x7f06001f;
        public static final int re=0x7f060037;
        public static final int realtabcontent=0x7f06003c;
        public static final int refresh=0x7f06001a;
        public static final int rel=0x7f06003d;
        public static final int relativeLayout2=0x7f060046;
        public static final int resend=0x7f060016;
        public static final int right_offset=0x7f060003;
        public static final int scrollView1=0x7f060014;
        public static final int serc=0x7f060047;
        public static final int small=0x7f060000;
        public static final int step1=0x7f060055;
        public static final int step2=0x7f060056;
        public static final int step3=0x7f060059;
        public static final int textView1=0x7f060013;
        public static final int textView2=0x7f060011;
        public static final int textView3=0x7f06000d;
        public static final int textView4=0x7f06000e;
        public static final int textView5=0x7f06000f;
        public static final int textView_webapp=0x7f060010;
        public static final int textid=0x7f060043;
        public static final int textlink=0x7f060058;
        public static final int thumbnail=0x7f060051;
        public static final int tvCity=0x7f060053;
        public static final int tvCondition=0x7f060054;
        public static final int webView1=0x7f060021;
        public static final int webView_enter=0x7f06005c;
    }
    public static final class integer {
        public static final int appirator_days_before_reminding=0x7f0a0004;
        public static final int appirator_days_until_prompt=0x7f0a0002;
        public static final int appirator_launches_until_prompt=0x7f0a0003;
        public static final int default_actionscontentview_fade_max_value=0x7f0a0000;
        public static final int default_actionscontentview_fling_duration=0x7f0a0001;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int aboutapp=0x7f030001;
        public static final int acknowledview=0x7f030002;
        public static final int actions=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int advertise=0x7f030005;
        public static final int appirater=0x7f030006;
        public static final int buyevoucher=0x7f030007;
        public static final int com_facebook_friendpickerfragment=0x7f030008;
        public static final int com_facebook_login_activity_layout=0x7f030009;
        public static final int com_facebook_picker_activity_circle_row=0x7f03000a;
        public static final int com_facebook_picker_checkbox=0x7f03000b;
        public static final int com_facebook_picker_image=0x7f03000c;
        public static final int com_facebook_picker_list_row=0x7f03000d;
        public static final int com_facebook_picker_list_section_header=0x7f03000e;
        public static final int com_facebook_picker_search_box=0x7f03000f;
        public static final int com_facebook_picker_title_bar=0x7f030010;
        public static final int com_facebook_picker_title_bar_stub=0x7f030011;
        public static final int com_facebook_placepickerfragment=0x7f030012;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030013;
        public static final int com_facebook_search_bar_layout=0x7f030014;
        public static final int com_facebook_usersettingsfragment=0x7f030015;
        public static final int content=0x7f030016;
        public static final int detailinformation=0x7f030017;
        public static final int entervoucherview=0x7f030018;
        public static final int game=0x7f030019;
        public static final int grid_row_view=0x7f03001a;
        public static final int home=0x7f03001b;
        public static final int howitwork=0x7f03001c;
        public static final int mainscreen=0x7f03001d;
        public static final int menulist=0x7f03001e;
        public static final int nointernet=0x7f03001f;
        public static final int pull_to_refresh_header=0x7f030020;
        public static final int rowlayout=0x7f030021;
        public static final int step1=0x7f030022;
        public static final int step2=0x7f030023;
        public static final int step3=0x7f030024;
        public static final int storelocator=0x7f030025;
        public static final int suggestcategory=0x7f030026;
        public static final int webviewentervocher=0x7f030027;
    }
    public static final class menu {
        public static final int activity_main=0x7f0c0000;
    }
    public static final class string {
        public static final int about1=0x7f050028;
        public static final int app_id=0x7f050027;
        public static final int app_name=0x7f050000;
        public static final int appirator_app_title=0x7f05001e;
        public static final int appirator_market_url=0x7f05001f;
        public static final int rate_title=0x7f050020;
        public static final int rate_message=0x7f050021;
        public static final int rate=0x7f050022;
        public static final int rate_later=0x7f050023;
        public static final int rate_cancel=0x7f050024;
        public static final int com_facebook_choose_friends=0x7f050014;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f050005;
        public static final int com_facebook_internet_permission_error_message=0x7f050018;
        public static final int com_facebook_internet_permission_error_title=0x7f050017;
        public static final int com_facebook_loading=0x7f050016;
        public static final int com_facebook_loginview_cancel_action=0x7f05000b;
        public static final int com_facebook_loginview_log_in_button=0x7f050007;
        public static final int com_facebook_loginview_log_out_action=0x7f05000a;
        public static final int com_facebook_loginview_log_out_button=0x7f050006;
        public static final int com_facebook_loginview_logged_in_as=0x7f050008;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f050009;
        public static final int com_facebook_logo_content_description=0x7f05000c;
        public static final int com_facebook_nearby=0x7f050015;
        public static final int com_facebook_picker_done_button_text=0x7f050013;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f050011;
        public static final int com_facebook_placepicker_subtitle_format=0x7f050010;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f050012;
        public static final int com_facebook_requesterror_password_changed=0x7f05001b;
        public static final int com_facebook_requesterror_permissions=0x7f05001d;
        public static final int com_facebook_requesterror_reconnect=0x7f05001c;
        public static final int com_facebook_requesterror_relogin=0x7f05001a;
        public static final int com_facebook_requesterror_web_login=0x7f050019;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f05000d;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f05000e;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f05000f;
        public static final int hello_world=0x7f050025;
        public static final int menu_settings=0x7f050026;
        public static final int pull_to_refresh_pull_label=0x7f050001;
        public static final int pull_to_refresh_refreshing_label=0x7f050003;
        public static final int pull_to_refresh_release_label=0x7f050002;
        public static final int pull_to_refresh_tap_label=0x7f050004;
        public static final int suggestcategori=0x7f050029;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090003;
        public static final int AppTheme=0x7f090004;
        public static final int appiratorButton=0x7f090002;
        public static final int com_facebook_loginview_default_style=0x7f090000;
        public static final int com_facebook_loginview_silver_style=0x7f090001;
    }
    public static final class styleable {
      /** Attributes that can be used with a ActionsContentView.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #ActionsContentView_actions_layout com.pribetro.apps_catalog:actions_layout}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_actions_spacing com.pribetro.apps_catalog:actions_spacing}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_content_layout com.pribetro.apps_catalog:content_layout}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_fade_max_value com.pribetro.apps_catalog:fade_max_value}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_fade_type com.pribetro.apps_catalog:fade_type}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_fling_duration com.pribetro.apps_catalog:fling_duration}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_shadow_drawable com.pribetro.apps_catalog:shadow_drawable}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_shadow_width com.pribetro.apps_catalog:shadow_width}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_spacing com.pribetro.apps_catalog:spacing}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_spacing_type com.pribetro.apps_catalog:spacing_type}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_swiping_edge_width com.pribetro.apps_catalog:swiping_edge_width}</code></td><td></td></tr>
       <tr><td><code>{@link #ActionsContentView_swiping_type com.pribetro.apps_catalog:swiping_type}</code></td><td></td></tr>
       </table>
       @see #ActionsContentView_actions_layout
       @see #ActionsContentView_actions_spacing
       @see #ActionsContentView_content_layout
       @see #ActionsContentView_fade_max_value
       @see #ActionsContentView_fade_type
       @see #ActionsContentView_fling_duration
       @see #ActionsContentView_shadow_drawable
       @see #ActionsContentView_shadow_width
       @see #ActionsContentView_spacing
       @see #ActionsContentView_spacing_type
       @see #ActionsContentView_swiping_edge_width
       @see #ActionsContentView_swiping_type
     */
        public static final int[] ActionsContentView = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016,
            0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b,
            0x7f01001c, 0x7f01001d
        };
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#actions_layout}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:actions_layout
        */
        public static final int ActionsContentView_actions_layout = 5;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#actions_spacing}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:actions_spacing
        */
        public static final int ActionsContentView_actions_spacing = 4;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#content_layout}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:content_layout
        */
        public static final int ActionsContentView_content_layout = 6;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#fade_max_value}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:fade_max_value
        */
        public static final int ActionsContentView_fade_max_value = 9;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#fade_type}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:fade_type
        */
        public static final int ActionsContentView_fade_type = 1;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#fling_duration}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:fling_duration
        */
        public static final int ActionsContentView_fling_duration = 10;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#shadow_drawable}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:shadow_drawable
        */
        public static final int ActionsContentView_shadow_drawable = 7;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#shadow_width}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:shadow_width
        */
        public static final int ActionsContentView_shadow_width = 8;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#spacing}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:spacing
        */
        public static final int ActionsContentView_spacing = 3;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#spacing_type}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:spacing_type
        */
        public static final int ActionsContentView_spacing_type = 0;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#swiping_edge_width}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:swiping_edge_width
        */
        public static final int ActionsContentView_swiping_edge_width = 11;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#swiping_type}
          attribute's value can be found in the {@link #ActionsContentView} array.
          @attr name com.pribetro.apps_catalog:swiping_type
        */
        public static final int ActionsContentView_swiping_type = 2;
        /** Attributes that can be used with a com_facebook_friend_picker_fragment.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #com_facebook_friend_picker_fragment_multi_select com.pribetro.apps_catalog:multi_select}</code></td><td></td></tr>
       </table>
       @see #com_facebook_friend_picker_fragment_multi_select
     */
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#multi_select}
          attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:multi_select
        */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        /** Attributes that can be used with a com_facebook_login_view.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #com_facebook_login_view_confirm_logout com.pribetro.apps_catalog:confirm_logout}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_login_view_fetch_user_info com.pribetro.apps_catalog:fetch_user_info}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_login_view_login_text com.pribetro.apps_catalog:login_text}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_login_view_logout_text com.pribetro.apps_catalog:logout_text}</code></td><td></td></tr>
       </table>
       @see #com_facebook_login_view_confirm_logout
       @see #com_facebook_login_view_fetch_user_info
       @see #com_facebook_login_view_login_text
       @see #com_facebook_login_view_logout_text
     */
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.pribetro.apps_catalog:confirm_logout
        */
        public static final int com_facebook_login_view_confirm_logout = 0;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#fetch_user_info}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.pribetro.apps_catalog:fetch_user_info
        */
        public static final int com_facebook_login_view_fetch_user_info = 1;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.pribetro.apps_catalog:login_text
        */
        public static final int com_facebook_login_view_login_text = 2;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.
          @attr name com.pribetro.apps_catalog:logout_text
        */
        public static final int com_facebook_login_view_logout_text = 3;
        /** Attributes that can be used with a com_facebook_picker_fragment.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_done_button_background com.pribetro.apps_catalog:done_button_background}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_done_button_text com.pribetro.apps_catalog:done_button_text}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_extra_fields com.pribetro.apps_catalog:extra_fields}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_show_pictures com.pribetro.apps_catalog:show_pictures}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_show_title_bar com.pribetro.apps_catalog:show_title_bar}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_title_bar_background com.pribetro.apps_catalog:title_bar_background}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_picker_fragment_title_text com.pribetro.apps_catalog:title_text}</code></td><td></td></tr>
       </table>
       @see #com_facebook_picker_fragment_done_button_background
       @see #com_facebook_picker_fragment_done_button_text
       @see #com_facebook_picker_fragment_extra_fields
       @see #com_facebook_picker_fragment_show_pictures
       @see #com_facebook_picker_fragment_show_title_bar
       @see #com_facebook_picker_fragment_title_bar_background
       @see #com_facebook_picker_fragment_title_text
     */
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#done_button_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:done_button_background
        */
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#done_button_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:done_button_text
        */
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#extra_fields}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:extra_fields
        */
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#show_pictures}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:show_pictures
        */
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#show_title_bar}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:show_title_bar
        */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#title_bar_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:title_bar_background
        */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#title_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:title_text
        */
        public static final int com_facebook_picker_fragment_title_text = 3;
        /** Attributes that can be used with a com_facebook_place_picker_fragment.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #com_facebook_place_picker_fragment_radius_in_meters com.pribetro.apps_catalog:radius_in_meters}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_place_picker_fragment_results_limit com.pribetro.apps_catalog:results_limit}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_place_picker_fragment_search_text com.pribetro.apps_catalog:search_text}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_place_picker_fragment_show_search_box com.pribetro.apps_catalog:show_search_box}</code></td><td></td></tr>
       </table>
       @see #com_facebook_place_picker_fragment_radius_in_meters
       @see #com_facebook_place_picker_fragment_results_limit
       @see #com_facebook_place_picker_fragment_search_text
       @see #com_facebook_place_picker_fragment_show_search_box
     */
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#radius_in_meters}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:radius_in_meters
        */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#results_limit}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:results_limit
        */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#search_text}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:search_text
        */
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#show_search_box}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.
          @attr name com.pribetro.apps_catalog:show_search_box
        */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        /** Attributes that can be used with a com_facebook_profile_picture_view.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #com_facebook_profile_picture_view_is_cropped com.pribetro.apps_catalog:is_cropped}</code></td><td></td></tr>
       <tr><td><code>{@link #com_facebook_profile_picture_view_preset_size com.pribetro.apps_catalog:preset_size}</code></td><td></td></tr>
       </table>
       @see #com_facebook_profile_picture_view_is_cropped
       @see #com_facebook_profile_picture_view_preset_size
     */
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
          @attr name com.pribetro.apps_catalog:is_cropped
        */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /**
          <p>This symbol is the offset where the {@link com.pribetro.apps_catalog.R.attr#preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.
          @attr name com.pribetro.apps_catalog:preset_size
        */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
    public static final class xml {
        public static final int settings=0x7f040000;
    }
}
