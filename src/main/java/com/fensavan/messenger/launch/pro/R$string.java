/*
 * Holds the fixed integer ids of the program's string resources, one public static final int per
 * resource name, in the form that Android's Resources.getString accepts. All 542 fields share the
 * upper 16 bits 0x7f0e. Their lower 16 bits count up from 0x0000 to 0x021d, one step per field in
 * declaration order. Fields are declared in byte-wise (ASCII) order of their names, so a name's
 * place in the sorted list and its id always agree. The class holds constants only and has no
 * behaviour.
 */
package com.fensavan.messenger.launch.pro;

/**
 * Final, with only static members, so it cannot be subclassed and an instance would carry no
 * state; no object is needed to read any field. Every initializer is a constant expression, so
 * javac copies the values into each class that reads them. A value changed here therefore does not
 * reach already compiled callers until they are recompiled.
 */
public final class R$string {
    /**
     * First entry, offset 0x0000 from the shared 0x7f0e0000 base. The capitalised name sorts ahead
     * of the underscore and lowercase names below because ASCII orders 'A' (0x41) before '_'
     * (0x5F) and 'a' (0x61). Any new name would have to be placed by the same byte-wise rule to
     * keep ids and declaration order in step.
     */
    public static final int Add = 0x7f0e0000;
    /**
     * A Java identifier may not begin with a digit, so this name starts with an underscore. That
     * underscore also puts it between Add and the lowercase names in byte order, giving it offset
     * 1.
     */
    public static final int _4_99 = 0x7f0e0001;
    public static final int _9_99 = 0x7f0e0002;
    /**
     * A field's offset is its value minus 0x7f0e0000, and it equals the field's zero-based
     * position: 0x7f0e0003 minus the base is 3, the fourth field. Working out the offset this way
     * is a quick check that a hand edit has not broken the one-per-line sequence.
     */
    public static final int abc_action_bar_home_description = 0x7f0e0003;
    public static final int abc_action_bar_up_description = 0x7f0e0004;
    public static final int abc_action_menu_overflow_description = 0x7f0e0005;
    public static final int abc_action_mode_done = 0x7f0e0006;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0007;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0008;
    public static final int abc_capital_off = 0x7f0e0009;
    public static final int abc_capital_on = 0x7f0e000a;
    public static final int abc_menu_alt_shortcut_label = 0x7f0e000b;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e000c;
    public static final int abc_menu_delete_shortcut_label = 0x7f0e000d;
    public static final int abc_menu_enter_shortcut_label = 0x7f0e000e;
    public static final int abc_menu_function_shortcut_label = 0x7f0e000f;
    public static final int abc_menu_meta_shortcut_label = 0x7f0e0010;
    public static final int abc_menu_shift_shortcut_label = 0x7f0e0011;
    public static final int abc_menu_space_shortcut_label = 0x7f0e0012;
    public static final int abc_menu_sym_shortcut_label = 0x7f0e0013;
    public static final int abc_prepend_shortcut_label = 0x7f0e0014;
    public static final int abc_search_hint = 0x7f0e0015;
    public static final int abc_searchview_description_clear = 0x7f0e0016;
    public static final int abc_searchview_description_query = 0x7f0e0017;
    public static final int abc_searchview_description_search = 0x7f0e0018;
    public static final int abc_searchview_description_submit = 0x7f0e0019;
    public static final int abc_searchview_description_voice = 0x7f0e001a;
    public static final int abc_shareactionprovider_share_with = 0x7f0e001b;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e001c;
    public static final int abc_toolbar_collapse_description = 0x7f0e001d;
    /**
     * Every abc_ name comes before this one because, after the shared "a", 'b' (0x62) is below 'd'
     * (0x64). The abc_ run ends at offset 0x1d, so this field gets 0x1e, which is 30.
     */
    public static final int add_account_button_label = 0x7f0e001e;
    public static final int add_app_success = 0x7f0e001f;
    public static final int add_to_desktop = 0x7f0e0020;
    public static final int agree_and_continue = 0x7f0e0021;
    public static final int app_list_header_content = 0x7f0e0022;
    public static final int app_list_title = 0x7f0e0023;
    /**
     * Offset 0x24 is 36, making this the 37th field. Like every field here it is a compile-time
     * constant, so it can serve as a case label in a switch over resource ids, which a value
     * loaded at run time could not.
     */
    public static final int app_name = 0x7f0e0024;
    public static final int app_run_wait = 0x7f0e0025;
    public static final int app_shortcut = 0x7f0e0026;
    /**
     * This name follows app_shortcut (offset 0x26) even though it looks shorter. The two names
     * share "app", and then '_' (0x5F) sorts below 'b' (0x62).
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0e0027;
    public static final int billing_unavailable = 0x7f0e0028;
    public static final int bottom_sheet_behavior = 0x7f0e0029;
    public static final int buy_now = 0x7f0e002a;
    /**
     * Java rejects two fields with the same name in one class, so each name here maps to exactly
     * one id. Because the values climb by one per line, no two names share an id either. A reverse
     * map from id to name built from these fields would therefore be one-to-one.
     */
    public static final int cancel = 0x7f0e002b;
    public static final int character_counter_content_description = 0x7f0e002c;
    public static final int character_counter_overflowed_content_description = 0x7f0e002d;
    public static final int character_counter_pattern = 0x7f0e002e;
    public static final int chip_text = 0x7f0e002f;
    public static final int choose = 0x7f0e0030;
    public static final int choose_empty = 0x7f0e0031;
    public static final int chooser_title = 0x7f0e0032;
    public static final int clear_text_end_icon_content_description = 0x7f0e0033;
    public static final int cloning_tips = 0x7f0e0034;
    public static final int contact_us = 0x7f0e0035;
    public static final int create_shortcut_already_exist = 0x7f0e0036;
    /**
     * Digits are allowed after the first character of an identifier, so this name needs no leading
     * underscore, unlike _4_99 above.
     */
    public static final int dear_2space_pro_users = 0x7f0e0037;
    public static final int del_content_s = 0x7f0e0038;
    public static final int del_s = 0x7f0e0039;
    public static final int disagree_and_quit = 0x7f0e003a;
    public static final int dlg_data_update = 0x7f0e003b;
    public static final int dlg_install_failed_title = 0x7f0e003c;
    public static final int dlg_lock_content = 0x7f0e003d;
    public static final int dlg_ok = 0x7f0e003e;
    public static final int dlg_praise_new_content = 0x7f0e003f;
    public static final int dlg_shortcut_tip_content = 0x7f0e0040;
    public static final int dlg_startup_failed_title = 0x7f0e0041;
    public static final int dlg_upgrade_failed = 0x7f0e0042;
    public static final int dlg_vip_content = 0x7f0e0043;
    public static final int edit_no_change = 0x7f0e0044;
    public static final int empty = 0x7f0e0045;
    public static final int enable_now = 0x7f0e0046;
    public static final int engine_process_name = 0x7f0e0047;
    public static final int error_icon_content_description = 0x7f0e0048;
    public static final int exposed_dropdown_menu_content_description = 0x7f0e0049;
    public static final int fab_transformation_scrim_behavior = 0x7f0e004a;
    public static final int fab_transformation_sheet_behavior = 0x7f0e004b;
    public static final int faster_content = 0x7f0e004c;
    public static final int faster_title = 0x7f0e004d;
    public static final int fb_hint = 0x7f0e004e;
    public static final int feedback = 0x7f0e004f;
    public static final int feedback_empty_toast = 0x7f0e0050;
    public static final int feedback_hints = 0x7f0e0051;
    public static final int feedback_input_desc = 0x7f0e0052;
    public static final int feedback_subject = 0x7f0e0053;
    public static final int feedback_type_add = 0x7f0e0054;
    public static final int feedback_type_desc = 0x7f0e0055;
    public static final int feedback_type_else = 0x7f0e0056;
    public static final int feedback_type_open = 0x7f0e0057;
    public static final int gesture_close_toast = 0x7f0e0058;
    public static final int gesture_confirm_title = 0x7f0e0059;
    public static final int gesture_confirm_title_2 = 0x7f0e005a;
    public static final int gesture_not_open = 0x7f0e005b;
    public static final int gesture_open_toast = 0x7f0e005c;
    public static final int gesture_title = 0x7f0e005d;
    public static final int gesture_update_toast = 0x7f0e005e;
    public static final int go = 0x7f0e005f;
    public static final int guide_content1 = 0x7f0e0060;
    public static final int guide_content2 = 0x7f0e0061;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0062;
    public static final int icon_content_description = 0x7f0e0063;
    public static final int image_selector_authorization_failed = 0x7f0e0064;
    public static final int image_selector_back = 0x7f0e0065;
    public static final int image_selector_finish = 0x7f0e0066;
    public static final int image_selector_limit_of_img_error = 0x7f0e0067;
    public static final int image_selector_preview = 0x7f0e0068;
    public static final int input_something = 0x7f0e0069;
    public static final int install_failed_content = 0x7f0e006a;
    public static final int item_view_role_description = 0x7f0e006b;
    public static final int jdeferred = 0x7f0e006c;
    public static final int know = 0x7f0e006d;
    public static final int later = 0x7f0e006e;
    public static final int lifetime = 0x7f0e006f;
    public static final int lifetime_today_only = 0x7f0e0070;
    public static final int limit_content = 0x7f0e0071;
    public static final int limited_purchase = 0x7f0e0072;
    public static final int loading = 0x7f0e0073;
    /**
     * Comparison is byte by byte, so this name precedes lockpattern_recording_incorrect_too_short.
     * Both share "lockpat", and then 'h' (0x68) is below 't' (0x74), which gives offsets 0x74 and
     * 0x75.
     */
    public static final int lockpathern_header = 0x7f0e0074;
    public static final int lockpattern_recording_incorrect_too_short = 0x7f0e0075;
    public static final int lockscreen_access_pattern_cell_added = 0x7f0e0076;
    public static final int lockscreen_access_pattern_cleared = 0x7f0e0077;
    public static final int lockscreen_access_pattern_detected = 0x7f0e0078;
    public static final int lockscreen_access_pattern_start = 0x7f0e0079;
    public static final int material_slider_range_end = 0x7f0e007a;
    public static final int material_slider_range_start = 0x7f0e007b;
    public static final int mi_shortcut_tip = 0x7f0e007c;
    public static final int more_privacy_content = 0x7f0e007d;
    public static final int more_privacy_title = 0x7f0e007e;
    /**
     * The run from 0x7f0e007f to 0x7f0e00a1 holds 35 names with one shared prefix (0xa1 - 0x7f + 1
     * = 35). They are grouped only by the alphabetical order, not by any separate numbering.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f0e007f;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0e0080;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0e0081;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0e0082;
    public static final int mtrl_picker_a11y_next_month = 0x7f0e0083;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0e0084;
    public static final int mtrl_picker_announce_current_selection = 0x7f0e0085;
    public static final int mtrl_picker_cancel = 0x7f0e0086;
    public static final int mtrl_picker_confirm = 0x7f0e0087;
    public static final int mtrl_picker_date_header_selected = 0x7f0e0088;
    public static final int mtrl_picker_date_header_title = 0x7f0e0089;
    public static final int mtrl_picker_date_header_unselected = 0x7f0e008a;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f0e008b;
    public static final int mtrl_picker_invalid_format = 0x7f0e008c;
    public static final int mtrl_picker_invalid_format_example = 0x7f0e008d;
    public static final int mtrl_picker_invalid_format_use = 0x7f0e008e;
    public static final int mtrl_picker_invalid_range = 0x7f0e008f;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f0e0090;
    public static final int mtrl_picker_out_of_range = 0x7f0e0091;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0e0092;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0e0093;
    public static final int mtrl_picker_range_header_selected = 0x7f0e0094;
    public static final int mtrl_picker_range_header_title = 0x7f0e0095;
    public static final int mtrl_picker_range_header_unselected = 0x7f0e0096;
    public static final int mtrl_picker_save = 0x7f0e0097;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0e0098;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0e0099;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0e009a;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0e009b;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0e009c;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0e009d;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0e009e;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0e009f;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0e00a0;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0e00a1;
    public static final int multiple_content = 0x7f0e00a2;
    public static final int multiple_title = 0x7f0e00a3;
    public static final int network_error = 0x7f0e00a4;
    public static final int no = 0x7f0e00a5;
    /**
     * This name sits between no and no_ad. The shorter string "no" sorts first as a prefix of
     * both, and after it 'A' (0x41) is below '_' (0x5F). The offsets 0xa5, 0xa6 and 0xa7 show the
     * result.
     */
    public static final int noApplications = 0x7f0e00a6;
    public static final int no_ad = 0x7f0e00a7;
    public static final int no_ad_content = 0x7f0e00a8;
    public static final int no_version_msg = 0x7f0e00a9;
    public static final int notification_content = 0x7f0e00aa;
    public static final int open_app_counts = 0x7f0e00ab;
    public static final int open_gp_failed = 0x7f0e00ac;
    public static final int oppo_shortcut_tip = 0x7f0e00ad;
    public static final int other_shortcut_tip = 0x7f0e00ae;
    public static final int owner_name = 0x7f0e00af;
    public static final int password_error = 0x7f0e00b0;
    public static final int password_gesture_tips = 0x7f0e00b1;
    public static final int password_not_consistent = 0x7f0e00b2;
    public static final int password_toggle_content_description = 0x7f0e00b3;
    public static final int path_password_eye = 0x7f0e00b4;
    public static final int path_password_eye_mask_strike_through = 0x7f0e00b5;
    public static final int path_password_eye_mask_visible = 0x7f0e00b6;
    public static final int path_password_strike_through = 0x7f0e00b7;
    public static final int permission_content = 0x7f0e00b8;
    public static final int permission_tips = 0x7f0e00b9;
    public static final int pisces_creating = 0x7f0e00ba;
    public static final int popup_gesture_confirm_summary = 0x7f0e00bb;
    public static final int popup_gesture_confirm_title = 0x7f0e00bc;
    public static final int praise_new_title = 0x7f0e00bd;
    public static final int privacy_content = 0x7f0e00be;
    public static final int privacy_policy = 0x7f0e00bf;
    public static final int recommend_friend_content = 0x7f0e00c0;
    public static final int recommend_friend_title = 0x7f0e00c1;
    public static final int recommend_unread_content = 0x7f0e00c2;
    public static final int recommend_unread_title = 0x7f0e00c3;
    public static final int reload = 0x7f0e00c4;
    public static final int remove = 0x7f0e00c5;
    public static final int remove_app_confirm = 0x7f0e00c6;
    public static final int remove_space_app = 0x7f0e00c7;
    public static final int rename = 0x7f0e00c8;
    public static final int rename_account = 0x7f0e00c9;
    public static final int rename_success = 0x7f0e00ca;
    public static final int reply = 0x7f0e00cb;
    /**
     * The 300 names from here through resource_assetszk285 take offsets 0xcc to 0x1f7 (0x1f7 -
     * 0xcc + 1 = 300). Their order is purely by characters, so the trailing number does not sort
     * numerically. resource_assetsa0 comes before resource_assetsab26 because, after the shared
     * "resource_assetsa", '0' (0x30) is below 'b' (0x62).
     */
    public static final int resource_assetsa0 = 0x7f0e00cc;
    public static final int resource_assetsab26 = 0x7f0e00cd;
    public static final int resource_assetsac52 = 0x7f0e00ce;
    public static final int resource_assetsad78 = 0x7f0e00cf;
    public static final int resource_assetsae104 = 0x7f0e00d0;
    public static final int resource_assetsaf130 = 0x7f0e00d1;
    public static final int resource_assetsag156 = 0x7f0e00d2;
    public static final int resource_assetsah182 = 0x7f0e00d3;
    public static final int resource_assetsai208 = 0x7f0e00d4;
    public static final int resource_assetsaj234 = 0x7f0e00d5;
    public static final int resource_assetsak260 = 0x7f0e00d6;
    public static final int resource_assetsal286 = 0x7f0e00d7;
    /**
     * This field follows resource_assetsal286 even though 1 is smaller than 286, because the
     * letter after the prefix, 'b', outranks 'a'. Code that needs these entries in order of their
     * numeric suffix cannot rely on id order.
     */
    public static final int resource_assetsb1 = 0x7f0e00d8;
    public static final int resource_assetsbb27 = 0x7f0e00d9;
    public static final int resource_assetsbc53 = 0x7f0e00da;
    public static final int resource_assetsbd79 = 0x7f0e00db;
    public static final int resource_assetsbe105 = 0x7f0e00dc;
    public static final int resource_assetsbf131 = 0x7f0e00dd;
    public static final int resource_assetsbg157 = 0x7f0e00de;
    public static final int resource_assetsbh183 = 0x7f0e00df;
    public static final int resource_assetsbi209 = 0x7f0e00e0;
    public static final int resource_assetsbj235 = 0x7f0e00e1;
    public static final int resource_assetsbk261 = 0x7f0e00e2;
    public static final int resource_assetsbl287 = 0x7f0e00e3;
    public static final int resource_assetsc2 = 0x7f0e00e4;
    public static final int resource_assetscb28 = 0x7f0e00e5;
    public static final int resource_assetscc54 = 0x7f0e00e6;
    public static final int resource_assetscd80 = 0x7f0e00e7;
    public static final int resource_assetsce106 = 0x7f0e00e8;
    public static final int resource_assetscf132 = 0x7f0e00e9;
    public static final int resource_assetscg158 = 0x7f0e00ea;
    public static final int resource_assetsch184 = 0x7f0e00eb;
    public static final int resource_assetsci210 = 0x7f0e00ec;
    public static final int resource_assetscj236 = 0x7f0e00ed;
    public static final int resource_assetsck262 = 0x7f0e00ee;
    public static final int resource_assetscl288 = 0x7f0e00ef;
    public static final int resource_assetsd3 = 0x7f0e00f0;
    public static final int resource_assetsdb29 = 0x7f0e00f1;
    public static final int resource_assetsdc55 = 0x7f0e00f2;
    public static final int resource_assetsdd81 = 0x7f0e00f3;
    public static final int resource_assetsde107 = 0x7f0e00f4;
    public static final int resource_assetsdf133 = 0x7f0e00f5;
    public static final int resource_assetsdg159 = 0x7f0e00f6;
    public static final int resource_assetsdh185 = 0x7f0e00f7;
    public static final int resource_assetsdi211 = 0x7f0e00f8;
    public static final int resource_assetsdj237 = 0x7f0e00f9;
    public static final int resource_assetsdk263 = 0x7f0e00fa;
    public static final int resource_assetsdl289 = 0x7f0e00fb;
    public static final int resource_assetse4 = 0x7f0e00fc;
    public static final int resource_assetseb30 = 0x7f0e00fd;
    public static final int resource_assetsec56 = 0x7f0e00fe;
    public static final int resource_assetsed82 = 0x7f0e00ff;
    public static final int resource_assetsee108 = 0x7f0e0100;
    public static final int resource_assetsef134 = 0x7f0e0101;
    public static final int resource_assetseg160 = 0x7f0e0102;
    public static final int resource_assetseh186 = 0x7f0e0103;
    public static final int resource_assetsei212 = 0x7f0e0104;
    public static final int resource_assetsej238 = 0x7f0e0105;
    public static final int resource_assetsek264 = 0x7f0e0106;
    public static final int resource_assetsel290 = 0x7f0e0107;
    public static final int resource_assetsf5 = 0x7f0e0108;
    public static final int resource_assetsfb31 = 0x7f0e0109;
    public static final int resource_assetsfc57 = 0x7f0e010a;
    public static final int resource_assetsfd83 = 0x7f0e010b;
    public static final int resource_assetsfe109 = 0x7f0e010c;
    public static final int resource_assetsff135 = 0x7f0e010d;
    public static final int resource_assetsfg161 = 0x7f0e010e;
    public static final int resource_assetsfh187 = 0x7f0e010f;
    public static final int resource_assetsfi213 = 0x7f0e0110;
    public static final int resource_assetsfj239 = 0x7f0e0111;
    public static final int resource_assetsfk265 = 0x7f0e0112;
    public static final int resource_assetsfl291 = 0x7f0e0113;
    public static final int resource_assetsg6 = 0x7f0e0114;
    public static final int resource_assetsgb32 = 0x7f0e0115;
    public static final int resource_assetsgc58 = 0x7f0e0116;
    public static final int resource_assetsgd84 = 0x7f0e0117;
    public static final int resource_assetsge110 = 0x7f0e0118;
    public static final int resource_assetsgf136 = 0x7f0e0119;
    public static final int resource_assetsgg162 = 0x7f0e011a;
    public static final int resource_assetsgh188 = 0x7f0e011b;
    public static final int resource_assetsgi214 = 0x7f0e011c;
    public static final int resource_assetsgj240 = 0x7f0e011d;
    public static final int resource_assetsgk266 = 0x7f0e011e;
    public static final int resource_assetsgl292 = 0x7f0e011f;
    public static final int resource_assetsh7 = 0x7f0e0120;
    public static final int resource_assetshb33 = 0x7f0e0121;
    public static final int resource_assetshc59 = 0x7f0e0122;
    public static final int resource_assetshd85 = 0x7f0e0123;
    public static final int resource_assetshe111 = 0x7f0e0124;
    public static final int resource_assetshf137 = 0x7f0e0125;
    public static final int resource_assetshg163 = 0x7f0e0126;
    public static final int resource_assetshh189 = 0x7f0e0127;
    public static final int resource_assetshi215 = 0x7f0e0128;
    public static final int resource_assetshj241 = 0x7f0e0129;
    public static final int resource_assetshk267 = 0x7f0e012a;
    public static final int resource_assetshl293 = 0x7f0e012b;
    public static final int resource_assetsi8 = 0x7f0e012c;
    public static final int resource_assetsib34 = 0x7f0e012d;
    public static final int resource_assetsic60 = 0x7f0e012e;
    public static final int resource_assetsid86 = 0x7f0e012f;
    public static final int resource_assetsie112 = 0x7f0e0130;
    public static final int resource_assetsif138 = 0x7f0e0131;
    public static final int resource_assetsig164 = 0x7f0e0132;
    public static final int resource_assetsih190 = 0x7f0e0133;
    public static final int resource_assetsii216 = 0x7f0e0134;
    public static final int resource_assetsij242 = 0x7f0e0135;
    public static final int resource_assetsik268 = 0x7f0e0136;
    public static final int resource_assetsil294 = 0x7f0e0137;
    public static final int resource_assetsj9 = 0x7f0e0138;
    public static final int resource_assetsjb35 = 0x7f0e0139;
    public static final int resource_assetsjc61 = 0x7f0e013a;
    public static final int resource_assetsjd87 = 0x7f0e013b;
    public static final int resource_assetsje113 = 0x7f0e013c;
    public static final int resource_assetsjf139 = 0x7f0e013d;
    public static final int resource_assetsjg165 = 0x7f0e013e;
    public static final int resource_assetsjh191 = 0x7f0e013f;
    public static final int resource_assetsji217 = 0x7f0e0140;
    public static final int resource_assetsjj243 = 0x7f0e0141;
    public static final int resource_assetsjk269 = 0x7f0e0142;
    public static final int resource_assetsjl295 = 0x7f0e0143;
    public static final int resource_assetsk10 = 0x7f0e0144;
    public static final int resource_assetskb36 = 0x7f0e0145;
    public static final int resource_assetskc62 = 0x7f0e0146;
    public static final int resource_assetskd88 = 0x7f0e0147;
    public static final int resource_assetske114 = 0x7f0e0148;
    public static final int resource_assetskf140 = 0x7f0e0149;
    public static final int resource_assetskg166 = 0x7f0e014a;
    public static final int resource_assetskh192 = 0x7f0e014b;
    public static final int resource_assetski218 = 0x7f0e014c;
    public static final int resource_assetskj244 = 0x7f0e014d;
    public static final int resource_assetskk270 = 0x7f0e014e;
    public static final int resource_assetskl296 = 0x7f0e014f;
    public static final int resource_assetsl11 = 0x7f0e0150;
    public static final int resource_assetslb37 = 0x7f0e0151;
    public static final int resource_assetslc63 = 0x7f0e0152;
    public static final int resource_assetsld89 = 0x7f0e0153;
    public static final int resource_assetsle115 = 0x7f0e0154;
    public static final int resource_assetslf141 = 0x7f0e0155;
    public static final int resource_assetslg167 = 0x7f0e0156;
    public static final int resource_assetslh193 = 0x7f0e0157;
    public static final int resource_assetsli219 = 0x7f0e0158;
    public static final int resource_assetslj245 = 0x7f0e0159;
    public static final int resource_assetslk271 = 0x7f0e015a;
    public static final int resource_assetsll297 = 0x7f0e015b;
    public static final int resource_assetsm12 = 0x7f0e015c;
    public static final int resource_assetsmb38 = 0x7f0e015d;
    public static final int resource_assetsmc64 = 0x7f0e015e;
    public static final int resource_assetsmd90 = 0x7f0e015f;
    public static final int resource_assetsme116 = 0x7f0e0160;
    public static final int resource_assetsmf142 = 0x7f0e0161;
    public static final int resource_assetsmg168 = 0x7f0e0162;
    public static final int resource_assetsmh194 = 0x7f0e0163;
    public static final int resource_assetsmi220 = 0x7f0e0164;
    public static final int resource_assetsmj246 = 0x7f0e0165;
    public static final int resource_assetsmk272 = 0x7f0e0166;
    public static final int resource_assetsml298 = 0x7f0e0167;
    public static final int resource_assetsn13 = 0x7f0e0168;
    public static final int resource_assetsnb39 = 0x7f0e0169;
    public static final int resource_assetsnc65 = 0x7f0e016a;
    public static final int resource_assetsnd91 = 0x7f0e016b;
    public static final int resource_assetsne117 = 0x7f0e016c;
    public static final int resource_assetsnf143 = 0x7f0e016d;
    public static final int resource_assetsng169 = 0x7f0e016e;
    public static final int resource_assetsnh195 = 0x7f0e016f;
    public static final int resource_assetsni221 = 0x7f0e0170;
    public static final int resource_assetsnj247 = 0x7f0e0171;
    public static final int resource_assetsnk273 = 0x7f0e0172;
    public static final int resource_assetsnl299 = 0x7f0e0173;
    public static final int resource_assetso14 = 0x7f0e0174;
    public static final int resource_assetsob40 = 0x7f0e0175;
    public static final int resource_assetsoc66 = 0x7f0e0176;
    public static final int resource_assetsod92 = 0x7f0e0177;
    public static final int resource_assetsoe118 = 0x7f0e0178;
    public static final int resource_assetsof144 = 0x7f0e0179;
    public static final int resource_assetsog170 = 0x7f0e017a;
    public static final int resource_assetsoh196 = 0x7f0e017b;
    public static final int resource_assetsoi222 = 0x7f0e017c;
    public static final int resource_assetsoj248 = 0x7f0e017d;
    public static final int resource_assetsok274 = 0x7f0e017e;
    public static final int resource_assetsp15 = 0x7f0e017f;
    public static final int resource_assetspb41 = 0x7f0e0180;
    public static final int resource_assetspc67 = 0x7f0e0181;
    public static final int resource_assetspd93 = 0x7f0e0182;
    public static final int resource_assetspe119 = 0x7f0e0183;
    public static final int resource_assetspf145 = 0x7f0e0184;
    public static final int resource_assetspg171 = 0x7f0e0185;
    public static final int resource_assetsph197 = 0x7f0e0186;
    public static final int resource_assetspi223 = 0x7f0e0187;
    public static final int resource_assetspj249 = 0x7f0e0188;
    public static final int resource_assetspk275 = 0x7f0e0189;
    public static final int resource_assetsq16 = 0x7f0e018a;
    public static final int resource_assetsqb42 = 0x7f0e018b;
    public static final int resource_assetsqc68 = 0x7f0e018c;
    public static final int resource_assetsqd94 = 0x7f0e018d;
    public static final int resource_assetsqe120 = 0x7f0e018e;
    public static final int resource_assetsqf146 = 0x7f0e018f;
    public static final int resource_assetsqg172 = 0x7f0e0190;
    public static final int resource_assetsqh198 = 0x7f0e0191;
    public static final int resource_assetsqi224 = 0x7f0e0192;
    public static final int resource_assetsqj250 = 0x7f0e0193;
    public static final int resource_assetsqk276 = 0x7f0e0194;
    public static final int resource_assetsr17 = 0x7f0e0195;
    public static final int resource_assetsrb43 = 0x7f0e0196;
    public static final int resource_assetsrc69 = 0x7f0e0197;
    public static final int resource_assetsrd95 = 0x7f0e0198;
    public static final int resource_assetsre121 = 0x7f0e0199;
    public static final int resource_assetsrf147 = 0x7f0e019a;
    public static final int resource_assetsrg173 = 0x7f0e019b;
    public static final int resource_assetsrh199 = 0x7f0e019c;
    public static final int resource_assetsri225 = 0x7f0e019d;
    public static final int resource_assetsrj251 = 0x7f0e019e;
    public static final int resource_assetsrk277 = 0x7f0e019f;
    public static final int resource_assetss18 = 0x7f0e01a0;
    public static final int resource_assetssb44 = 0x7f0e01a1;
    public static final int resource_assetssc70 = 0x7f0e01a2;
    public static final int resource_assetssd96 = 0x7f0e01a3;
    public static final int resource_assetsse122 = 0x7f0e01a4;
    public static final int resource_assetssf148 = 0x7f0e01a5;
    public static final int resource_assetssg174 = 0x7f0e01a6;
    public static final int resource_assetssh200 = 0x7f0e01a7;
    public static final int resource_assetssi226 = 0x7f0e01a8;
    public static final int resource_assetssj252 = 0x7f0e01a9;
    public static final int resource_assetssk278 = 0x7f0e01aa;
    public static final int resource_assetst19 = 0x7f0e01ab;
    public static final int resource_assetstb45 = 0x7f0e01ac;
    public static final int resource_assetstc71 = 0x7f0e01ad;
    public static final int resource_assetstd97 = 0x7f0e01ae;
    public static final int resource_assetste123 = 0x7f0e01af;
    public static final int resource_assetstf149 = 0x7f0e01b0;
    public static final int resource_assetstg175 = 0x7f0e01b1;
    public static final int resource_assetsth201 = 0x7f0e01b2;
    public static final int resource_assetsti227 = 0x7f0e01b3;
    public static final int resource_assetstj253 = 0x7f0e01b4;
    public static final int resource_assetstk279 = 0x7f0e01b5;
    public static final int resource_assetsu20 = 0x7f0e01b6;
    public static final int resource_assetsub46 = 0x7f0e01b7;
    public static final int resource_assetsuc72 = 0x7f0e01b8;
    public static final int resource_assetsud98 = 0x7f0e01b9;
    public static final int resource_assetsue124 = 0x7f0e01ba;
    public static final int resource_assetsuf150 = 0x7f0e01bb;
    public static final int resource_assetsug176 = 0x7f0e01bc;
    public static final int resource_assetsuh202 = 0x7f0e01bd;
    public static final int resource_assetsui228 = 0x7f0e01be;
    public static final int resource_assetsuj254 = 0x7f0e01bf;
    public static final int resource_assetsuk280 = 0x7f0e01c0;
    public static final int resource_assetsv21 = 0x7f0e01c1;
    public static final int resource_assetsvb47 = 0x7f0e01c2;
    public static final int resource_assetsvc73 = 0x7f0e01c3;
    public static final int resource_assetsvd99 = 0x7f0e01c4;
    public static final int resource_assetsve125 = 0x7f0e01c5;
    public static final int resource_assetsvf151 = 0x7f0e01c6;
    public static final int resource_assetsvg177 = 0x7f0e01c7;
    public static final int resource_assetsvh203 = 0x7f0e01c8;
    public static final int resource_assetsvi229 = 0x7f0e01c9;
    public static final int resource_assetsvj255 = 0x7f0e01ca;
    public static final int resource_assetsvk281 = 0x7f0e01cb;
    public static final int resource_assetsw22 = 0x7f0e01cc;
    public static final int resource_assetswb48 = 0x7f0e01cd;
    public static final int resource_assetswc74 = 0x7f0e01ce;
    public static final int resource_assetswd100 = 0x7f0e01cf;
    public static final int resource_assetswe126 = 0x7f0e01d0;
    public static final int resource_assetswf152 = 0x7f0e01d1;
    public static final int resource_assetswg178 = 0x7f0e01d2;
    public static final int resource_assetswh204 = 0x7f0e01d3;
    public static final int resource_assetswi230 = 0x7f0e01d4;
    public static final int resource_assetswj256 = 0x7f0e01d5;
    public static final int resource_assetswk282 = 0x7f0e01d6;
    public static final int resource_assetsx23 = 0x7f0e01d7;
    public static final int resource_assetsxb49 = 0x7f0e01d8;
    public static final int resource_assetsxc75 = 0x7f0e01d9;
    public static final int resource_assetsxd101 = 0x7f0e01da;
    public static final int resource_assetsxe127 = 0x7f0e01db;
    public static final int resource_assetsxf153 = 0x7f0e01dc;
    public static final int resource_assetsxg179 = 0x7f0e01dd;
    public static final int resource_assetsxh205 = 0x7f0e01de;
    public static final int resource_assetsxi231 = 0x7f0e01df;
    public static final int resource_assetsxj257 = 0x7f0e01e0;
    public static final int resource_assetsxk283 = 0x7f0e01e1;
    public static final int resource_assetsy24 = 0x7f0e01e2;
    public static final int resource_assetsyb50 = 0x7f0e01e3;
    public static final int resource_assetsyc76 = 0x7f0e01e4;
    public static final int resource_assetsyd102 = 0x7f0e01e5;
    public static final int resource_assetsye128 = 0x7f0e01e6;
    public static final int resource_assetsyf154 = 0x7f0e01e7;
    public static final int resource_assetsyg180 = 0x7f0e01e8;
    public static final int resource_assetsyh206 = 0x7f0e01e9;
    public static final int resource_assetsyi232 = 0x7f0e01ea;
    public static final int resource_assetsyj258 = 0x7f0e01eb;
    public static final int resource_assetsyk284 = 0x7f0e01ec;
    public static final int resource_assetsz25 = 0x7f0e01ed;
    public static final int resource_assetszb51 = 0x7f0e01ee;
    public static final int resource_assetszc77 = 0x7f0e01ef;
    public static final int resource_assetszd103 = 0x7f0e01f0;
    public static final int resource_assetsze129 = 0x7f0e01f1;
    public static final int resource_assetszf155 = 0x7f0e01f2;
    public static final int resource_assetszg181 = 0x7f0e01f3;
    public static final int resource_assetszh207 = 0x7f0e01f4;
    public static final int resource_assetszi233 = 0x7f0e01f5;
    public static final int resource_assetszj259 = 0x7f0e01f6;
    public static final int resource_assetszk285 = 0x7f0e01f7;
    /**
     * This name follows the whole resource_assets block because, after the shared 'r', 'e' (0x65)
     * sorts below 'u' (0x75). Its offset 0x1f8, which is 504, is one past resource_assetszk285.
     */
    public static final int run = 0x7f0e01f8;
    public static final int search_menu_title = 0x7f0e01f9;
    public static final int select_app = 0x7f0e01fa;
    public static final int set_protection = 0x7f0e01fb;
    public static final int setting = 0x7f0e01fc;
    public static final int setting_gesture_lock = 0x7f0e01fd;
    public static final int setting_gesture_modify = 0x7f0e01fe;
    public static final int setting_notification_summary = 0x7f0e01ff;
    public static final int setting_notification_title = 0x7f0e0200;
    public static final int setting_rate = 0x7f0e0201;
    public static final int setting_share = 0x7f0e0202;
    public static final int shortcut_content = 0x7f0e0203;
    public static final int shortcut_title = 0x7f0e0204;
    public static final int splash_title = 0x7f0e0205;
    public static final int start = 0x7f0e0206;
    public static final int startup_failed_content = 0x7f0e0207;
    public static final int status_bar_notification_info_overflow = 0x7f0e0208;
    public static final int submit = 0x7f0e0209;
    public static final int subs_fail_tips = 0x7f0e020a;
    /**
     * subscript_failed_content and subscript_success both come before subscription_failed. After
     * the shared "subscript", '_' (0x5F) is below 'i' (0x69), giving offsets 0x20b, 0x20c and then
     * 0x20d.
     */
    public static final int subscript_failed_content = 0x7f0e020b;
    public static final int subscript_success = 0x7f0e020c;
    public static final int subscription_failed = 0x7f0e020d;
    public static final int summary = 0x7f0e020e;
    public static final int thank_for_fb = 0x7f0e020f;
    /**
     * This name follows thank_for_fb because, after "th", 'a' (0x61) sorts below 'e' (0x65),
     * giving consecutive offsets 0x20f and 0x210.
     */
    public static final int the_limit_length = 0x7f0e0210;
    public static final int toast_remove_app = 0x7f0e0211;
    public static final int today_only = 0x7f0e0212;
    public static final int try_add_again = 0x7f0e0213;
    public static final int try_again = 0x7f0e0214;
    public static final int try_run_again = 0x7f0e0215;
    public static final int upgrade_vip = 0x7f0e0216;
    public static final int vip_detail_subscription_rule = 0x7f0e0217;
    public static final int vip_detail_subtitle = 0x7f0e0218;
    public static final int vip_detail_welcome = 0x7f0e0219;
    public static final int vip_subscription_rule = 0x7f0e021a;
    public static final int virtual_installer = 0x7f0e021b;
    public static final int welcome = 0x7f0e021c;
    /**
     * Last field, offset 0x21d, which is 541, so the class holds 542 ids from 0x7f0e0000 through
     * 0x7f0e021d with no gaps. A value above this or below the base matches no field declared
     * here.
     */
    public static final int yes = 0x7f0e021d;
}
