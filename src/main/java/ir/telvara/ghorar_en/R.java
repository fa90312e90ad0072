package ir.telvara.ghorar_en;

public final class R {
    public static final class array {
        public static final int Babs=0x7f060000;
        public static final int contextmenu=0x7f060001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int about_b=0x7f020000;
        public static final int babbut=0x7f020001;
        public static final int babbutp=0x7f020002;
        public static final int babbutton=0x7f020003;
        public static final int babnom=0x7f020004;
        public static final int babs_enter_right_bottom=0x7f020005;
        public static final int babs_enter_right_bottomp=0x7f020006;
        public static final int babs_enter_top=0x7f020007;
        public static final int bargozide=0x7f020008;
        public static final int but1=0x7f020009;
        public static final int ccontent_title_front=0x7f02000a;
        public static final int check_buttons=0x7f02000b;
        public static final int group_indicator=0x7f02000c;
        public static final int heknom=0x7f02000d;
        public static final int help1=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int ic_share=0x7f020010;
        public static final int ic_sharep=0x7f020011;
        public static final int icon_exit_menu=0x7f020012;
        public static final int icon_help_menu=0x7f020013;
        public static final int icon_sel_menu=0x7f020014;
        public static final int icon_set_menu=0x7f020015;
        public static final int kesho_down=0x7f020016;
        public static final int kesho_up=0x7f020017;
        public static final int line=0x7f020018;
        public static final int maintop_serchbox=0x7f020019;
        public static final int maintop_serchboxp=0x7f02001a;
        public static final int payan=0x7f02001b;
        public static final int selected_right_top=0x7f02001c;
        public static final int share_button=0x7f02001d;
        public static final int splash=0x7f02001e;
        public static final int splash_widget=0x7f02001f;
        public static final int splashborder=0x7f020020;
        public static final int w_big_ar=0x7f020021;
        public static final int w_big_down=0x7f020022;
        public static final int w_big_fa=0x7f020023;
        public static final int w_big_toolbar=0x7f020024;
        public static final int w_big_up=0x7f020025;
        public static final int w_small_down=0x7f020026;
        public static final int w_small_up=0x7f020027;
        public static final int widget_big=0x7f020028;
        public static final int widget_small=0x7f020029;
    }
    public static final class id {
        public static final int ImageView01=0x7f0b0008;
        public static final int ScrollView01=0x7f0b0009;
        public static final int TextView01=0x7f0b000a;
        public static final int asli=0x7f0b0021;
        public static final int bt=0x7f0b0023;
        public static final int bu=0x7f0b0011;
        public static final int button1=0x7f0b0004;
        public static final int button1q=0x7f0b0020;
        public static final int button1upr=0x7f0b0013;
        public static final int button2=0x7f0b0005;
        public static final int button2q=0x7f0b001b;
        public static final int button3=0x7f0b0006;
        public static final int editText1=0x7f0b0018;
        public static final int expandableListView1=0x7f0b0024;
        public static final int gg=0x7f0b0022;
        public static final int imageView1=0x7f0b0000;
        public static final int imageView2=0x7f0b000d;
        public static final int imageView3q=0x7f0b001d;
        public static final int item1=0x7f0b0026;
        public static final int item2=0x7f0b0027;
        public static final int item3=0x7f0b0028;
        public static final int item4=0x7f0b0029;
        public static final int linearLayout1=0x7f0b000f;
        public static final int linearLayout1q=0x7f0b0019;
        public static final int linearLayout1q1=0x7f0b001a;
        public static final int linearLayout2=0x7f0b0002;
        public static final int linearLayout3=0x7f0b0010;
        public static final int linearLayout3q=0x7f0b001f;
        public static final int list1=0x7f0b0014;
        public static final int relativeLayout1=0x7f0b0015;
        public static final int scrollView1=0x7f0b0001;
        public static final int selected=0x7f0b0016;
        public static final int selected_back=0x7f0b0025;
        public static final int sharing=0x7f0b0017;
        public static final int textView1=0x7f0b0003;
        public static final int textView1q=0x7f0b001c;
        public static final int textView2=0x7f0b000c;
        public static final int textView2q=0x7f0b001e;
        public static final int textView4=0x7f0b0007;
        public static final int textViewfa=0x7f0b0012;
        public static final int wid_big=0x7f0b000b;
        public static final int wid_small=0x7f0b000e;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int about_d1=0x7f030001;
        public static final int about_dialog=0x7f030002;
        public static final int about_small=0x7f030003;
        public static final int activity_splash=0x7f030004;
        public static final int bab_enter=0x7f030005;
        public static final int bab_enter_list=0x7f030006;
        public static final int babsmenu=0x7f030007;
        public static final int babsmenu_item=0x7f030008;
        public static final int exit_l=0x7f030009;
        public static final int selected=0x7f03000a;
        public static final int selected_childs=0x7f03000b;
        public static final int selected_groups=0x7f03000c;
        public static final int widget_init=0x7f03000d;
        public static final int widget_small=0x7f03000e;
    }
    public static final class menu {
        public static final int menu_bab=0x7f0a0000;
        public static final int menu_main=0x7f0a0001;
    }
    public static final class raw {
        public static final int babs=0x7f050000;
        public static final int babs_copy=0x7f050001;
    }
    public static final class string {
        public static final int ab_text1=0x7f080022;
        public static final int ab_text2=0x7f080023;
        public static final int ab_text3=0x7f080024;
        public static final int about_but1=0x7f08001c;
        public static final int about_but2=0x7f08001d;
        public static final int about_but3=0x7f08001e;
        public static final int animonoff_pref=0x7f08000b;
        public static final int animonoff_summ=0x7f08000c;
        public static final int app_about1=0x7f080017;
        public static final int app_about2=0x7f080018;
        public static final int app_about3=0x7f080019;
        public static final int app_about4=0x7f08001a;
        public static final int app_about5=0x7f08001b;
        public static final int app_name=0x7f080001;
        public static final int app_title=0x7f080016;
        public static final int copy_toast=0x7f080015;
        public static final int design_title=0x7f080009;
        public static final int exit_str=0x7f080006;
        public static final int facorr_pref=0x7f08000f;
        public static final int facorr_summ=0x7f080010;
        public static final int hello=0x7f080000;
        public static final int help1=0x7f08001f;
        public static final int help_str=0x7f080005;
        public static final int loading=0x7f080004;
        public static final int loading_title=0x7f080003;
        public static final int naghl=0x7f080014;
        public static final int scn_title=0x7f08000a;
        public static final int scronoff_pref=0x7f08000d;
        public static final int scronoff_summ=0x7f08000e;
        public static final int search_hint=0x7f080002;
        public static final int sel_notice=0x7f080011;
        public static final int sel_notice_not=0x7f080012;
        public static final int selected_str=0x7f080008;
        public static final int sett_str=0x7f080007;
        public static final int sms_select=0x7f080013;
        public static final int widget_big=0x7f080021;
        public static final int widget_small=0x7f080020;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class xml {
        public static final int options=0x7f040000;
        public static final int widget_small=0x7f040001;
    }
}
