package com.talvavia.sdk.witgame;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int shunbsdk_witgame_anim_activity_enter_left = 2130771968;
        public static final int shunbsdk_witgame_anim_activity_enter_left0 = 2130771969;
        public static final int shunbsdk_witgame_anim_activity_enter_right = 2130771970;
        public static final int shunbsdk_witgame_anim_activity_enter_right0 = 2130771971;
        public static final int shunbsdk_witgame_anim_activity_out_left = 2130771972;
        public static final int shunbsdk_witgame_anim_activity_out_left0 = 2130771973;
        public static final int shunbsdk_witgame_anim_activity_out_right = 2130771974;
        public static final int shunbsdk_witgame_anim_activity_out_right0 = 2130771975;
    }

    public static final class attr {
        private attr() {
        }

        public static final int rCount = 2130837504;
        public static final int rSelect = 2130837505;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int shunbsdk_witgame_dialog_bg_radius = 2130903040;
        public static final int shunbsdk_witgame_login_btn_height = 2130903041;
        public static final int shunbsdk_witgame_login_edit_height = 2130903042;
        public static final int shunbsdk_witgame_login_edit_item_space = 2130903043;
        public static final int shunbsdk_witgame_login_layout_left = 2130903044;
        public static final int shunbsdk_witgame_text_size_10 = 2130903045;
        public static final int shunbsdk_witgame_text_size_12 = 2130903046;
        public static final int shunbsdk_witgame_text_size_13 = 2130903047;
        public static final int shunbsdk_witgame_text_size_14 = 2130903048;
        public static final int shunbsdk_witgame_text_size_15 = 2130903049;
        public static final int shunbsdk_witgame_text_size_16 = 2130903050;
        public static final int shunbsdk_witgame_text_size_17 = 2130903051;
        public static final int shunbsdk_witgame_text_size_18 = 2130903052;
        public static final int shunbsdk_witgame_text_size_26 = 2130903053;
        public static final int shunbsdk_witgame_text_size_8 = 2130903054;
        public static final int shunbsdk_witgame_text_size_9 = 2130903055;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int shunbsdk_witgame_btn_blue_bg = 2130968587;
        public static final int shunbsdk_witgame_btn_blue_bg2 = 2130968588;
        public static final int shunbsdk_witgame_btn_blue_bg3 = 2130968589;
        public static final int shunbsdk_witgame_btn_blue_normal = 2130968590;
        public static final int shunbsdk_witgame_btn_blue_pressed = 2130968591;
        public static final int shunbsdk_witgame_btn_close2_bg = 2130968592;
        public static final int shunbsdk_witgame_btn_close3_bg = 2130968593;
        public static final int shunbsdk_witgame_btn_close3_normal = 2130968594;
        public static final int shunbsdk_witgame_btn_close3_pressed = 2130968595;
        public static final int shunbsdk_witgame_btn_close4_bg = 2130968596;
        public static final int shunbsdk_witgame_btn_close4_normal = 2130968597;
        public static final int shunbsdk_witgame_btn_close4_pressed = 2130968598;
        public static final int shunbsdk_witgame_btn_close_bg = 2130968599;
        public static final int shunbsdk_witgame_btn_close_normal = 2130968600;
        public static final int shunbsdk_witgame_btn_close_pressed = 2130968601;
        public static final int shunbsdk_witgame_btn_login_account_bg = 2130968602;
        public static final int shunbsdk_witgame_btn_login_account_normal = 2130968603;
        public static final int shunbsdk_witgame_btn_login_account_pressed = 2130968604;
        public static final int shunbsdk_witgame_btn_login_pay_alipay_bg = 2130968605;
        public static final int shunbsdk_witgame_btn_login_pay_wx_bg = 2130968606;
        public static final int shunbsdk_witgame_btn_login_qq_bg = 2130968607;
        public static final int shunbsdk_witgame_btn_login_qq_normal = 2130968608;
        public static final int shunbsdk_witgame_btn_login_qq_pressed = 2130968609;
        public static final int shunbsdk_witgame_btn_login_quick_bg = 2130968610;
        public static final int shunbsdk_witgame_btn_login_quick_normal = 2130968611;
        public static final int shunbsdk_witgame_btn_login_quick_pressed = 2130968612;
        public static final int shunbsdk_witgame_btn_login_wx_bg = 2130968613;
        public static final int shunbsdk_witgame_btn_login_wx_normal = 2130968614;
        public static final int shunbsdk_witgame_btn_login_wx_pressed = 2130968615;
        public static final int shunbsdk_witgame_btn_orange_bg = 2130968616;
        public static final int shunbsdk_witgame_btn_orange_normal = 2130968617;
        public static final int shunbsdk_witgame_btn_orange_pressed = 2130968618;
        public static final int shunbsdk_witgame_btn_pay_alipay_normal = 2130968619;
        public static final int shunbsdk_witgame_btn_pay_alipay_pressed = 2130968620;
        public static final int shunbsdk_witgame_btn_pay_wx_normal = 2130968621;
        public static final int shunbsdk_witgame_btn_pay_wx_pressed = 2130968622;
        public static final int shunbsdk_witgame_btn_red_bg = 2130968623;
        public static final int shunbsdk_witgame_btn_red_disable = 2130968624;
        public static final int shunbsdk_witgame_btn_red_normal = 2130968625;
        public static final int shunbsdk_witgame_btn_red_pressed = 2130968626;
        public static final int shunbsdk_witgame_btn_send_bg = 2130968627;
        public static final int shunbsdk_witgame_btn_white_bg = 2130968628;
        public static final int shunbsdk_witgame_btn_white_normal = 2130968629;
        public static final int shunbsdk_witgame_btn_white_pressed = 2130968630;
        public static final int shunbsdk_witgame_cbox_normal_01 = 2130968631;
        public static final int shunbsdk_witgame_cbox_normal_02 = 2130968632;
        public static final int shunbsdk_witgame_cbox_normal_03 = 2130968633;
        public static final int shunbsdk_witgame_cbox_remind_psw = 2130968634;
        public static final int shunbsdk_witgame_close2_normal = 2130968635;
        public static final int shunbsdk_witgame_close2_pressed = 2130968636;
        public static final int shunbsdk_witgame_close_bg = 2130968637;
        public static final int shunbsdk_witgame_close_normal = 2130968638;
        public static final int shunbsdk_witgame_close_pressed = 2130968639;
        public static final int shunbsdk_witgame_dialog_bg1 = 2130968640;
        public static final int shunbsdk_witgame_dialog_btn_bg = 2130968641;
        public static final int shunbsdk_witgame_dialog_btn_bg_bottom_left = 2130968642;
        public static final int shunbsdk_witgame_dialog_btn_bg_bottom_right = 2130968643;
        public static final int shunbsdk_witgame_dialog_onereg_btn_bg = 2130968644;
        public static final int shunbsdk_witgame_dialog_permission_bg = 2130968645;
        public static final int shunbsdk_witgame_dialog_permission_btn_bg_left = 2130968646;
        public static final int shunbsdk_witgame_dialog_permission_btn_bg_right = 2130968647;
        public static final int shunbsdk_witgame_dialog_reg_email_btn_bg_left = 2130968648;
        public static final int shunbsdk_witgame_dialog_reg_email_btn_bg_right = 2130968649;
        public static final int shunbsdk_witgame_edit_bg1 = 2130968650;
        public static final int shunbsdk_witgame_edit_bg2 = 2130968651;
        public static final int shunbsdk_witgame_fail_loadimage = 2130968652;
        public static final int shunbsdk_witgame_fcm_btn_close = 2130968653;
        public static final int shunbsdk_witgame_fcm_edit_bg = 2130968654;
        public static final int shunbsdk_witgame_fcm_edit_error_bg = 2130968655;
        public static final int shunbsdk_witgame_fcn_bg = 2130968656;
        public static final int shunbsdk_witgame_fcn_btn_bg = 2130968657;
        public static final int shunbsdk_witgame_floatwindow_bg1 = 2130968658;
        public static final int shunbsdk_witgame_floatwindow_bg2 = 2130968659;
        public static final int shunbsdk_witgame_floatwindow_icon = 2130968660;
        public static final int shunbsdk_witgame_icon_back = 2130968661;
        public static final int shunbsdk_witgame_icon_btn_reg_default = 2130968662;
        public static final int shunbsdk_witgame_icon_email = 2130968663;
        public static final int shunbsdk_witgame_icon_floating_1 = 2130968664;
        public static final int shunbsdk_witgame_icon_floating_left = 2130968665;
        public static final int shunbsdk_witgame_icon_floating_right = 2130968666;
        public static final int shunbsdk_witgame_icon_identity = 2130968667;
        public static final int shunbsdk_witgame_image_loading = 2130968668;
        public static final int shunbsdk_witgame_list_item_login_account_bg = 2130968669;
        public static final int shunbsdk_witgame_list_item_login_account_bg_pressed = 2130968670;
        public static final int shunbsdk_witgame_list_item_login_account_btn_delete = 2130968671;
        public static final int shunbsdk_witgame_loading = 2130968672;
        public static final int shunbsdk_witgame_login_bg = 2130968673;
        public static final int shunbsdk_witgame_login_bg_imag = 2130968674;
        public static final int shunbsdk_witgame_login_edit_bg = 2130968675;
        public static final int shunbsdk_witgame_login_eye_bg = 2130968676;
        public static final int shunbsdk_witgame_login_eye_normal = 2130968677;
        public static final int shunbsdk_witgame_login_eye_pressed = 2130968678;
        public static final int shunbsdk_witgame_login_icon_account = 2130968679;
        public static final int shunbsdk_witgame_login_icon_password = 2130968680;
        public static final int shunbsdk_witgame_login_icon_password_re = 2130968681;
        public static final int shunbsdk_witgame_login_icon_select_down_bg = 2130968682;
        public static final int shunbsdk_witgame_login_icon_select_down_normal = 2130968683;
        public static final int shunbsdk_witgame_login_icon_select_down_pressed = 2130968684;
        public static final int shunbsdk_witgame_login_icon_smscode = 2130968685;
        public static final int shunbsdk_witgame_login_icon_yonghu = 2130968686;
        public static final int shunbsdk_witgame_login_logo = 2130968687;
        public static final int shunbsdk_witgame_login_logo2 = 2130968688;
        public static final int shunbsdk_witgame_login_logo3 = 2130968689;
        public static final int shunbsdk_witgame_payway_bg = 2130968690;
        public static final int shunbsdk_witgame_payway_close1 = 2130968691;
        public static final int shunbsdk_witgame_payway_close2 = 2130968692;
        public static final int shunbsdk_witgame_payway_icon_alipay = 2130968693;
        public static final int shunbsdk_witgame_payway_icon_qibi = 2130968694;
        public static final int shunbsdk_witgame_payway_icon_qibi_pay_bottom_line = 2130968695;
        public static final int shunbsdk_witgame_payway_icon_wx = 2130968696;
        public static final int shunbsdk_witgame_payway_pay_qibi_btn_pay_bg = 2130968697;
        public static final int shunbsdk_witgame_payway_pay_qibi_input_bg = 2130968698;
        public static final int shunbsdk_witgame_payway_pay_qibiyuer_left_bg = 2130968699;
        public static final int shunbsdk_witgame_payway_pay_yuer_right_bg = 2130968700;
        public static final int shunbsdk_witgame_payway_recharge_check_box_bg = 2130968701;
        public static final int shunbsdk_witgame_payway_recharge_check_box_normal = 2130968702;
        public static final int shunbsdk_witgame_payway_recharge_check_box_select = 2130968703;
        public static final int shunbsdk_witgame_payway_recharge_edit_orther_money = 2130968704;
        public static final int shunbsdk_witgame_payway_recharge_je_none = 2130968705;
        public static final int shunbsdk_witgame_payway_recharge_je_select = 2130968706;
        public static final int shunbsdk_witgame_payway_setpaypsw_btn_getyzm_ing = 2130968707;
        public static final int shunbsdk_witgame_payway_setpaypsw_btn_getyzm_normal = 2130968708;
        public static final int shunbsdk_witgame_payway_way_bg = 2130968709;
        public static final int shunbsdk_witgame_payway_way_bg0 = 2130968710;
        public static final int shunbsdk_witgame_pprogress_bg = 2130968711;
        public static final int shunbsdk_witgame_setpaypsw_eye_close = 2130968712;
        public static final int shunbsdk_witgame_setpaypsw_eye_open = 2130968713;
        public static final int shunbsdk_witgame_tips = 2130968714;
    }

    public static final class id {
        private id() {
        }

        public static final int rlayout_btn = 2131034122;
        public static final int shunbsdk_witgame_activity_root_layout = 2131034123;
        public static final int shunbsdk_witgame_activity_tips_btn_ok = 2131034124;
        public static final int shunbsdk_witgame_activity_tips_tview_content = 2131034125;
        public static final int shunbsdk_witgame_activity_tips_tview_title = 2131034126;
        public static final int shunbsdk_witgame_article = 2131034127;
        public static final int shunbsdk_witgame_dialog_article_btn_close = 2131034128;
        public static final int shunbsdk_witgame_dialog_article_flayout_loading = 2131034129;
        public static final int shunbsdk_witgame_dialog_article_tview_progress = 2131034130;
        public static final int shunbsdk_witgame_dialog_article_webview = 2131034131;
        public static final int shunbsdk_witgame_dialog_hide_floatwindow_btn_ok = 2131034132;
        public static final int shunbsdk_witgame_dialog_hide_floatwindow_cbox = 2131034133;
        public static final int shunbsdk_witgame_dialog_hide_floatwindow_layout_check = 2131034134;
        public static final int shunbsdk_witgame_dialog_hide_floatwindow_tview_title = 2131034135;
        public static final int shunbsdk_witgame_dialog_identity_btn_cancel = 2131034136;
        public static final int shunbsdk_witgame_dialog_identity_btn_ok = 2131034137;
        public static final int shunbsdk_witgame_dialog_identity_edit_id = 2131034138;
        public static final int shunbsdk_witgame_dialog_identity_edit_name = 2131034139;
        public static final int shunbsdk_witgame_dialog_identity_ok_tview_msg = 2131034140;
        public static final int shunbsdk_witgame_dialog_identity_tview_error1 = 2131034141;
        public static final int shunbsdk_witgame_dialog_identity_tview_error2 = 2131034142;
        public static final int shunbsdk_witgame_dialog_pprocess_tview_msg = 2131034143;
        public static final int shunbsdk_witgame_dialog_root_layout = 2131034144;
        public static final int shunbsdk_witgame_floatview_view_content = 2131034145;
        public static final int shunbsdk_witgame_floatview_view_icon = 2131034146;
        public static final int shunbsdk_witgame_floatwindow_refresh = 2131034147;
        public static final int shunbsdk_witgame_layout_article_btn_close = 2131034148;
        public static final int shunbsdk_witgame_layout_article_flayout_loading = 2131034149;
        public static final int shunbsdk_witgame_layout_article_tview_progress = 2131034150;
        public static final int shunbsdk_witgame_layout_article_webview = 2131034151;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_btn_getyzm = 2131034152;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_btn_next = 2131034153;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_btn_ok = 2131034154;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_edit_psw = 2131034155;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_edit_psw_re = 2131034156;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_edit_yzm = 2131034157;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_iview_close2 = 2131034158;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_iview_eye1 = 2131034159;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_iview_eye2 = 2131034160;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_tview_error = 2131034161;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_tview_error_yzm = 2131034162;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_tview_label_1 = 2131034163;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_view_1 = 2131034164;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_view_2 = 2131034165;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw_view_close = 2131034166;
        public static final int shunbsdk_witgame_layout_payway_pay_iview_close = 2131034167;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_btn_pay = 2131034168;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_edit_psw = 2131034169;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_tview_error = 2131034170;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_tview_getpaypsw = 2131034171;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_tview_money = 2131034172;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_tview_qibi_num = 2131034173;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi_view_close = 2131034174;
        public static final int shunbsdk_witgame_layout_payway_pay_tview_money = 2131034175;
        public static final int shunbsdk_witgame_layout_payway_pay_tview_qibi_yuer = 2131034176;
        public static final int shunbsdk_witgame_layout_payway_pay_view_alipay = 2131034177;
        public static final int shunbsdk_witgame_layout_payway_pay_view_qibi = 2131034178;
        public static final int shunbsdk_witgame_layout_payway_pay_view_wx = 2131034179;
        public static final int shunbsdk_witgame_layout_payway_recharge_btn_recharge = 2131034180;
        public static final int shunbsdk_witgame_layout_payway_recharge_checkbox_alipay = 2131034181;
        public static final int shunbsdk_witgame_layout_payway_recharge_checkbox_wx = 2131034182;
        public static final int shunbsdk_witgame_layout_payway_recharge_edit_orther_money = 2131034183;
        public static final int shunbsdk_witgame_layout_payway_recharge_tview_orther_bl = 2131034184;
        public static final int shunbsdk_witgame_layout_payway_recharge_tview_orther_money = 2131034185;
        public static final int shunbsdk_witgame_layout_payway_recharge_tview_orther_yuan = 2131034186;
        public static final int shunbsdk_witgame_layout_payway_recharge_tview_yuer = 2131034187;
        public static final int shunbsdk_witgame_layout_payway_recharge_view0_orther_money = 2131034188;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_alipay = 2131034189;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_close = 2131034190;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_orther_money = 2131034191;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_rmb168 = 2131034192;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_rmb298 = 2131034193;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_rmb30 = 2131034194;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_rmb6 = 2131034195;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_rmb98 = 2131034196;
        public static final int shunbsdk_witgame_layout_payway_recharge_view_wx = 2131034197;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_btn_getyzm = 2131034198;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_btn_next = 2131034199;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_btn_ok = 2131034200;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_edit_psw = 2131034201;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_edit_psw_re = 2131034202;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_edit_yzm = 2131034203;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_iview_close2 = 2131034204;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_iview_eye1 = 2131034205;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_iview_eye2 = 2131034206;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_tview_error = 2131034207;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_tview_error_yzm = 2131034208;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_tview_label_1 = 2131034209;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_view_1 = 2131034210;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_view_2 = 2131034211;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw_view_close = 2131034212;
        public static final int shunbsdk_witgame_layout_tview_title = 2131034213;
        public static final int shunbsdk_witgame_layout_view_back = 2131034214;
        public static final int shunbsdk_witgame_list_item_login_account_tview_name = 2131034215;
        public static final int shunbsdk_witgame_list_item_login_account_view_delete = 2131034216;
        public static final int shunbsdk_witgame_pay3_pbar = 2131034217;
        public static final int shunbsdk_witgame_pay3_tview_msg = 2131034218;
        public static final int shunbsdk_witgame_pay_iview_back = 2131034219;
        public static final int shunbsdk_witgame_pay_pbar = 2131034220;
        public static final int shunbsdk_witgame_pay_tview_cancel = 2131034221;
        public static final int shunbsdk_witgame_pay_tview_msg = 2131034222;
        public static final int shunbsdk_witgame_pay_tview_title = 2131034223;
        public static final int shunbsdk_witgame_pay_view_head = 2131034224;
        public static final int shunbsdk_witgame_pay_webview = 2131034225;
        public static final int shunbsdk_witgame_payway_gridview_item_iview_icon = 2131034226;
        public static final int shunbsdk_witgame_payway_gridview_item_tview_name = 2131034227;
        public static final int shunbsdk_witgame_payway_gridview_item_view = 2131034228;
        public static final int shunbsdk_witgame_payway_view_getpaypsw = 2131034229;
        public static final int shunbsdk_witgame_payway_view_pay = 2131034230;
        public static final int shunbsdk_witgame_payway_view_pay_qibi = 2131034231;
        public static final int shunbsdk_witgame_payway_view_recharge = 2131034232;
        public static final int shunbsdk_witgame_payway_view_setpaypsw = 2131034233;
        public static final int shunbsdk_witgame_permission_btn_cancel = 2131034234;
        public static final int shunbsdk_witgame_permission_btn_toshow = 2131034235;
        public static final int shunbsdk_witgame_permission_tview_msg = 2131034236;
        public static final int shunbsdk_witgame_reg_email_btn_enter = 2131034237;
        public static final int shunbsdk_witgame_reg_email_btn_reg = 2131034238;
        public static final int shunbsdk_witgame_root_layout = 2131034239;
        public static final int shunbsdk_witgame_screenshot_btn_screenshot = 2131034240;
        public static final int shunbsdk_witgame_screenshot_tview_content = 2131034241;
        public static final int shunbsdk_witgame_switch_account_btn_enter_game = 2131034242;
        public static final int shunbsdk_witgame_switch_account_btn_switch_account = 2131034243;
        public static final int shunbsdk_witgame_switch_account_iview_close = 2131034244;
        public static final int shunbsdk_witgame_switch_account_tview_accountInfo = 2131034245;
        public static final int shunbsdk_witgame_tips_btn_ok = 2131034246;
        public static final int shunbsdk_witgame_tips_tview_content = 2131034247;
        public static final int shunbsdk_witgame_tips_tview_title = 2131034248;
        public static final int shunbsdk_witgame_user_center_iview_loading = 2131034249;
        public static final int shunbsdk_witgame_user_center_view_loading = 2131034250;
        public static final int shunbsdk_witgame_user_exit = 2131034251;
        public static final int shunbsdk_witgame_user_exit_btn_continue_game = 2131034252;
        public static final int shunbsdk_witgame_user_exit_btn_quit = 2131034253;
        public static final int shunbsdk_witgame_user_findpsw_btn_ok = 2131034254;
        public static final int shunbsdk_witgame_user_findpsw_edit_code_sms = 2131034255;
        public static final int shunbsdk_witgame_user_findpsw_edit_password = 2131034256;
        public static final int shunbsdk_witgame_user_findpsw_phone = 2131034257;
        public static final int shunbsdk_witgame_user_findpsw_root = 2131034258;
        public static final int shunbsdk_witgame_user_findpsw_tview_getsmscode = 2131034259;
        public static final int shunbsdk_witgame_user_kefu = 2131034260;
        public static final int shunbsdk_witgame_user_kefu_layout = 2131034261;
        public static final int shunbsdk_witgame_user_kefu_tview_version = 2131034262;
        public static final int shunbsdk_witgame_user_login_btn_login = 2131034263;
        public static final int shunbsdk_witgame_user_login_btn_reg = 2131034264;
        public static final int shunbsdk_witgame_user_login_cbox_auto_login = 2131034265;
        public static final int shunbsdk_witgame_user_login_cbox_psw = 2131034266;
        public static final int shunbsdk_witgame_user_login_edit_password = 2131034267;
        public static final int shunbsdk_witgame_user_login_edit_username = 2131034268;
        public static final int shunbsdk_witgame_user_login_iview_select_account = 2131034269;
        public static final int shunbsdk_witgame_user_login_root = 2131034270;
        public static final int shunbsdk_witgame_user_login_tview_auto_login = 2131034271;
        public static final int shunbsdk_witgame_user_login_tview_findpsw = 2131034272;
        public static final int shunbsdk_witgame_user_login_tview_remind_psw = 2131034273;
        public static final int shunbsdk_witgame_user_login_view_findpsw = 2131034274;
        public static final int shunbsdk_witgame_user_login_view_kefu = 2131034275;
        public static final int shunbsdk_witgame_user_login_view_select_account = 2131034276;
        public static final int shunbsdk_witgame_user_login_way_btn_account = 2131034277;
        public static final int shunbsdk_witgame_user_login_way_btn_qq = 2131034278;
        public static final int shunbsdk_witgame_user_login_way_btn_wx = 2131034279;
        public static final int shunbsdk_witgame_user_login_way_view_account = 2131034280;
        public static final int shunbsdk_witgame_user_login_way_view_qq = 2131034281;
        public static final int shunbsdk_witgame_user_login_way_view_wx = 2131034282;
        public static final int shunbsdk_witgame_user_reg_cbox_term = 2131034283;
        public static final int shunbsdk_witgame_user_reg_edit_phone = 2131034284;
        public static final int shunbsdk_witgame_user_reg_layout_term = 2131034285;
        public static final int shunbsdk_witgame_user_reg_phone_btn_reg = 2131034286;
        public static final int shunbsdk_witgame_user_reg_phone_edit_email = 2131034287;
        public static final int shunbsdk_witgame_user_reg_phone_edit_password = 2131034288;
        public static final int shunbsdk_witgame_user_reg_phone_edit_smscode = 2131034289;
        public static final int shunbsdk_witgame_user_reg_phone_root = 2131034290;
        public static final int shunbsdk_witgame_user_reg_phone_tview_get_smscode = 2131034291;
        public static final int shunbsdk_witgame_user_reg_phone_view_eye = 2131034292;
        public static final int shunbsdk_witgame_user_reg_tview_term = 2131034293;
        public static final int shunbsdk_witgame_user_switch_account_root = 2131034294;
        public static final int shunbsdk_witgame_user_webview_center = 2131034295;
        public static final int shunbsdk_witgame_view_root_layout = 2131034296;
    }

    public static final class layout {
        private layout() {
        }

        public static final int shunbsdk_witgame_activity_float = 2131099650;
        public static final int shunbsdk_witgame_activity_pay = 2131099651;
        public static final int shunbsdk_witgame_activity_pay3 = 2131099652;
        public static final int shunbsdk_witgame_activity_payway = 2131099653;
        public static final int shunbsdk_witgame_activity_permission = 2131099654;
        public static final int shunbsdk_witgame_activity_tips = 2131099655;
        public static final int shunbsdk_witgame_activity_user = 2131099656;
        public static final int shunbsdk_witgame_activity_user_login = 2131099657;
        public static final int shunbsdk_witgame_dialog_article = 2131099658;
        public static final int shunbsdk_witgame_dialog_hide_floatwindow = 2131099659;
        public static final int shunbsdk_witgame_dialog_identity = 2131099660;
        public static final int shunbsdk_witgame_dialog_identity_ok = 2131099661;
        public static final int shunbsdk_witgame_dialog_onereg_screenshot = 2131099662;
        public static final int shunbsdk_witgame_dialog_pprocess = 2131099663;
        public static final int shunbsdk_witgame_dialog_reg_email = 2131099664;
        public static final int shunbsdk_witgame_dialog_tips = 2131099665;
        public static final int shunbsdk_witgame_item_payway = 2131099666;
        public static final int shunbsdk_witgame_layout_article = 2131099667;
        public static final int shunbsdk_witgame_layout_exit = 2131099668;
        public static final int shunbsdk_witgame_layout_float = 2131099669;
        public static final int shunbsdk_witgame_layout_payway_getpaypsw = 2131099670;
        public static final int shunbsdk_witgame_layout_payway_pay = 2131099671;
        public static final int shunbsdk_witgame_layout_payway_pay_qibi = 2131099672;
        public static final int shunbsdk_witgame_layout_payway_recharge = 2131099673;
        public static final int shunbsdk_witgame_layout_payway_setpaypsw = 2131099674;
        public static final int shunbsdk_witgame_layout_switch_account = 2131099675;
        public static final int shunbsdk_witgame_layout_user_getback_psw = 2131099676;
        public static final int shunbsdk_witgame_layout_user_kefu = 2131099677;
        public static final int shunbsdk_witgame_layout_user_login = 2131099678;
        public static final int shunbsdk_witgame_layout_user_login_header = 2131099679;
        public static final int shunbsdk_witgame_layout_user_login_way = 2131099680;
        public static final int shunbsdk_witgame_layout_user_reg = 2131099681;
        public static final int shunbsdk_witgame_list_item_login_account = 2131099682;
    }

    public static final class string {
        private string() {
        }

        public static final int shunbsdk_witgame_btn_exit_continue_game = 2131165185;
        public static final int shunbsdk_witgame_btn_exit_quit_game = 2131165186;
        public static final int shunbsdk_witgame_btn_reg_phone_get_smscode = 2131165187;
        public static final int shunbsdk_witgame_btn_switch_account = 2131165188;
        public static final int shunbsdk_witgame_btn_switch_account_enter_game = 2131165189;
        public static final int shunbsdk_witgame_btn_user_login = 2131165190;
        public static final int shunbsdk_witgame_btn_user_login_one_reg = 2131165191;
        public static final int shunbsdk_witgame_btn_user_login_phone_reg = 2131165192;
        public static final int shunbsdk_witgame_btn_user_login_reg = 2131165193;
        public static final int shunbsdk_witgame_btn_user_reg_phone = 2131165194;
        public static final int shunbsdk_witgame_fangcenmi_content1 = 2131165195;
        public static final int shunbsdk_witgame_fangcenmi_content2 = 2131165196;
        public static final int shunbsdk_witgame_fangcenmi_content3 = 2131165197;
        public static final int shunbsdk_witgame_fangcenmi_content4 = 2131165198;
        public static final int shunbsdk_witgame_fangcenmi_identity = 2131165199;
        public static final int shunbsdk_witgame_fangcenmi_identity_error = 2131165200;
        public static final int shunbsdk_witgame_fangcenmi_name = 2131165201;
        public static final int shunbsdk_witgame_fangcenmi_title = 2131165202;
        public static final int shunbsdk_witgame_fangcenmi_title2 = 2131165203;
        public static final int shunbsdk_witgame_getback_psw_btn_modify = 2131165204;
        public static final int shunbsdk_witgame_getback_psw_title = 2131165205;
        public static final int shunbsdk_witgame_hint_getback_code_sms = 2131165206;
        public static final int shunbsdk_witgame_hint_getback_psw_phone = 2131165207;
        public static final int shunbsdk_witgame_hint_getback_psw_psw = 2131165208;
        public static final int shunbsdk_witgame_hint_reg_phone = 2131165209;
        public static final int shunbsdk_witgame_hint_reg_phone_email = 2131165210;
        public static final int shunbsdk_witgame_hint_reg_phone_password = 2131165211;
        public static final int shunbsdk_witgame_hint_reg_phone_right_imgcode = 2131165212;
        public static final int shunbsdk_witgame_hint_reg_phone_right_smscode = 2131165213;
        public static final int shunbsdk_witgame_hint_user_login_password = 2131165214;
        public static final int shunbsdk_witgame_hint_user_login_username = 2131165215;
        public static final int shunbsdk_witgame_login_kefu = 2131165216;
        public static final int shunbsdk_witgame_login_kefu_label1 = 2131165217;
        public static final int shunbsdk_witgame_login_kefu_label2 = 2131165218;
        public static final int shunbsdk_witgame_login_kefu_label_call = 2131165219;
        public static final int shunbsdk_witgame_login_kefu_label_copy_qq = 2131165220;
        public static final int shunbsdk_witgame_login_kefu_label_open_qq = 2131165221;
        public static final int shunbsdk_witgame_login_kefu_label_tel = 2131165222;
        public static final int shunbsdk_witgame_login_kefu_title = 2131165223;
        public static final int shunbsdk_witgame_login_title = 2131165224;
        public static final int shunbsdk_witgame_login_way_account = 2131165225;
        public static final int shunbsdk_witgame_login_way_qq = 2131165226;
        public static final int shunbsdk_witgame_login_way_quick = 2131165227;
        public static final int shunbsdk_witgame_login_way_wx = 2131165228;
        public static final int shunbsdk_witgame_msg_dialog_reg_email = 2131165229;
        public static final int shunbsdk_witgame_msg_email_error = 2131165230;
        public static final int shunbsdk_witgame_msg_empty_content = 2131165231;
        public static final int shunbsdk_witgame_msg_empty_password = 2131165232;
        public static final int shunbsdk_witgame_msg_empty_phone_number = 2131165233;
        public static final int shunbsdk_witgame_msg_empty_verifycode_sms = 2131165234;
        public static final int shunbsdk_witgame_msg_exception = 2131165235;
        public static final int shunbsdk_witgame_msg_fail_get_data = 2131165236;
        public static final int shunbsdk_witgame_msg_fail_load_image = 2131165237;
        public static final int shunbsdk_witgame_msg_fail_login = 2131165238;
        public static final int shunbsdk_witgame_msg_fail_login_cancel = 2131165239;
        public static final int shunbsdk_witgame_msg_fail_login_exception = 2131165240;
        public static final int shunbsdk_witgame_msg_fail_modify = 2131165241;
        public static final int shunbsdk_witgame_msg_fail_modify_exception = 2131165242;
        public static final int shunbsdk_witgame_msg_fail_pay = 2131165243;
        public static final int shunbsdk_witgame_msg_fail_pay_cancel = 2131165244;
        public static final int shunbsdk_witgame_msg_fail_pay_exception = 2131165245;
        public static final int shunbsdk_witgame_msg_fail_read_config_exception = 2131165246;
        public static final int shunbsdk_witgame_msg_fail_reg = 2131165247;
        public static final int shunbsdk_witgame_msg_fail_reg_exception = 2131165248;
        public static final int shunbsdk_witgame_msg_get_again_sms_code = 2131165249;
        public static final int shunbsdk_witgame_msg_get_verifycode_sms_again = 2131165250;
        public static final int shunbsdk_witgame_msg_getback_psw_modifying = 2131165251;
        public static final int shunbsdk_witgame_msg_json_exception = 2131165252;
        public static final int shunbsdk_witgame_msg_loading = 2131165253;
        public static final int shunbsdk_witgame_msg_loading2 = 2131165254;
        public static final int shunbsdk_witgame_msg_login_password_null = 2131165255;
        public static final int shunbsdk_witgame_msg_login_username_null = 2131165256;
        public static final int shunbsdk_witgame_msg_logining = 2131165257;
        public static final int shunbsdk_witgame_msg_logout_cancel = 2131165258;
        public static final int shunbsdk_witgame_msg_logout_fail = 2131165259;
        public static final int shunbsdk_witgame_msg_logout_succ = 2131165260;
        public static final int shunbsdk_witgame_msg_processing = 2131165261;
        public static final int shunbsdk_witgame_msg_reg_phone_get_imgcode = 2131165262;
        public static final int shunbsdk_witgame_msg_reging = 2131165263;
        public static final int shunbsdk_witgame_msg_request_permission_desc = 2131165264;
        public static final int shunbsdk_witgame_msg_request_permission_desc_external_storage = 2131165265;
        public static final int shunbsdk_witgame_msg_request_permission_desc_float = 2131165266;
        public static final int shunbsdk_witgame_msg_request_permission_desc_phone = 2131165267;
        public static final int shunbsdk_witgame_msg_request_permission_fail = 2131165268;
        public static final int shunbsdk_witgame_msg_request_permission_fail2 = 2131165269;
        public static final int shunbsdk_witgame_msg_screenshot = 2131165270;
        public static final int shunbsdk_witgame_msg_screenshot_fail = 2131165271;
        public static final int shunbsdk_witgame_msg_screenshot_ok = 2131165272;
        public static final int shunbsdk_witgame_msg_succ_modify = 2131165273;
        public static final int shunbsdk_witgame_msg_succ_pay = 2131165274;
        public static final int shunbsdk_witgame_msg_verifycode_sms_error = 2131165275;
        public static final int shunbsdk_witgame_pay_title = 2131165276;
        public static final int shunbsdk_witgame_reg_phone_error = 2131165277;
        public static final int shunbsdk_witgame_reg_phone_null = 2131165278;
        public static final int shunbsdk_witgame_reg_phone_title = 2131165279;
        public static final int shunbsdk_witgame_tips_agree = 2131165280;
        public static final int shunbsdk_witgame_tips_back = 2131165281;
        public static final int shunbsdk_witgame_tips_cancel = 2131165282;
        public static final int shunbsdk_witgame_tips_choice_pay_way_title = 2131165283;
        public static final int shunbsdk_witgame_tips_copy_ok = 2131165284;
        public static final int shunbsdk_witgame_tips_enter_email = 2131165285;
        public static final int shunbsdk_witgame_tips_exit = 2131165286;
        public static final int shunbsdk_witgame_tips_exit_cancel = 2131165287;
        public static final int shunbsdk_witgame_tips_exit_ok = 2131165288;
        public static final int shunbsdk_witgame_tips_floatwindow_2 = 2131165289;
        public static final int shunbsdk_witgame_tips_floatwindow_no = 2131165290;
        public static final int shunbsdk_witgame_tips_get_sms_code = 2131165291;
        public static final int shunbsdk_witgame_tips_get_sms_code_fail = 2131165292;
        public static final int shunbsdk_witgame_tips_get_wx_token_fail = 2131165293;
        public static final int shunbsdk_witgame_tips_http_connect_server_not = 2131165294;
        public static final int shunbsdk_witgame_tips_http_connect_time_out = 2131165295;
        public static final int shunbsdk_witgame_tips_initing = 2131165296;
        public static final int shunbsdk_witgame_tips_login_way_select = 2131165297;
        public static final int shunbsdk_witgame_tips_network_no = 2131165298;
        public static final int shunbsdk_witgame_tips_ok = 2131165299;
        public static final int shunbsdk_witgame_tips_other_login = 2131165300;
        public static final int shunbsdk_witgame_tips_payway_setpaypsw_label_1 = 2131165301;
        public static final int shunbsdk_witgame_tips_phone_error = 2131165302;
        public static final int shunbsdk_witgame_tips_qq_not_install = 2131165303;
        public static final int shunbsdk_witgame_tips_reg_rightnow = 2131165304;
        public static final int shunbsdk_witgame_tips_request_permission_get = 2131165305;
        public static final int shunbsdk_witgame_tips_save_image_ok = 2131165306;
        public static final int shunbsdk_witgame_tips_secret_policy = 2131165307;
        public static final int shunbsdk_witgame_tips_term = 2131165308;
        public static final int shunbsdk_witgame_tips_update = 2131165309;
        public static final int shunbsdk_witgame_tips_wx_not_install = 2131165310;
        public static final int shunbsdk_witgame_tips_wx_pay_no_result = 2131165311;
        public static final int shunbsdk_witgame_title_tip = 2131165312;
        public static final int shunbsdk_witgame_tv_user_login_auto = 2131165313;
        public static final int shunbsdk_witgame_tv_user_login_find_psw = 2131165314;
        public static final int shunbsdk_witgame_tv_user_login_remind_psw = 2131165315;
    }

    public static final class style {
        private style() {
        }

        public static final int shunbsdk_witgame_activity_dialog = 2131230721;
        public static final int shunbsdk_witgame_anim_activity_dialog = 2131230722;
        public static final int shunbsdk_witgame_dialog_common = 2131230723;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] rechargeview = {2130837504, 2130837505};
        public static final int rechargeview_rCount = 0;
        public static final int rechargeview_rSelect = 1;
    }

    public static final class xml {
        private xml() {
        }

        public static final int shunbsdk_witgame_file_path = 2131361792;
    }
}
