package com.dravifen.minecraft.mod.animal;

public final class R {

    public static final class color {
        public static final int black = 2131099720;
        public static final int brown = 2131099728;
        public static final int color123 = 2131099745;
        public static final int colorBlack = 2131099746;
        public static final int colorF = 2131099747;
        public static final int colorFio = 2131099748;
        public static final int colorGold = 2131099749;
        public static final int colorGreen = 2131099750;
        public static final int colorGreenAd = 2131099751;
        public static final int colorPrimary = 2131099752;
        public static final int colorPrimaryDark = 2131099753;
        public static final int colorRed = 2131099754;
        public static final int colorStroke = 2131099755;
        public static final int colorWhite = 2131099756;
        public static final int icon_col = 2131099863;
        public static final int purple_200 = 2131100433;
        public static final int purple_500 = 2131100434;
        public static final int purple_700 = 2131100435;
        public static final int ser = 2131100443;
        public static final int ser2 = 2131100444;
        public static final int ser3 = 2131100445;
        public static final int ser4 = 2131100446;
        public static final int ser5 = 2131100447;
        public static final int teal_200 = 2131100455;
        public static final int teal_700 = 2131100456;
        public static final int white = 2131100517;

        private color() {
        }
    }

    public static final class dimen {
        public static final int call_to_action_asset_min_height = 2131165327;
        public static final int icon_size = 2131165511;
        public static final int item_padding = 2131165520;
        public static final int list_item_padding = 2131165524;
        public static final int list_item_text_padding = 2131165525;
        public static final int native_asset_text_size_large = 2131166053;
        public static final int native_asset_text_size_medium = 2131166054;
        public static final int native_asset_text_size_small = 2131166055;
        public static final int native_favicon_height = 2131166056;
        public static final int native_favicon_width = 2131166057;
        public static final int native_image_height = 2131166058;
        public static final int native_image_width = 2131166059;
        public static final int native_offset_large = 2131166060;
        public static final int native_offset_medium = 2131166061;
        public static final int native_offset_small = 2131166062;
        public static final int navigation_item_text_padding = 2131166063;
        public static final int navigation_item_text_size = 2131166064;
        public static final int offset_medium = 2131166080;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int back22 = 2131230956;
        public static final int bg_install_layout = 2131230961;
        public static final int bg_install_layout_ad = 2131230962;
        public static final int bg_install_layout_ad_full = 2131230963;
        public static final int bg_iv = 2131230964;
        public static final int bg_iv_icon = 2131230965;
        public static final int bg_iv_no = 2131230966;
        public static final int bg_linear_layout = 2131230967;
        public static final int direct2 = 2131231027;
        public static final int download = 2131231030;
        public static final int ic_add = 2131231115;
        public static final int ic_arrow_back = 2131231116;
        public static final int ic_back_fone = 2131231117;
        public static final int ic_baseline_emoji = 2131231118;
        public static final int ic_baseline_emoji_emotions_24 = 2131231119;
        public static final int ic_baseline_thumb_up_alt_24 = 2131231120;
        public static final int ic_check = 2131231121;
        public static final int ic_close = 2131231123;
        public static final int ic_download = 2131231124;
        public static final int ic_launcher_background = 2131231126;
        public static final int ic_launcher_foreground = 2131231127;
        public static final int ic_lol = 2131231128;
        public static final int ic_mc = 2131231132;
        public static final int ic_menu_24 = 2131231133;
        public static final int ic_no = 2131231139;
        public static final int ic_no_internet = 2131231140;
        public static final int ic_open = 2131231141;
        public static final int ic_rounded_downloading = 2131231142;
        public static final int ic_rounded_open = 2131231143;
        public static final int ic_rounded_rectangle_selected = 2131231144;
        public static final int ic_rounded_rectangle_selected_ad = 2131231145;
        public static final int ic_rounded_rectangle_unselected = 2131231146;
        public static final int ic_thumb_up = 2131231147;
        public static final int icon = 2131231148;
        public static final int loading_image = 2131231149;
        public static final int menu_2 = 2131231303;
        public static final int minecraftcreeper = 2131231304;
        public static final int progress_animation = 2131231418;
        public static final int ripple = 2131231419;
        public static final int ripple_red = 2131231420;
        public static final int rounded_shape = 2131231421;
        public static final int rounded_shape_red = 2131231422;
        public static final int star = 2131231423;

        private drawable() {
        }
    }

    public static final class font {
        public static final int knits_and_scraps = 2131296257;
        public static final int mine_2 = 2131296258;
        public static final int minecraft = 2131296259;
        public static final int roboto_medium = 2131296269;

        private font() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131361886;
        public static final int ad_app_icon = 2131361887;
        public static final int ad_body = 2131361888;
        public static final int ad_call_to_action = 2131361889;
        public static final int ad_headline = 2131361892;
        public static final int ad_media = 2131361893;
        public static final int ad_store = 2131361897;
        public static final int btn_confirm_internet = 2131362028;
        public static final int btn_later = 2131362029;
        public static final int btn_ok_app = 2131362030;
        public static final int btn_ok_rate = 2131362031;
        public static final int buttonBack = 2131362032;
        public static final int buttonDown2 = 2131362033;
        public static final int buttonInstall = 2131362034;
        public static final int buttonInstallNext = 2131362035;
        public static final int buttonLink = 2131362036;
        public static final int buttonNext2 = 2131362037;
        public static final int buttonOpen = 2131362038;
        public static final int buttonOtherMods = 2131362039;
        public static final int cardView = 2131362045;
        public static final int constraintLayout2 = 2131362110;
        public static final int container = 2131362111;
        public static final int customToolbar = 2131362125;
        public static final int customToolbarBack = 2131362126;
        public static final int customToolbarEmpty = 2131362127;
        public static final int drawLay = 2131362181;
        public static final int firstMenu = 2131362222;
        public static final int goBack = 2131362244;
        public static final int goBackEmpt = 2131362245;
        public static final int green = 2131362249;
        public static final int imageInfo1 = 2131362301;
        public static final int imageInfo2 = 2131362302;
        public static final int imageInfo3 = 2131362303;
        public static final int imageInfo4 = 2131362304;
        public static final int imageInfo5 = 2131362305;
        public static final int imageInfo6 = 2131362306;
        public static final int imageInfo7 = 2131362307;
        public static final int imageInfo8 = 2131362308;
        public static final int imageMod = 2131362309;
        public static final int imageSplash = 2131362310;
        public static final int imageView = 2131362311;
        public static final int imageViewDown = 2131362312;
        public static final int linearInfo = 2131362361;
        public static final int linearLayout = 2131362362;
        public static final int linearLayout2 = 2131362363;
        public static final int linearLayout5 = 2131362364;
        public static final int ll = 2131362368;
        public static final int ll2 = 2131362369;
        public static final int navView = 2131362612;
        public static final int popup_menu2 = 2131362675;
        public static final int postName = 2131362678;
        public static final int progressBar = 2131362684;
        public static final int rateDialog = 2131362691;
        public static final int red = 2131362697;
        public static final int rekl = 2131362698;
        public static final int rvPost = 2131362724;
        public static final int saved = 2131362727;
        public static final int secondMenu = 2131362748;
        public static final int success = 2131362802;
        public static final int textDown2 = 2131362827;
        public static final int textLoad2 = 2131362829;
        public static final int textMod = 2131362830;
        public static final int textNext2 = 2131362831;
        public static final int textVersion = 2131362836;
        public static final int textView = 2131362837;
        public static final int textViewDescription = 2131362838;
        public static final int thirdMenu = 2131362856;
        public static final int tt = 2131362878;
        public static final int version = 2131362902;
        public static final int view_ads = 2131362909;
        public static final int view_ads_down = 2131362910;
        public static final int view_ads_full_detail = 2131362911;
        public static final int view_ads_full_detail_back = 2131362912;
        public static final int view_ads_full_down = 2131362913;
        public static final int view_ads_full_down_back = 2131362914;
        public static final int view_ads_full_open = 2131362915;
        public static final int view_ads_inst = 2131362916;
        public static final int view_ads_next = 2131362917;
        public static final int view_ads_open = 2131362918;
        public static final int yellow = 2131362941;

        private id() {
        }
    }

    public static final class integer {
        public static final int asset_body_max_lines = 2131427333;
        public static final int asset_call_to_action_max_lines = 2131427334;
        public static final int asset_domain_max_lines = 2131427335;
        public static final int asset_review_count_max_lines = 2131427336;
        public static final int asset_title_max_lines = 2131427337;
        public static final int google_play_services_version = 2131427346;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_detail = 2131558428;
        public static final int activity_download = 2131558429;
        public static final int activity_main = 2131558431;
        public static final int activity_open = 2131558432;
        public static final int activity_splash_screen = 2131558433;
        public static final int ad_unified = 2131558438;
        public static final int custom_toolbar = 2131558471;
        public static final int custom_toolbar_empty = 2131558472;
        public static final int custom_toolbar_this_back = 2131558473;
        public static final int dialog_install = 2131558489;
        public static final int dialog_not_app = 2131558490;
        public static final int dialog_not_internet = 2131558491;
        public static final int dialog_rate_us = 2131558492;
        public static final int dialog_view = 2131558493;
        public static final int mod_item = 2131558608;
        public static final int nav_header = 2131558657;

        private layout() {
        }
    }

    public static final class menu {
        public static final int nav_menu = 2131623938;
        public static final int popup_menu = 2131623939;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int cas_settings32l = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int Share = 2131886081;
        public static final int all_knstudio_apps = 2131886165;
        public static final int already_down = 2131886166;
        public static final int app_name = 2131886168;
        public static final int back_to_list = 2131886204;
        public static final int close = 2131886223;
        public static final int download = 2131886244;
        public static final int downloading = 2131886245;
        public static final int file_successfully_saved = 2131886371;
        public static final int gcm_defaultSenderId = 2131886372;
        public static final int google_api_key = 2131886373;
        public static final int google_app_id = 2131886374;
        public static final int google_crash_reporting_api_key = 2131886375;
        public static final int google_storage_bucket = 2131886376;
        public static final int if_you_are_enjoy_using_our_app_would_you_mind_rating_us_on_the_google_play = 2131886385;
        public static final int install = 2131886386;
        public static final int loading = 2131886390;
        public static final int may_be_later = 2131886433;
        public static final int minecraft_pe_not_detected = 2131886456;
        public static final int more = 2131886485;
        public static final int name = 2131886522;
        public static final int next = 2131886527;
        public static final int no_internet = 2131886528;
        public static final int open = 2131886539;
        public static final int open_file = 2131886540;
        public static final int open_succ_file = 2131886541;
        public static final int our_apps = 2131886542;
        public static final int please_check_your_internet_connection_and_enjoy_this_app = 2131886548;
        public static final int please_install_minecraft_pe_on_your_device_or_try_installing_the_mod_manually = 2131886549;
        public static final int project_id = 2131886550;
        public static final int rate_now = 2131886551;
        public static final int rate_our_app = 2131886552;
        public static final int read_less = 2131886553;
        public static final int read_more = 2131886554;
        public static final int reklam = 2131886555;
        public static final int search = 2131886563;
        public static final int send_app = 2131886565;
        public static final int success = 2131886571;
        public static final int text_down = 2131886572;
        public static final int text_down_in_proc = 2131886573;
        public static final int try_again = 2131886574;
        public static final int version = 2131886727;
        public static final int want_to_install = 2131886728;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Animal = 2131952202;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int network_security_config = 2132082692;
        public static final int provider_paths = 2132082693;

        private xml() {
        }
    }

    private R() {
    }
}
