package com.example.myapplication11;

public final class R {
  private R() {}
  
  public final static class anim {
    public static int anim_notice_flipper_in=0x7f01000c;
    
    public static int anim_notice_flipper_out=0x7f01000d;
    
    public static int public_dialog_bottom_in=0x7f010064;
    
    public static int public_dialog_bottom_out=0x7f010065;
    
    public static int public_dialog_left_in=0x7f010066;
    
    public static int public_dialog_left_out=0x7f010067;
    
    public static int public_dialog_right_in=0x7f010068;
    
    public static int public_dialog_right_out=0x7f010069;
    
    public static int public_dialog_scale_in=0x7f01006a;
    
    public static int public_dialog_scale_out=0x7f01006b;
    
    public static int public_translate_center_to_left=0x7f01006c;
    
    public static int public_translate_center_to_right=0x7f01006d;
    
    public static int public_translate_left_to_center=0x7f01006e;
    
    public static int public_translate_right_to_center=0x7f01006f;

    private anim() {}
  }
  
  public final static class array {
    public static int reply_entries=0x7f030000;
    
    public static int reply_values=0x7f030001;

    private array() {}
  }
  
  public final static class attr {
    public static int fullscreenBackgroundColor=0x7f040307;
    
    public static int fullscreenTextColor=0x7f040308;

    private attr() {}
  }
  
  public final static class color {
    public static int black=0x7f060021;
    
    public static int black_overlay=0x7f060022;
    
    public static int colorPrimary=0x7f060031;
    
    public static int colorPrimaryDark=0x7f060032;
    
    public static int colorPrimaryDarkTrans=0x7f060033;
    
    public static int light_blue_600=0x7f060087;
    
    public static int light_blue_900=0x7f060088;
    
    public static int light_blue_A200=0x7f060089;
    
    public static int light_blue_A400=0x7f06008a;
    
    public static int navigationBarColor=0x7f060299;
    
    public static int white=0x7f0602fa;

    private color() {}
  }
  
  public final static class dimen {
    public static int fab_margin=0x7f070093;
    
    public static int fragment_horizontal_margin=0x7f070097;
    
    public static int item_transform_image_length=0x7f0700a2;
    
    public static int reflow_text_block_horizontal_gap=0x7f0703af;
    
    public static int reflow_text_block_max_percent=0x7f0703b0;
    
    public static int reflow_text_description_size=0x7f0703b1;
    
    public static int reflow_text_title_size=0x7f0703b2;

    private dimen() {}
  }
  
  public final static class drawable {
    public static int ic_camera_black_24dp=0x7f080098;
    
    public static int ic_gallery_black_24dp=0x7f08009c;
    
    public static int ic_launcher_background=0x7f08009f;
    
    public static int ic_launcher_foreground=0x7f0800a0;
    
    public static int ic_settings_black_24dp=0x7f0800a9;
    
    public static int ic_slideshow_black_24dp=0x7f0800aa;
    
    public static int side_nav_bar=0x7f08023f;
    
    public static int update_version_progress_bar_bg_color=0x7f0802bc;

    private drawable() {}
  }
  
  public final static class id {
    public static int base=0x7f090078;
    
    public static int button=0x7f0900a8;
    
    public static int clRoot=0x7f0900be;
    
    public static int fl_banner=0x7f090139;
    
    public static int fl_bottom_banner=0x7f09013a;
    
    public static int ivFlashlight=0x7f09017a;
    
    public static int iv_bg=0x7f09017f;
    
    public static int iv_cancel=0x7f090180;
    
    public static int iv_top=0x7f090186;
    
    public static int line_bottom=0x7f09040c;
    
    public static int mobile_navigation=0x7f09043f;
    
    public static int nav_reflow=0x7f090550;
    
    public static int nav_settings=0x7f090551;
    
    public static int nav_slideshow=0x7f090552;
    
    public static int nav_transform=0x7f090553;
    
    public static int previewView=0x7f0905a8;
    
    public static int proBar=0x7f0905ae;
    
    public static int rvBottom=0x7f0905eb;
    
    public static int scroll=0x7f0905f3;
    
    public static int splash_container=0x7f090675;
    
    public static int splash_logo=0x7f090678;
    
    public static int textView=0x7f0906c3;
    
    public static int tvBaidu=0x7f090730;
    
    public static int tvCancel=0x7f090732;
    
    public static int tvContent=0x7f090734;
    
    public static int tvConvert=0x7f090735;
    
    public static int tvFlashlight=0x7f090736;
    
    public static int tvGaode=0x7f090737;
    
    public static int tvPhoto=0x7f090738;
    
    public static int tvTengxun=0x7f090739;
    
    public static int tv_content=0x7f090741;
    
    public static int tv_progress=0x7f09074d;
    
    public static int tv_sure=0x7f090751;
    
    public static int tv_title=0x7f090752;
    
    public static int tv_version=0x7f090754;
    
    public static int viewfinderView=0x7f09076b;
    
    public static int web=0x7f090770;

    private id() {}
  }
  
  public final static class layout {
    public static int activity_main=0x7f0c001c;
    
    public static int activity_qrcode_scan=0x7f0c001d;
    
    public static int activity_splash=0x7f0c001e;
    
    public static int adapter_menu_item=0x7f0c001f;
    
    public static int dialog_map_select=0x7f0c0035;
    
    public static int dialog_update_version=0x7f0c0036;
    
    public static int permission_dialog=0x7f0c0138;

    private layout() {}
  }
  
  public final static class menu {
    public static int bottom_navigation=0x7f0e0000;
    
    public static int navigation_drawer=0x7f0e0001;
    
    public static int overflow=0x7f0e0002;

    private menu() {}
  }
  
  public final static class mipmap {
    public static int bg_splash=0x7f0f0000;
    
    public static int ic_launcher=0x7f0f0001;
    
    public static int ic_launcher2=0x7f0f0002;
    
    public static int ic_launcher3=0x7f0f0003;
    
    public static int ic_launcher4=0x7f0f0004;
    
    public static int ic_launcher5=0x7f0f0005;
    
    public static int public_image_error_icon=0x7f0f0009;
    
    public static int scan_icon_scanline=0x7f0f000a;
    
    public static int version_close_icon=0x7f0f000b;
    
    public static int version_icon_bg=0x7f0f000c;
    
    public static int version_top_icon=0x7f0f000d;

    private mipmap() {}
  }
  
  public final static class navigation {
    public static int mobile_navigation=0x7f100000;

    private navigation() {}
  }
  
  public final static class string {
    public static int action_settings=0x7f13001b;
    
    public static int app_name=0x7f130038;
    
    public static int attachment_summary_off=0x7f13003a;
    
    public static int attachment_summary_on=0x7f13003b;
    
    public static int attachment_title=0x7f13003c;
    
    public static int dummy_button=0x7f13004e;
    
    public static int dummy_content=0x7f13004f;
    
    public static int fab_content_description=0x7f130054;
    
    public static int first_fragment_label=0x7f130057;
    
    public static int image_view_item_transform_content_description=0x7f13005c;
    
    public static int lorem_ipsum=0x7f130085;
    
    public static int lorem_ipsum_title=0x7f130086;
    
    public static int menu_reflow=0x7f1300a8;
    
    public static int menu_settings=0x7f1300a9;
    
    public static int menu_slideshow=0x7f1300aa;
    
    public static int menu_transform=0x7f1300ab;
    
    public static int messages_header=0x7f1300ac;
    
    public static int nav_header_desc=0x7f1300f4;
    
    public static int nav_header_subtitle=0x7f1300f5;
    
    public static int nav_header_title=0x7f1300f6;
    
    public static int navigation_drawer_close=0x7f1300f7;
    
    public static int navigation_drawer_open=0x7f1300f8;
    
    public static int next=0x7f1300f9;
    
    public static int previous=0x7f130101;
    
    public static int reply_title=0x7f13014e;
    
    public static int second_fragment_label=0x7f130153;
    
    public static int signature_title=0x7f130161;
    
    public static int sync_header=0x7f130164;
    
    public static int sync_title=0x7f130165;
    
    public static int title_activity_fullscreen=0x7f130183;
    
    public static int title_activity_main3=0x7f130184;
    
    public static int title_activity_qractivity=0x7f130185;
    
    public static int title_activity_settings=0x7f130186;

    private string() {}
  }
  
  public final static class style {
    public static int Base_Theme_MyApplication11=0x7f140074;
    
    public static int PublicDialogTheme=0x7f140182;
    
    public static int SplashTheme=0x7f1401cb;
    
    public static int ThemeOverlay_Test_FullscreenContainer=0x7f14031f;
    
    public static int Theme_MyApplication11=0x7f1402ab;
    
    public static int Theme_MyApplication11_AppBarOverlay=0x7f1402ac;
    
    public static int Theme_MyApplication11_Fullscreen=0x7f1402ad;
    
    public static int Theme_MyApplication11_NoActionBar=0x7f1402ae;
    
    public static int Theme_MyApplication11_PopupOverlay=0x7f1402af;
    
    public static int Widget_Theme_MyApplication11_ActionBar_Fullscreen=0x7f140495;
    
    public static int Widget_Theme_MyApplication11_ButtonBar_Fullscreen=0x7f140496;
    
    public static int public_BaseDialogStyle=0x7f1404a4;
    
    public static int public_CommonLine=0x7f1404a5;
    
    public static int public_DialogBottomAnim=0x7f1404a6;
    
    public static int public_DialogLeftAnim=0x7f1404a7;
    
    public static int public_DialogRightAnim=0x7f1404a8;
    
    public static int public_DialogScaleAnim=0x7f1404a9;
    
    public static int public_PublicSelectAlbumActivityStyle=0x7f1404aa;
    
    public static int public_dialog_progress=0x7f1404ab;
    
    public static int public_divider_h=0x7f1404ac;

    private style() {}
  }
  
  public final static class styleable {
    public static int[] FullscreenAttrs=new int[]{0x7f040307,0x7f040308};
    
    public static int FullscreenAttrs_fullscreenBackgroundColor=0;
    
    public static int FullscreenAttrs_fullscreenTextColor=1;

    private styleable() {}
  }
  
  public final static class xml {
    public static int backup_rules=0x7f160000;
    
    public static int data_extraction_rules=0x7f160002;
    
    public static int root_preferences=0x7f160009;

    private xml() {}
  }
}
