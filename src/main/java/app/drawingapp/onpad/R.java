package app.drawingapp.onpad;

public final class R {
    public static final class anim {
        public static final int inleft=0x7f040000;
        public static final int outright=0x7f040001;
        public static final int splash_anim=0x7f040002;
    }
    public static final class array {
        public static final int CountryCodes=0x7f070000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int close=0x7f020000;
        public static final int drawing_button=0x7f020001;
        public static final int drawing_button_hover=0x7f020002;
        public static final int drawingbtn_selector=0x7f020003;
        public static final int ex_no=0x7f020004;
        public static final int ex_rate_us=0x7f020005;
        public static final int ex_yes=0x7f020006;
        public static final int free_drawing_name=0x7f020007;
        public static final int help_button=0x7f020008;
        public static final int help_button_hover=0x7f020009;
        public static final int helpbtn_selector=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int icon144=0x7f02000c;
        public static final int paint=0x7f02000d;
        public static final int share_button=0x7f02000e;
        public static final int share_button_hover=0x7f02000f;
        public static final int sharebtn_selector=0x7f020010;
        public static final int splash=0x7f020011;
    }
    public static final class id {
        public static final int LinearLayout_app=0x7f09000a;
        public static final int LinearLayout_bottom=0x7f090006;
        public static final int LinearLayout_lower=0x7f090007;
        public static final int LinearLayout_top=0x7f090001;
        public static final int LinearLayout_upper=0x7f090002;
        public static final int RelativeLayout02=0x7f090000;
        public static final int adViewContainer=0x7f090008;
        public static final int alphaSeekBar=0x7f090016;
        public static final int bg=0x7f09001c;
        public static final int blueSeekBar=0x7f090019;
        public static final int body=0x7f09001d;
        public static final int closebutton=0x7f090023;
        public static final int colorDialogLinearLayout=0x7f090014;
        public static final int colorView=0x7f09001a;
        public static final int doodleView=0x7f09000b;
        public static final int drawingbtn=0x7f090011;
        public static final int exit=0x7f09001e;
        public static final int exit_cancel=0x7f090020;
        public static final int greenSeekBar=0x7f090018;
        public static final int helpbtn=0x7f090012;
        public static final int interstital_framelayout=0x7f090021;
        public static final int interstital_webView_internal=0x7f090005;
        public static final int linearLayout1=0x7f090010;
        public static final int linearLayout_Main=0x7f09000f;
        public static final int paintBtn=0x7f09000c;
        public static final int rateus=0x7f09001f;
        public static final int redSeekBar=0x7f090017;
        public static final int setColorButton=0x7f09001b;
        public static final int sharebtn=0x7f090013;
        public static final int tableLayout=0x7f090015;
        public static final int textView1=0x7f09000e;
        public static final int textView11=0x7f09000d;
        public static final int webView_internal=0x7f090004;
        public static final int webView_intertital=0x7f090022;
        public static final int webView_lower=0x7f090009;
        public static final int webView_upper=0x7f090003;
        public static final int widthDialogDoneButton=0x7f090027;
        public static final int widthDialogLinearLayout=0x7f090024;
        public static final int widthImageView=0x7f090025;
        public static final int widthSeekBar=0x7f090026;
    }
    public static final class layout {
        public static final int activity_drawingpage=0x7f030000;
        public static final int activity_help=0x7f030001;
        public static final int activity_home=0x7f030002;
        public static final int activity_splash=0x7f030003;
        public static final int color_dialog=0x7f030004;
        public static final int exitdialog=0x7f030005;
        public static final int vertical_layout=0x7f030006;
        public static final int width_dialog=0x7f030007;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int button_cancel=0x7f060004;
        public static final int button_erase=0x7f060003;
        public static final int button_set_color=0x7f060005;
        public static final int button_set_line_width=0x7f060006;
        public static final int hello_world=0x7f060001;
        public static final int label_alpha=0x7f060007;
        public static final int label_blue=0x7f06000a;
        public static final int label_green=0x7f060009;
        public static final int label_red=0x7f060008;
        public static final int menuitem_clear=0x7f06000b;
        public static final int menuitem_color=0x7f06000c;
        public static final int menuitem_erase=0x7f06000d;
        public static final int menuitem_line_width=0x7f06000e;
        public static final int menuitem_save_image=0x7f06000f;
        public static final int message_erase=0x7f060010;
        public static final int message_error_saving=0x7f060011;
        public static final int message_saved=0x7f060012;
        public static final int title_color_dialog=0x7f060013;
        public static final int title_line_width_dialog=0x7f060014;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int DialogAnimation=0x7f080002;
        public static final int customDialog=0x7f080003;
    }
}
