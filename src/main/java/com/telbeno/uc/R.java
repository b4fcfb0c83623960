package com.telbeno.uc;

public final class R {
    public static final class attr {
        public static final int backvisibility = 2130771968;
        public static final int buttonvisibility = 2130771969;
        public static final int closevisibility = 2130771970;
        public static final int hint = 2130771971;
        public static final int image = 2130771972;
        public static final int imagevisibility = 2130771973;
        public static final int inputType = 2130771974;
        public static final int pay_icon = 2130771975;
        public static final int pay_icon_desc = 2130771976;
        public static final int title_logo_layout = 2130771977;
        public static final int warning = 2130771978;
    }
    public static final class color {
        public static final int black = 2130837504;
        public static final int gray = 2130837505;
        public static final int orange = 2130837506;
        public static final int white = 2130837507;
    }
    public static final class drawable {
        public static final int bg_loading_view = 2130903040;
        public static final int mr_login_btn_bg = 2130903041;
        public static final int mr_login_btn_clicked = 2130903042;
        public static final int mr_login_btn_def = 2130903043;
        public static final int mr_login_btn_skip_bg = 2130903044;
        public static final int mr_login_dialog_bg = 2130903045;
        public static final int mr_upgrade = 2130903046;
        public static final int mr_upgrade_success = 2130903047;
        public static final int mr_ysdk_arrow_enable = 2130903048;
        public static final int mr_ysdk_arrow_unable = 2130903049;
        public static final int mr_ysdk_back = 2130903050;
        public static final int mr_ysdk_code = 2130903051;
        public static final int mr_ysdk_phone = 2130903052;
        public static final int mr_ysdk_shape_light_fill_orange_stroke = 2130903053;
        public static final int mr_ysdk_shape_tran_fill_gray_stroke = 2130903054;
        public static final int mr_ysdk_shape_white_fill = 2130903055;
        public static final int sdk_init_loading = 2130903056;
    }
    public static final class id {
        public static final int all_account_info_hs = 2130968576;
        public static final int all_account_info_linear = 2130968577;
        public static final int enter_game_btn = 2130968578;
        public static final int item_content = 2130968579;
        public static final int item_linear = 2130968580;
        public static final int item_title = 2130968581;
        public static final int iv_icon = 2130968582;
        public static final int ll_content = 2130968583;
        public static final int mr_ysdk_bind_next_btn = 2130968584;
        public static final int mr_ysdk_bind_skip_btn = 2130968585;
        public static final int r2_bind_code_et = 2130968586;
        public static final int r2_bind_phone_et = 2130968587;
        public static final int r2_title_back_img = 2130968588;
        public static final int r2_update_detail_tv = 2130968589;
        public static final int sel_account_next_btn = 2130968590;
        public static final int tv_text = 2130968591;
        public static final int upgrade_btn = 2130968592;
    }
    public static final class layout {
        public static final int loading_view = 2131034112;
        public static final int mr_ysdk_account_upgrade = 2131034113;
        public static final int mr_ysdk_account_upgrade_success = 2131034114;
        public static final int mr_ysdk_bind_phone = 2131034115;
        public static final int mr_ysdk_sel_account = 2131034116;
        public static final int mr_ysdk_sel_account_item = 2131034117;
        public static final int mr_ysdk_sel_account_title = 2131034118;
        public static final int mr_ysdk_upgrade_step1 = 2131034119;
        public static final int mr_ysdk_upgrade_step2 = 2131034120;
        public static final int mr_ysdk_upgrade_step3 = 2131034121;
    }
    public static final class string {
        public static final int app_name = 2131099648;
        public static final int r2_bind_code_hint = 2131099649;
        public static final int r2_bind_phone_hint = 2131099650;
        public static final int r2_bind_success = 2131099651;
        public static final int r2_err_account_exist = 2131099652;
        public static final int r2_err_code = 2131099653;
        public static final int r2_err_code_empty = 2131099654;
        public static final int r2_err_code_send_multi = 2131099655;
        public static final int r2_err_current_phone_already_bound = 2131099656;
        public static final int r2_err_network = 2131099657;
        public static final int r2_err_phone_empty = 2131099658;
        public static final int r2_err_phone_format = 2131099659;
        public static final int r2_register_getcode = 2131099660;
        public static final int r2_user_update_step1_choose = 2131099661;
        public static final int r2_user_update_step1_choose_sub = 2131099662;
        public static final int r2_user_update_title = 2131099663;
    }
    public static final class styleable {
        public static final int[] RT = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978 };
        public static final int RT_backvisibility = 0;
        public static final int RT_buttonvisibility = 1;
        public static final int RT_closevisibility = 2;
        public static final int RT_hint = 3;
        public static final int RT_image = 4;
        public static final int RT_imagevisibility = 5;
        public static final int RT_inputType = 6;
        public static final int RT_pay_icon = 7;
        public static final int RT_pay_icon_desc = 8;
        public static final int RT_title_logo_layout = 9;
        public static final int RT_warning = 10;
    }
    public static final class xml {
        public static final int sdk_file_paths = 2131230720;
    }
}
