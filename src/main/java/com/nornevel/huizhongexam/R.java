package com.nornevel.huizhongexam;

/**
 * R.java 类文件相当于配置文件,他里面封装了工程下res/目录中的所有资源文件的ID
 */
public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int pref_entries_pixel_format = 2130903040;
        public static final int pref_entries_player = 2130903041;
        public static final int pref_entry_summaries_pixel_format = 2130903042;
        public static final int pref_entry_summaries_player = 2130903043;
        public static final int pref_entry_values_pixel_format = 2130903044;
        public static final int pref_entry_values_player = 2130903045;
    }

    public static final class attr {
        private attr() {
        }

        public static final int appupdate_maxHeight = 2130968578;
        public static final int tv_layoutManager = 2130968793;
        public static final int tv_loadMoreBeforehandCount = 2130968794;
        public static final int tv_numColumns = 2130968795;
        public static final int tv_numRows = 2130968796;
        public static final int tv_selectedItemCentered = 2130968797;
        public static final int tv_selectedItemOffsetEnd = 2130968798;
        public static final int tv_selectedItemOffsetStart = 2130968799;
    }

    public static final class color {
        private color() {
        }

        public static final int appupdate_colorPrimary = 2131034112;
        public static final int appupdate_color_333333 = 2131034113;
        public static final int appupdate_color_b9b9b9 = 2131034114;
        public static final int appupdate_color_ff0000 = 2131034115;
        public static final int appupdate_color_ffffff = 2131034116;
        public static final int background_black = 2131034117;
        public static final int background_gradient_end = 2131034118;
        public static final int background_gradient_start = 2131034119;
        public static final int black = 2131034120;
        public static final int blue = 2131034121;
        public static final int default_background = 2131034122;
        public static final int f5 = 2131034123;
        public static final int f565 = 2131034124;
        public static final int f8f8f8 = 2131034125;
        public static final int fastlane_background = 2131034126;
        public static final int fblue = 2131034127;
        public static final int fsd = 2131034128;
        public static final int light_gray = 2131034182;
        public static final int light_select = 2131034183;
        public static final int mine_black3 = 2131034184;
        public static final int search_opaque = 2131034190;
        public static final int selected_background = 2131034193;
        public static final int testcolor = 2131034194;
        public static final int text_gray = 2131034195;
        public static final int translate = 2131034196;
        public static final int white = 2131034197;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp_m_1 = 2131099655;
        public static final int dp_m_10 = 2131099656;
        public static final int dp_m_100 = 2131099657;
        public static final int dp_m_11 = 2131099658;
        public static final int dp_m_110 = 2131099659;
        public static final int dp_m_12 = 2131099660;
        public static final int dp_m_120 = 2131099661;
        public static final int dp_m_124 = 2131099662;
        public static final int dp_m_126 = 2131099663;
        public static final int dp_m_13 = 2131099664;
        public static final int dp_m_14 = 2131099665;
        public static final int dp_m_140 = 2131099666;
        public static final int dp_m_142 = 2131099667;
        public static final int dp_m_15 = 2131099668;
        public static final int dp_m_150 = 2131099669;
        public static final int dp_m_156 = 2131099670;
        public static final int dp_m_157 = 2131099671;
        public static final int dp_m_16 = 2131099672;
        public static final int dp_m_160 = 2131099673;
        public static final int dp_m_17 = 2131099674;
        public static final int dp_m_170 = 2131099675;
        public static final int dp_m_18 = 2131099676;
        public static final int dp_m_180 = 2131099677;
        public static final int dp_m_19 = 2131099678;
        public static final int dp_m_2 = 2131099679;
        public static final int dp_m_20 = 2131099680;
        public static final int dp_m_200 = 2131099681;
        public static final int dp_m_21 = 2131099682;
        public static final int dp_m_210 = 2131099683;
        public static final int dp_m_22 = 2131099684;
        public static final int dp_m_220 = 2131099685;
        public static final int dp_m_23 = 2131099686;
        public static final int dp_m_24 = 2131099687;
        public static final int dp_m_240 = 2131099688;
        public static final int dp_m_25 = 2131099689;
        public static final int dp_m_26 = 2131099690;
        public static final int dp_m_260 = 2131099691;
        public static final int dp_m_27 = 2131099692;
        public static final int dp_m_270 = 2131099693;
        public static final int dp_m_275 = 2131099694;
        public static final int dp_m_28 = 2131099695;
        public static final int dp_m_280 = 2131099696;
        public static final int dp_m_29 = 2131099697;
        public static final int dp_m_3 = 2131099698;
        public static final int dp_m_30 = 2131099699;
        public static final int dp_m_300 = 2131099700;
        public static final int dp_m_31 = 2131099701;
        public static final int dp_m_310 = 2131099702;
        public static final int dp_m_32 = 2131099703;
        public static final int dp_m_320 = 2131099704;
        public static final int dp_m_33 = 2131099705;
        public static final int dp_m_34 = 2131099706;
        public static final int dp_m_35 = 2131099707;
        public static final int dp_m_36 = 2131099708;
        public static final int dp_m_37 = 2131099709;
        public static final int dp_m_38 = 2131099710;
        public static final int dp_m_39 = 2131099711;
        public static final int dp_m_4 = 2131099712;
        public static final int dp_m_40 = 2131099713;
        public static final int dp_m_41 = 2131099714;
        public static final int dp_m_42 = 2131099715;
        public static final int dp_m_43 = 2131099716;
        public static final int dp_m_44 = 2131099717;
        public static final int dp_m_440 = 2131099718;
        public static final int dp_m_45 = 2131099719;
        public static final int dp_m_46 = 2131099720;
        public static final int dp_m_47 = 2131099721;
        public static final int dp_m_48 = 2131099722;
        public static final int dp_m_49 = 2131099723;
        public static final int dp_m_5 = 2131099724;
        public static final int dp_m_50 = 2131099725;
        public static final int dp_m_51 = 2131099726;
        public static final int dp_m_52 = 2131099727;
        public static final int dp_m_53 = 2131099728;
        public static final int dp_m_54 = 2131099729;
        public static final int dp_m_55 = 2131099730;
        public static final int dp_m_56 = 2131099731;
        public static final int dp_m_57 = 2131099732;
        public static final int dp_m_58 = 2131099733;
        public static final int dp_m_59 = 2131099734;
        public static final int dp_m_6 = 2131099735;
        public static final int dp_m_60 = 2131099736;
        public static final int dp_m_61 = 2131099737;
        public static final int dp_m_62 = 2131099738;
        public static final int dp_m_63 = 2131099739;
        public static final int dp_m_64 = 2131099740;
        public static final int dp_m_65 = 2131099741;
        public static final int dp_m_66 = 2131099742;
        public static final int dp_m_67 = 2131099743;
        public static final int dp_m_68 = 2131099744;
        public static final int dp_m_69 = 2131099745;
        public static final int dp_m_7 = 2131099746;
        public static final int dp_m_70 = 2131099747;
        public static final int dp_m_8 = 2131099748;
        public static final int dp_m_80 = 2131099749;
        public static final int dp_m_81 = 2131099750;
        public static final int dp_m_87 = 2131099751;
        public static final int dp_m_9 = 2131099752;
        public static final int dp_m_90 = 2131099753;
        public static final int dp_s_1 = 2131099754;
        public static final int dp_s_10 = 2131099755;
        public static final int dp_s_11 = 2131099756;
        public static final int dp_s_12 = 2131099757;
        public static final int dp_s_13 = 2131099758;
        public static final int dp_s_14 = 2131099759;
        public static final int dp_s_15 = 2131099760;
        public static final int dp_s_16 = 2131099761;
        public static final int dp_s_17 = 2131099762;
        public static final int dp_s_18 = 2131099763;
        public static final int dp_s_19 = 2131099764;
        public static final int dp_s_2 = 2131099765;
        public static final int dp_s_20 = 2131099766;
        public static final int dp_s_21 = 2131099767;
        public static final int dp_s_22 = 2131099768;
        public static final int dp_s_23 = 2131099769;
        public static final int dp_s_24 = 2131099770;
        public static final int dp_s_25 = 2131099771;
        public static final int dp_s_26 = 2131099772;
        public static final int dp_s_27 = 2131099773;
        public static final int dp_s_28 = 2131099774;
        public static final int dp_s_29 = 2131099775;
        public static final int dp_s_3 = 2131099776;
        public static final int dp_s_30 = 2131099777;
        public static final int dp_s_31 = 2131099778;
        public static final int dp_s_32 = 2131099779;
        public static final int dp_s_33 = 2131099780;
        public static final int dp_s_34 = 2131099781;
        public static final int dp_s_35 = 2131099782;
        public static final int dp_s_36 = 2131099783;
        public static final int dp_s_37 = 2131099784;
        public static final int dp_s_38 = 2131099785;
        public static final int dp_s_39 = 2131099786;
        public static final int dp_s_4 = 2131099787;
        public static final int dp_s_40 = 2131099788;
        public static final int dp_s_41 = 2131099789;
        public static final int dp_s_42 = 2131099790;
        public static final int dp_s_43 = 2131099791;
        public static final int dp_s_44 = 2131099792;
        public static final int dp_s_45 = 2131099793;
        public static final int dp_s_46 = 2131099794;
        public static final int dp_s_47 = 2131099795;
        public static final int dp_s_48 = 2131099796;
        public static final int dp_s_49 = 2131099797;
        public static final int dp_s_5 = 2131099798;
        public static final int dp_s_50 = 2131099799;
        public static final int dp_s_51 = 2131099800;
        public static final int dp_s_52 = 2131099801;
        public static final int dp_s_53 = 2131099802;
        public static final int dp_s_54 = 2131099803;
        public static final int dp_s_55 = 2131099804;
        public static final int dp_s_56 = 2131099805;
        public static final int dp_s_57 = 2131099806;
        public static final int dp_s_58 = 2131099807;
        public static final int dp_s_59 = 2131099808;
        public static final int dp_s_6 = 2131099809;
        public static final int dp_s_60 = 2131099810;
        public static final int dp_s_61 = 2131099811;
        public static final int dp_s_62 = 2131099812;
        public static final int dp_s_63 = 2131099813;
        public static final int dp_s_64 = 2131099814;
        public static final int dp_s_65 = 2131099815;
        public static final int dp_s_66 = 2131099816;
        public static final int dp_s_67 = 2131099817;
        public static final int dp_s_68 = 2131099818;
        public static final int dp_s_69 = 2131099819;
        public static final int dp_s_7 = 2131099820;
        public static final int dp_s_70 = 2131099821;
        public static final int dp_s_8 = 2131099822;
        public static final int dp_s_9 = 2131099823;
        public static final int home_tab_height = 2131099827;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int appupdate_corner20dp_b9b9b9 = 2131165184;
        public static final int appupdate_corner20dp_color_primary = 2131165185;
        public static final int appupdate_corner5dp_b9b9b9 = 2131165186;
        public static final int appupdate_corner5dp_color_primary = 2131165187;
        public static final int appupdate_progress_bg = 2131165188;
        public static final int ck_cart_style = 2131165189;
        public static final int default_background = 2131165190;
        public static final int ic_shape_action_text = 2131165191;
        public static final int ic_shape_border_white_5 = 2131165192;
        public static final int ic_shape_concer_white_10 = 2131165193;
        public static final int ic_shape_light_blue_text = 2131165194;
        public static final int ic_shape_private_dialog = 2131165195;
        public static final int ic_shape_select_text = 2131165196;
        public static final int video_loading = 2131165259;
    }

    public static final class id {
        private id() {
        }

        public static final int agree = 2131296272;
        public static final int avatar = 2131296276;
        public static final int bofang = 2131296285;
        public static final int border = 2131296286;
        public static final int bottom = 2131296287;
        public static final int btn_play_or_pause = 2131296298;
        public static final int btn_restart_play = 2131296299;
        public static final int check = 2131296306;
        public static final int chuzhong = 2131296308;
        public static final int clear = 2131296309;
        public static final int collected = 2131296312;
        public static final int delete = 2131296326;
        public static final int desc = 2131296327;
        public static final int details_fragment = 2131296331;
        public static final int editor = 2131296343;
        public static final int fl_videoview = 2131296353;
        public static final int grid_view = 2131296358;
        public static final int grid_view_02 = 2131296359;
        public static final int grid_view_small = 2131296360;
        public static final int grid_view_small_v1 = 2131296361;
        public static final int groupProgress = 2131296362;
        public static final int history = 2131296388;
        public static final int ic_back = 2131296390;
        public static final int ic_collected = 2131296391;
        public static final int ic_collected_desc = 2131296392;
        public static final int ic_screen = 2131296393;
        public static final int ic_screen_bofang = 2131296394;
        public static final int image = 2131296397;
        public static final int isvip = 2131296404;
        public static final int item = 2131296406;
        public static final int item_detail = 2131296407;
        public static final int ivTop = 2131296409;
        public static final int junor = 2131296410;
        public static final int lay_finish_bg = 2131296412;
        public static final int layout1 = 2131296413;
        public static final int layoutBottom = 2131296414;
        public static final int layoutContent = 2131296415;
        public static final int line_10 = 2131296451;
        public static final int listview = 2131296453;
        public static final int listview_small = 2131296454;
        public static final int loading_msg = 2131296455;
        public static final int login = 2131296456;
        public static final int logo = 2131296457;
        public static final int logout = 2131296458;
        public static final int main_browse_fragment = 2131296461;
        public static final int message = 2131296475;
        public static final int moren = 2131296477;
        public static final int name = 2131296478;
        public static final int not = 2131296482;
        public static final int pb_loading = 2131296492;
        public static final int phone_num = 2131296493;
        public static final int phone_num_cn = 2131296494;
        public static final int phone_num_pw = 2131296495;
        public static final int phone_pw = 2131296496;
        public static final int progressBar = 2131296503;
        public static final int progress_weview = 2131296504;
        public static final int qrcode = 2131296505;
        public static final int qrcodev = 2131296506;
        public static final int recycler_view = 2131296507;
        public static final int recycler_view_shuce = 2131296508;
        public static final int recycler_view_shuce_small = 2131296509;
        public static final int recycler_view_shuce_v1 = 2131296510;
        public static final int recycler_view_small = 2131296511;
        public static final int recycler_view_small_jiao_cai = 2131296512;
        public static final int recycler_view_subject = 2131296513;
        public static final int recycler_view_suce_small = 2131296514;
        public static final int recycler_view_version = 2131296515;
        public static final int recycler_view_version_small = 2131296516;
        public static final int recycler_view_version_v1 = 2131296517;
        public static final int right_action = 2131296519;
        public static final int rl_loading = 2131296522;
        public static final int root = 2131296523;
        public static final int rootv2 = 2131296524;
        public static final int rootv2_small = 2131296525;
        public static final int rootv2_small_suce = 2131296526;
        public static final int scanner_finished = 2131296531;
        public static final int screen = 2131296532;
        public static final int scrolljunior = 2131296533;
        public static final int search = 2131296534;
        public static final int search_result = 2131296536;
        public static final int server = 2131296541;
        public static final int shikan = 2131296542;
        public static final int small = 2131296543;
        public static final int smalljunior = 2131296544;
        public static final int smallschool = 2131296545;
        public static final int subject = 2131296549;
        public static final int subject_su_jiao_cai = 2131296550;
        public static final int subject_su_small = 2131296551;
        public static final int subtitle = 2131296552;
        public static final int suo = 2131296553;
        public static final int table = 2131296554;
        public static final int teacher = 2131296558;
        public static final int time = 2131296563;
        public static final int time_seekBar = 2131296564;
        public static final int title = 2131296565;
        public static final int topic = 2131296570;
        public static final int tvCancle = 2131296574;
        public static final int tvConfirm = 2131296575;
        public static final int tvDownloadStatus = 2131296576;
        public static final int tvNewVersionName = 2131296577;
        public static final int tvProgress = 2131296578;
        public static final int tvTitle = 2131296579;
        public static final int tv_content = 2131296580;
        public static final int tv_load_msg = 2131296581;
        public static final int tv_play_time = 2131296582;
        public static final int tv_total_time = 2131296583;
        public static final int username = 2131296584;
        public static final int value = 2131296585;
        public static final int video_view = 2131296588;
        public static final int videoview = 2131296589;
        public static final int wx = 2131296591;
        public static final int wxscan = 2131296592;
    }

    public static final class layout {
        private layout() {
        }

        public static final int act_charge_item = 2131427328;
        public static final int act_comment_item = 2131427329;
        public static final int act_h5 = 2131427330;
        public static final int act_history_item = 2131427331;
        public static final int act_level_item = 2131427332;
        public static final int act_login = 2131427333;
        public static final int act_login_select = 2131427334;
        public static final int act_login_user_info = 2131427335;
        public static final int act_main_root_act = 2131427336;
        public static final int act_private_v2_dialog = 2131427337;
        public static final int act_search_result = 2131427338;
        public static final int act_subject_detail = 2131427339;
        public static final int act_subject_detail_item = 2131427340;
        public static final int act_subject_item = 2131427341;
        public static final int act_subject_item_item = 2131427342;
        public static final int act_subject_item_result = 2131427343;
        public static final int act_video_view = 2131427344;
        public static final int act_white_title = 2131427345;
        public static final int activity_details = 2131427346;
        public static final int activity_main = 2131427347;
        public static final int activity_play_rel = 2131427348;
        public static final int appupdate_dialogfrag_update = 2131427349;
        public static final int appupdate_listitem_update_content = 2131427350;
        public static final int item_empty_view = 2131427351;
        public static final int loading = 2131427411;
        public static final int message = 2131427412;
        public static final int messagev = 2131427413;
        public static final int table_media_info = 2131427429;
        public static final int table_media_info_row1 = 2131427430;
        public static final int table_media_info_row2 = 2131427431;
        public static final int table_media_info_section = 2131427432;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int appupdate_bg_app_top = 2131492864;
        public static final int ic_blue_select = 2131492865;
        public static final int ic_collect_heart = 2131492866;
        public static final int ic_collected = 2131492867;
        public static final int ic_collected_heart = 2131492868;
        public static final int ic_empty_no = 2131492869;
        public static final int ic_fan_hui = 2131492870;
        public static final int ic_history = 2131492871;
        public static final int ic_hui_zhong_kao_logo = 2131492872;
        public static final int ic_ju_xing_screen = 2131492873;
        public static final int ic_ju_xing_shape = 2131492874;
        public static final int ic_junior_shape = 2131492875;
        public static final int ic_launcher = 2131492876;
        public static final int ic_level_select = 2131492877;
        public static final int ic_level_unselect = 2131492878;
        public static final int ic_login = 2131492879;
        public static final int ic_login_select = 2131492880;
        public static final int ic_login_v2 = 2131492881;
        public static final int ic_mo_ren_task = 2131492882;
        public static final int ic_phone = 2131492883;
        public static final int ic_phone_input = 2131492884;
        public static final int ic_phone_pwd = 2131492885;
        public static final int ic_pwd_suo = 2131492886;
        public static final int ic_recent = 2131492887;
        public static final int ic_recent_oval = 2131492888;
        public static final int ic_recent_v2 = 2131492889;
        public static final int ic_rubbic = 2131492890;
        public static final int ic_screen_screen = 2131492891;
        public static final int ic_shape_circle_search = 2131492892;
        public static final int ic_shape_delete = 2131492893;
        public static final int ic_shape_left = 2131492894;
        public static final int ic_shape_light_blue = 2131492895;
        public static final int ic_shape_login = 2131492896;
        public static final int ic_shape_rect_delete = 2131492897;
        public static final int ic_shape_right = 2131492898;
        public static final int ic_shape_screen = 2131492899;
        public static final int ic_shape_search = 2131492900;
        public static final int ic_shape_search_result = 2131492901;
        public static final int ic_shape_select = 2131492902;
        public static final int ic_shape_select_green = 2131492903;
        public static final int ic_shape_select_subject = 2131492904;
        public static final int ic_shape_shunxu = 2131492905;
        public static final int ic_shape_unselect = 2131492906;
        public static final int ic_small_logo = 2131492907;
        public static final int ic_small_shape = 2131492908;
        public static final int ic_subject_detail = 2131492909;
        public static final int ic_suo = 2131492910;
        public static final int ic_tuo_yuan = 2131492911;
        public static final int ic_tuo_yuan_select = 2131492912;
        public static final int ic_video_logo = 2131492913;
        public static final int ic_vip_background = 2131492914;
        public static final int ic_vip_ip = 2131492915;
        public static final int ic_zhan_wei = 2131492916;
        public static final int icon_pause = 2131492917;
        public static final int icon_restart_play = 2131492918;
        public static final int logo = 2131492919;
        public static final int logo2 = 2131492920;
        public static final int tongyong = 2131492921;
    }

    public static final class string {
        private string() {
        }

        public static final int N_A = 2131623936;
        public static final int TrackType_audio = 2131623937;
        public static final int TrackType_metadata = 2131623938;
        public static final int TrackType_subtitle = 2131623939;
        public static final int TrackType_timedtext = 2131623940;
        public static final int TrackType_unknown = 2131623941;
        public static final int TrackType_video = 2131623942;
        public static final int VideoView_ar_16_9_fit_parent = 2131623943;
        public static final int VideoView_ar_4_3_fit_parent = 2131623944;
        public static final int VideoView_ar_aspect_fill_parent = 2131623945;
        public static final int VideoView_ar_aspect_fit_parent = 2131623946;
        public static final int VideoView_ar_aspect_wrap_content = 2131623947;
        public static final int VideoView_ar_match_parent = 2131623948;
        public static final int VideoView_error_button = 2131623949;
        public static final int VideoView_error_text_invalid_progressive_playback = 2131623950;
        public static final int VideoView_error_text_unknown = 2131623951;
        public static final int VideoView_render_none = 2131623952;
        public static final int VideoView_render_surface_view = 2131623953;
        public static final int VideoView_render_texture_view = 2131623954;
        public static final int app_name = 2131623955;
        public static final int appupdate_cancel = 2131623956;
        public static final int appupdate_cancle_update = 2131623957;
        public static final int appupdate_confirm = 2131623958;
        public static final int appupdate_confirm_update = 2131623959;
        public static final int appupdate_error = 2131623960;
        public static final int appupdate_new_version = 2131623961;
        public static final int appupdate_no_write_permission = 2131623962;
        public static final int appupdate_open_permission = 2131623963;
        public static final int appupdate_tip = 2131623964;
        public static final int browse_title = 2131623965;
        public static final int buy_1 = 2131623966;
        public static final int buy_2 = 2131623967;
        public static final int close = 2131623968;
        public static final int data_error = 2131623969;
        public static final int dismiss_error = 2131623970;
        public static final int error_fragment = 2131623971;
        public static final int error_fragment_message = 2131623972;
        public static final int exit = 2131623973;
        public static final int fps_decode = 2131623974;
        public static final int fps_output = 2131623975;
        public static final int grid_view = 2131623976;
        public static final int loading = 2131624015;
        public static final int media_information = 2131624016;
        public static final int mi_bit_rate = 2131624017;
        public static final int mi_channels = 2131624018;
        public static final int mi_codec = 2131624019;
        public static final int mi_frame_rate = 2131624020;
        public static final int mi_length = 2131624021;
        public static final int mi_media = 2131624022;
        public static final int mi_pixel_format = 2131624023;
        public static final int mi_player = 2131624024;
        public static final int mi_profile_level = 2131624025;
        public static final int mi_resolution = 2131624026;
        public static final int mi_sample_rate = 2131624027;
        public static final int mi_stream_fmt1 = 2131624028;
        public static final int mi_type = 2131624029;
        public static final int movie = 2131624030;
        public static final int personal_settings = 2131624032;
        public static final int pref_key_enable_background_play = 2131624033;
        public static final int pref_key_enable_detached_surface_texture = 2131624034;
        public static final int pref_key_enable_no_view = 2131624035;
        public static final int pref_key_enable_surface_view = 2131624036;
        public static final int pref_key_enable_texture_view = 2131624037;
        public static final int pref_key_last_directory = 2131624038;
        public static final int pref_key_pixel_format = 2131624039;
        public static final int pref_key_player = 2131624040;
        public static final int pref_key_using_android_player = 2131624041;
        public static final int pref_key_using_media_codec = 2131624042;
        public static final int pref_key_using_media_codec_auto_rotate = 2131624043;
        public static final int pref_key_using_opensl_es = 2131624044;
        public static final int pref_summary_enable_background_play = 2131624045;
        public static final int pref_summary_enable_detached_surface_texture = 2131624046;
        public static final int pref_summary_enable_no_view = 2131624047;
        public static final int pref_summary_enable_surface_view = 2131624048;
        public static final int pref_summary_enable_texture_view = 2131624049;
        public static final int pref_summary_using_android_player = 2131624050;
        public static final int pref_summary_using_media_codec = 2131624051;
        public static final int pref_summary_using_media_codec_auto_rotate = 2131624052;
        public static final int pref_summary_using_opensl_es = 2131624053;
        public static final int pref_title_enable_background_play = 2131624054;
        public static final int pref_title_enable_detached_surface_texture = 2131624055;
        public static final int pref_title_enable_no_view = 2131624056;
        public static final int pref_title_enable_surface_view = 2131624057;
        public static final int pref_title_enable_texture_view = 2131624058;
        public static final int pref_title_general = 2131624059;
        public static final int pref_title_ijkplayer_audio = 2131624060;
        public static final int pref_title_ijkplayer_video = 2131624061;
        public static final int pref_title_pixel_format = 2131624062;
        public static final int pref_title_player = 2131624063;
        public static final int pref_title_render_view = 2131624064;
        public static final int pref_title_using_android_player = 2131624065;
        public static final int pref_title_using_media_codec = 2131624066;
        public static final int pref_title_using_media_codec_auto_rotate = 2131624067;
        public static final int pref_title_using_opensl_es = 2131624068;
        public static final int recent = 2131624069;
        public static final int related_movies = 2131624070;
        public static final int rent_1 = 2131624071;
        public static final int rent_2 = 2131624072;
        public static final int sample = 2131624073;
        public static final int settings = 2131624074;
        public static final int show_info = 2131624075;
        public static final int title_activity_main = 2131624077;
        public static final int toggle_ratio = 2131624078;
        public static final int toggle_render = 2131624079;
        public static final int watch_trailer_1 = 2131624080;
        public static final int watch_trailer_2 = 2131624081;
    }

    public static final class style {
        private style() {
        }

        public static final int CustomCheckboxTheme = 2131689472;
        public static final int Theme_HuiZhongExam = 2131689507;
        /**
         * 分割线
         */
        public static final int div_line_1 = 2131689598;
        public static final int div_line_10 = 2131689599;
        public static final int div_line_1_32 = 2131689600;
        public static final int div_line_1_v = 2131689601;
        public static final int div_line_2 = 2131689602;
        public static final int loading_dialog_no_shadow = 2131689603;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] TvRecyclerView = new int[]{android.R.attr.orientation, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799};
        public static final int TvRecyclerView_android_orientation = 0;
        public static final int TvRecyclerView_tv_layoutManager = 1;
        public static final int TvRecyclerView_tv_loadMoreBeforehandCount = 2;
        public static final int TvRecyclerView_tv_numColumns = 3;
        public static final int TvRecyclerView_tv_numRows = 4;
        public static final int TvRecyclerView_tv_selectedItemCentered = 5;
        public static final int TvRecyclerView_tv_selectedItemOffsetEnd = 6;
        public static final int TvRecyclerView_tv_selectedItemOffsetStart = 7;
        public static final int[] appupdate_MaxHeightRecyclerView = new int[]{2130968578};
        public static final int appupdate_MaxHeightRecyclerView_appupdate_maxHeight = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static final int filepaths = 2131886080;
    }
}
