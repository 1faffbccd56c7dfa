/*
 * Maps each named string resource of the app to an integer ID that Android calls such as
 * Context.getString or Resources.getString take to fetch the text for the current locale and
 * configuration. Every member is a public static int, and the values climb by one per field in the
 * alphabetical order of the names, from 0x7f120000 for the first field to 0x7f1201af for the last,
 * giving 432 distinct IDs. The class holds no behaviour and no other state. Callers read a field
 * and pass its value on, and the private constructor keeps instances from being made.
 */
package com.fennero.callblocker;

/**
 * The class is final and every member is static, so it can neither be subclassed nor usefully
 * instantiated. Its fields are its whole public surface, and code reaches each one directly as
 * R$string.name without any setup or call order.
 */
public final class R$string {
    /**
     * The fields are not final, so Java treats none of them as a compile-time constant. Each use
     * reads the field at run time, and these values cannot appear as case labels in a switch or as
     * annotation arguments. Code that has to branch on a string ID must compare with if/else
     * instead.
     */
    public static int abc_action_bar_home_description = 0x7f120000;
    /**
     * Each value equals the first value plus the field's position in the class, counting from
     * zero. This field is at position 1, so its value is 0x7f120000 + 1 = 0x7f120001. The same
     * rule gives 0x7f12001b for action_call, the 28th field, at position 27.
     */
    public static int abc_action_bar_up_description = 0x7f120001;
    /**
     * The 27 names with the abc_ prefix run without a gap from 0x7f120000 to 0x7f12001a, because
     * that prefix sorts before every other name here. They sit together only because of sorting,
     * not because the class groups them.
     */
    public static int abc_action_menu_overflow_description = 0x7f120002;
    public static int abc_action_mode_done = 0x7f120003;
    public static int abc_activity_chooser_view_see_all = 0x7f120004;
    public static int abc_activitychooserview_choose_application = 0x7f120005;
    public static int abc_capital_off = 0x7f120006;
    public static int abc_capital_on = 0x7f120007;
    public static int abc_menu_alt_shortcut_label = 0x7f120008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f120009;
    public static int abc_menu_delete_shortcut_label = 0x7f12000a;
    public static int abc_menu_enter_shortcut_label = 0x7f12000b;
    public static int abc_menu_function_shortcut_label = 0x7f12000c;
    public static int abc_menu_meta_shortcut_label = 0x7f12000d;
    public static int abc_menu_shift_shortcut_label = 0x7f12000e;
    public static int abc_menu_space_shortcut_label = 0x7f12000f;
    public static int abc_menu_sym_shortcut_label = 0x7f120010;
    public static int abc_prepend_shortcut_label = 0x7f120011;
    public static int abc_search_hint = 0x7f120012;
    public static int abc_searchview_description_clear = 0x7f120013;
    public static int abc_searchview_description_query = 0x7f120014;
    public static int abc_searchview_description_search = 0x7f120015;
    public static int abc_searchview_description_submit = 0x7f120016;
    public static int abc_searchview_description_voice = 0x7f120017;
    public static int abc_shareactionprovider_share_with = 0x7f120018;
    public static int abc_shareactionprovider_share_with_application = 0x7f120019;
    public static int abc_toolbar_collapse_description = 0x7f12001a;
    /**
     * Names are sorted by plain character order. The unprefixed entries are therefore interleaved
     * with prefixed ones such as abc_, m3_, material_ and mtrl_ rather than kept apart, so a
     * value's position says nothing about which group of names it belongs to.
     */
    public static int action_call = 0x7f12001b;
    public static int action_send_sms = 0x7f12001c;
    public static int activity_list_empty = 0x7f12001d;
    public static int ad_attribution = 0x7f12001e;
    public static int ad_title = 0x7f12001f;
    public static int add_from_calllog = 0x7f120020;
    public static int add_from_contacts = 0x7f120021;
    public static int add_manually = 0x7f120022;
    public static int add_to_black_list = 0x7f120023;
    public static int add_to_white_list = 0x7f120024;
    public static int adding = 0x7f120025;
    public static int admoblib_ad_attribution = 0x7f120026;
    public static int age_16_older = 0x7f120027;
    public static int androidx_startup = 0x7f120028;
    public static int appbar_scrolling_view_behavior = 0x7f120029;
    /**
     * applicationLabel sorts between appbar_scrolling_view_behavior and apps_locker_app_name
     * because the comparison goes character by character: "appb" comes before "appl", which comes
     * before "apps". Mixed-case names keep their exact spelling, and a lookup by name through
     * Resources.getIdentifier must match that spelling to find this ID.
     */
    public static int applicationLabel = 0x7f12002a;
    public static int apps_locker_app_name = 0x7f12002b;
    public static int apps_locker_promotion_text = 0x7f12002c;
    public static int ask_age_hint = 0x7f12002d;
    public static int audio_cutter_app_name = 0x7f12002e;
    public static int audio_cutter_promotion_text = 0x7f12002f;
    public static int auto_close_problem = 0x7f120030;
    public static int back = 0x7f120031;
    public static int banner_image_editor_promotion = 0x7f120032;
    public static int banner_image_editor_title = 0x7f120033;
    public static int banner_photo_vault_promotion = 0x7f120034;
    public static int banner_photo_vault_title = 0x7f120035;
    public static int block_list = 0x7f120036;
    public static int block_logs = 0x7f120037;
    /**
     * The five block_mode entries sit at 0x7f120038 through 0x7f12003c only because their names
     * sort next to each other. 0x38 is 56, so block_mode is the 57th field, counting from
     * abc_action_bar_home_description. Pick these entries by name rather than by arithmetic on
     * their values. Under the name-ordered numbering used here, an entry whose name sorted between
     * them would push the later values up by one.
     */
    public static int block_mode = 0x7f120038;
    public static int block_mode_all = 0x7f120039;
    public static int block_mode_allow_whitelist = 0x7f12003a;
    public static int block_mode_blacklist = 0x7f12003b;
    public static int block_mode_unknown = 0x7f12003c;
    public static int blue_light_filter_app_name = 0x7f12003d;
    public static int blue_light_filter_promotion_text = 0x7f12003e;
    public static int bottom_sheet_behavior = 0x7f12003f;
    public static int bottomsheet_action_collapse = 0x7f120040;
    public static int bottomsheet_action_collapse_description = 0x7f120041;
    public static int bottomsheet_action_expand = 0x7f120042;
    public static int bottomsheet_action_expand_description = 0x7f120043;
    public static int bottomsheet_action_expand_halfway = 0x7f120044;
    public static int bottomsheet_action_half_expand_description = 0x7f120045;
    public static int bottomsheet_drag_handle_content_description = 0x7f120046;
    public static int bottomsheet_state_collapsed = 0x7f120047;
    public static int bottomsheet_state_expanded = 0x7f120048;
    public static int bottomsheet_state_half_expanded = 0x7f120049;
    public static int btn_install = 0x7f12004a;
    /**
     * Entries ending in _fmt, such as this one, note_running_fmt and permission_prompt_fmt, are
     * passed like any other ID. If their text holds placeholders, the getString overload that
     * takes format arguments fills them. The plain overload returns the text with the placeholders
     * left unfilled.
     */
    public static int call_blocked_fmt = 0x7f12004b;
    public static int call_blocker_app_name = 0x7f12004c;
    public static int call_blocker_promotion_text = 0x7f12004d;
    public static int call_log_not_allowed_hint = 0x7f12004e;
    public static int call_notification_answer_action = 0x7f12004f;
    public static int call_notification_answer_video_action = 0x7f120050;
    public static int call_notification_decline_action = 0x7f120051;
    public static int call_notification_hang_up_action = 0x7f120052;
    public static int call_notification_incoming_text = 0x7f120053;
    public static int call_notification_ongoing_text = 0x7f120054;
    public static int call_notification_screening_text = 0x7f120055;
    public static int call_recorder_app_name = 0x7f120056;
    public static int call_recorder_promotion_text = 0x7f120057;
    public static int change_consent = 0x7f120058;
    public static int change_consent_hint = 0x7f120059;
    public static int change_consent_or_purchase_hint = 0x7f12005a;
    public static int change_language = 0x7f12005b;
    public static int change_skin = 0x7f12005c;
    public static int change_skin_hint = 0x7f12005d;
    public static int character_counter_content_description = 0x7f12005e;
    public static int character_counter_overflowed_content_description = 0x7f12005f;
    public static int character_counter_pattern = 0x7f120060;
    public static int clear_text_end_icon_content_description = 0x7f120061;
    public static int comic_scanner_lens_app_name = 0x7f120062;
    public static int comic_scanner_lens_promotion = 0x7f120063;
    /**
     * The four common_about_content variants at 0x7f120066 through 0x7f120069 use different
     * suffixes: _fmt, _fmt2, _fmt_3 and _fmt_new. A reference must spell the suffix exactly,
     * because a near miss either fails to compile or picks a neighbouring entry.
     */
    public static int common_about = 0x7f120064;
    public static int common_about_close = 0x7f120065;
    public static int common_about_content_fmt = 0x7f120066;
    public static int common_about_content_fmt2 = 0x7f120067;
    public static int common_about_content_fmt_3 = 0x7f120068;
    public static int common_about_content_fmt_new = 0x7f120069;
    /**
     * The common_dialog_ entries take the eight consecutive values 0x7f12006a through 0x7f120071.
     * Each is a separate ID, so code that switches the text of a dialog button passes a different
     * field rather than changing one value.
     */
    public static int common_dialog_cancel = 0x7f12006a;
    public static int common_dialog_continue = 0x7f12006b;
    public static int common_dialog_exit = 0x7f12006c;
    public static int common_dialog_later = 0x7f12006d;
    public static int common_dialog_never = 0x7f12006e;
    public static int common_dialog_ok = 0x7f12006f;
    public static int common_dialog_rate_us = 0x7f120070;
    public static int common_dialog_send_email = 0x7f120071;
    public static int common_exit_confirm = 0x7f120072;
    public static int common_exit_confirm_with_promotion = 0x7f120073;
    public static int common_feedback = 0x7f120074;
    public static int common_feedback_prompt = 0x7f120075;
    public static int common_give_5_start_prompt = 0x7f120076;
    /**
     * The common_google_play_services_ names form a block of 15 IDs, from 0x7f120077 to
     * 0x7f120085: 0x85 minus 0x77 is 14, plus one for the first entry. The block stays contiguous
     * only because no other name sorts inside that prefix.
     */
    public static int common_google_play_services_enable_button = 0x7f120077;
    public static int common_google_play_services_enable_text = 0x7f120078;
    public static int common_google_play_services_enable_title = 0x7f120079;
    public static int common_google_play_services_install_button = 0x7f12007a;
    public static int common_google_play_services_install_text = 0x7f12007b;
    public static int common_google_play_services_install_title = 0x7f12007c;
    public static int common_google_play_services_notification_channel_name = 0x7f12007d;
    public static int common_google_play_services_notification_ticker = 0x7f12007e;
    public static int common_google_play_services_unknown_issue = 0x7f12007f;
    public static int common_google_play_services_unsupported_text = 0x7f120080;
    public static int common_google_play_services_update_button = 0x7f120081;
    public static int common_google_play_services_update_text = 0x7f120082;
    public static int common_google_play_services_update_title = 0x7f120083;
    public static int common_google_play_services_updating_text = 0x7f120084;
    public static int common_google_play_services_wear_update_text = 0x7f120085;
    public static int common_more_apps = 0x7f120086;
    public static int common_open_on_phone = 0x7f120087;
    public static int common_permission_rational = 0x7f120088;
    public static int common_settings = 0x7f120089;
    public static int common_share = 0x7f12008a;
    public static int common_share_content = 0x7f12008b;
    public static int common_signin_button_text = 0x7f12008c;
    public static int common_signin_button_text_long = 0x7f12008d;
    public static int copy_toast_msg = 0x7f12008e;
    public static int csd_dont_show_this_again = 0x7f12008f;
    public static int csd_navigation_drawer_close = 0x7f120090;
    public static int csd_navigation_drawer_open = 0x7f120091;
    /**
     * This field, like gcm_defaultSenderId, the google_ entries and project_id, holds only a
     * resource ID. The configured text is fetched at run time with getString, so reading or
     * logging the field itself shows only the integer, never the value it points to.
     */
    public static int default_web_client_id = 0x7f120092;
    public static int delete_btn = 0x7f120093;
    public static int device_storage = 0x7f120094;
    public static int dismiss_button_description = 0x7f120095;
    /**
     * The three enable_permission_prompt_ entries are consecutive at 0x7f120096 through
     * 0x7f120098. Choose among them by name, since their order follows the spelling of the
     * suffixes and not any order in which the program uses them.
     */
    public static int enable_permission_prompt_call_logs = 0x7f120096;
    public static int enable_permission_prompt_contacts = 0x7f120097;
    public static int enable_permission_prompt_phone = 0x7f120098;
    public static int error_a11y_label = 0x7f120099;
    public static int error_icon_content_description = 0x7f12009a;
    public static int exposed_dropdown_menu_content_description = 0x7f12009b;
    public static int fab_transformation_scrim_behavior = 0x7f12009c;
    public static int fab_transformation_sheet_behavior = 0x7f12009d;
    public static int face_swap_app_name = 0x7f12009e;
    public static int face_swap_promotion = 0x7f12009f;
    public static int face_warp_app_name = 0x7f1200a0;
    public static int face_warp_app_name_promotion = 0x7f1200a1;
    public static int failed_to_get_consent_info = 0x7f1200a2;
    public static int fallback_menu_item_copy_link = 0x7f1200a3;
    public static int fallback_menu_item_open_in_browser = 0x7f1200a4;
    public static int fallback_menu_item_share_link = 0x7f1200a5;
    public static int fb_ad_title = 0x7f1200a6;
    public static int feedback_prompt = 0x7f1200a7;
    public static int filter_apps_all = 0x7f1200a8;
    public static int fluid_app_name = 0x7f1200a9;
    public static int fluid_app_name_promotion = 0x7f1200aa;
    /**
     * gcm_defaultSenderId sorts after fluid_app_name_promotion because g comes after f. It sorts
     * before getting_consent_information_from_server because its second character, c, comes before
     * e.
     */
    public static int gcm_defaultSenderId = 0x7f1200ab;
    public static int getting_consent_information_from_server = 0x7f1200ac;
    public static int gift_promotion_text = 0x7f1200ad;
    public static int gift_title = 0x7f1200ae;
    public static int google_api_key = 0x7f1200af;
    public static int google_app_id = 0x7f1200b0;
    public static int google_crash_reporting_api_key = 0x7f1200b1;
    public static int google_storage_bucket = 0x7f1200b2;
    public static int hate_it = 0x7f1200b3;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1200b4;
    public static int how_do_u_like = 0x7f1200b5;
    public static int icon_content_description = 0x7f1200b6;
    public static int icon_desc = 0x7f1200b7;
    public static int ignore_battery_optimizations_message = 0x7f1200b8;
    public static int ignore_optimizations_on = 0x7f1200b9;
    public static int image_desc = 0x7f1200ba;
    public static int input_number_tip = 0x7f1200bb;
    public static int item_view_role_description = 0x7f1200bc;
    public static int language_default = 0x7f1200bd;
    public static int like_it = 0x7f1200be;
    public static int list_add = 0x7f1200bf;
    public static int list_clear = 0x7f1200c0;
    public static int loading = 0x7f1200c1;
    public static int lock_screen_app_name = 0x7f1200c2;
    public static int lock_screen_promotion_text = 0x7f1200c3;
    /**
     * The m3_ names sort before every material_ name because the character 3 has a lower code than
     * any lowercase letter. They therefore take 0x7f1200c4 through 0x7f1200d6, then
     * manage_zen_access_title takes 0x7f1200d7, since "man" comes before "mat".
     */
    public static int m3_exceed_max_badge_text_suffix = 0x7f1200c4;
    public static int m3_loading_indicator_content_description = 0x7f1200c5;
    public static int m3_overflow_linear_layout_button_content_description = 0x7f1200c6;
    public static int m3_overflow_linear_layout_button_tooltip_text = 0x7f1200c7;
    public static int m3_ref_typeface_brand_medium = 0x7f1200c8;
    public static int m3_ref_typeface_brand_regular = 0x7f1200c9;
    public static int m3_ref_typeface_plain_medium = 0x7f1200ca;
    public static int m3_ref_typeface_plain_regular = 0x7f1200cb;
    public static int m3_sys_motion_easing_emphasized = 0x7f1200cc;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1200cd;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1200ce;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1200cf;
    public static int m3_sys_motion_easing_legacy = 0x7f1200d0;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1200d1;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1200d2;
    public static int m3_sys_motion_easing_linear = 0x7f1200d3;
    public static int m3_sys_motion_easing_standard = 0x7f1200d4;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f1200d5;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f1200d6;
    public static int manage_zen_access_title = 0x7f1200d7;
    /**
     * Worked check of the position rule: this is the field at position 216, and 216 is 0xd8, so
     * its value is 0x7f120000 + 0xd8 = 0x7f1200d8.
     */
    public static int material_clock_display_divider = 0x7f1200d8;
    public static int material_clock_toggle_content_description = 0x7f1200d9;
    public static int material_hour_24h_suffix = 0x7f1200da;
    public static int material_hour_selection = 0x7f1200db;
    public static int material_hour_suffix = 0x7f1200dc;
    public static int material_minute_selection = 0x7f1200dd;
    public static int material_minute_suffix = 0x7f1200de;
    public static int material_motion_easing_accelerated = 0x7f1200df;
    public static int material_motion_easing_decelerated = 0x7f1200e0;
    public static int material_motion_easing_emphasized = 0x7f1200e1;
    public static int material_motion_easing_linear = 0x7f1200e2;
    public static int material_motion_easing_standard = 0x7f1200e3;
    public static int material_slider_range_end = 0x7f1200e4;
    public static int material_slider_range_start = 0x7f1200e5;
    public static int material_slider_value = 0x7f1200e6;
    public static int material_timepicker_am = 0x7f1200e7;
    public static int material_timepicker_clock_mode_description = 0x7f1200e8;
    public static int material_timepicker_clock_mode_tooltip = 0x7f1200e9;
    public static int material_timepicker_hour = 0x7f1200ea;
    public static int material_timepicker_hour_error = 0x7f1200eb;
    public static int material_timepicker_hour_error_24h = 0x7f1200ec;
    public static int material_timepicker_minute = 0x7f1200ed;
    public static int material_timepicker_minute_error = 0x7f1200ee;
    public static int material_timepicker_pm = 0x7f1200ef;
    public static int material_timepicker_select_time = 0x7f1200f0;
    public static int material_timepicker_text_input_mode_description = 0x7f1200f1;
    public static int material_timepicker_text_input_mode_tooltip = 0x7f1200f2;
    public static int mind_ctrl_app_name = 0x7f1200f3;
    public static int mind_ctrl_app_name_promotion = 0x7f1200f4;
    /**
     * The five miui_ entries fall between mind_ctrl_app_name_promotion and the mtrl_ block because
     * the third character i sorts after n in "min" but before t in "mtr".
     */
    public static int miui_allow = 0x7f1200f5;
    public static int miui_compatibility = 0x7f1200f6;
    public static int miui_deny = 0x7f1200f7;
    public static int miui_popup_permission = 0x7f1200f8;
    public static int miui_popup_permission2 = 0x7f1200f9;
    /**
     * The 72 mtrl_ names form the largest contiguous prefix block here, running from 0x7f1200fa to
     * 0x7f120141: 0x141 minus 0xfa is 71, plus one for the first entry.
     */
    public static int mtrl_badge_numberless_content_description = 0x7f1200fa;
    public static int mtrl_button_collapsed_content_description = 0x7f1200fb;
    public static int mtrl_button_expanded_content_description = 0x7f1200fc;
    public static int mtrl_button_overflow_icon_content_description = 0x7f1200fd;
    public static int mtrl_button_snackbar_close_content_description = 0x7f1200fe;
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f1200ff;
    /**
     * This value follows 0x7f1200ff, so adding one carries into the next byte and gives position
     * 256. IDs must be kept as a full int. Casting to a byte, or keeping only the low byte, would
     * turn both this value and 0x7f120000 into 0 and make them collide.
     */
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f120100;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f120101;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f120102;
    public static int mtrl_checkbox_button_path_checked = 0x7f120103;
    public static int mtrl_checkbox_button_path_group_name = 0x7f120104;
    public static int mtrl_checkbox_button_path_name = 0x7f120105;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f120106;
    public static int mtrl_checkbox_state_description_checked = 0x7f120107;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f120108;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f120109;
    public static int mtrl_chip_close_icon_content_description = 0x7f12010a;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f12010b;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f12010c;
    public static int mtrl_picker_a11y_next_month = 0x7f12010d;
    public static int mtrl_picker_a11y_prev_month = 0x7f12010e;
    public static int mtrl_picker_announce_current_range_selection = 0x7f12010f;
    public static int mtrl_picker_announce_current_selection = 0x7f120110;
    public static int mtrl_picker_announce_current_selection_none = 0x7f120111;
    public static int mtrl_picker_cancel = 0x7f120112;
    public static int mtrl_picker_confirm = 0x7f120113;
    public static int mtrl_picker_date_header_selected = 0x7f120114;
    public static int mtrl_picker_date_header_title = 0x7f120115;
    public static int mtrl_picker_date_header_unselected = 0x7f120116;
    public static int mtrl_picker_day_of_week_column_header = 0x7f120117;
    public static int mtrl_picker_end_date_description = 0x7f120118;
    public static int mtrl_picker_invalid_format = 0x7f120119;
    public static int mtrl_picker_invalid_format_example = 0x7f12011a;
    public static int mtrl_picker_invalid_format_use = 0x7f12011b;
    public static int mtrl_picker_invalid_range = 0x7f12011c;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f12011d;
    public static int mtrl_picker_navigate_to_year_description = 0x7f12011e;
    public static int mtrl_picker_next_month_tooltip = 0x7f12011f;
    public static int mtrl_picker_out_of_range = 0x7f120120;
    public static int mtrl_picker_pane_title_calendar_view = 0x7f120121;
    public static int mtrl_picker_pane_title_year_view = 0x7f120122;
    public static int mtrl_picker_prev_month_tooltip = 0x7f120123;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f120124;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f120125;
    public static int mtrl_picker_range_header_selected = 0x7f120126;
    public static int mtrl_picker_range_header_title = 0x7f120127;
    public static int mtrl_picker_range_header_unselected = 0x7f120128;
    public static int mtrl_picker_save = 0x7f120129;
    public static int mtrl_picker_start_date_description = 0x7f12012a;
    public static int mtrl_picker_text_input_date_hint = 0x7f12012b;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f12012c;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f12012d;
    public static int mtrl_picker_text_input_day_abbr = 0x7f12012e;
    public static int mtrl_picker_text_input_month_abbr = 0x7f12012f;
    public static int mtrl_picker_text_input_year_abbr = 0x7f120130;
    public static int mtrl_picker_today_description = 0x7f120131;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120132;
    public static int mtrl_picker_toggle_to_calendar_input_mode_tooltip = 0x7f120133;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f120134;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f120135;
    public static int mtrl_picker_toggle_to_text_input_mode_tooltip = 0x7f120136;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f120137;
    public static int mtrl_switch_thumb_group_name = 0x7f120138;
    public static int mtrl_switch_thumb_path_checked = 0x7f120139;
    public static int mtrl_switch_thumb_path_morphing = 0x7f12013a;
    public static int mtrl_switch_thumb_path_name = 0x7f12013b;
    public static int mtrl_switch_thumb_path_pressed = 0x7f12013c;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f12013d;
    public static int mtrl_switch_track_decoration_path = 0x7f12013e;
    public static int mtrl_switch_track_path = 0x7f12013f;
    public static int mtrl_timepicker_cancel = 0x7f120140;
    public static int mtrl_timepicker_confirm = 0x7f120141;
    /**
     * The native_ entries, like every field, carry no text themselves. A view that shows one of
     * them needs the ID resolved through Resources first, or handed to an API that accepts a
     * string resource ID.
     */
    public static int native_body = 0x7f120142;
    public static int native_headline = 0x7f120143;
    public static int native_media_view = 0x7f120144;
    public static int nav_rail_collapsed_a11y_label = 0x7f120145;
    public static int nav_rail_expanded_a11y_label = 0x7f120146;
    public static int navigation_drawer_close = 0x7f120147;
    public static int navigation_drawer_open = 0x7f120148;
    public static int new_rate_on_gp = 0x7f120149;
    public static int new_rate_prompt = 0x7f12014a;
    public static int new_rate_us = 0x7f12014b;
    public static int new_thank_feedback = 0x7f12014c;
    public static int new_version_prompt = 0x7f12014d;
    public static int no_apps_to_handle = 0x7f12014e;
    public static int no_call_log_hint = 0x7f12014f;
    public static int no_contacts_selected = 0x7f120150;
    public static int note_running_fmt = 0x7f120151;
    public static int notifications_permission_confirm = 0x7f120152;
    public static int notifications_permission_decline = 0x7f120153;
    public static int notifications_permission_title = 0x7f120154;
    public static int offline_dialog_image_description = 0x7f120155;
    public static int offline_dialog_text = 0x7f120156;
    public static int offline_notification_title = 0x7f120157;
    public static int offline_notification_title_with_advertiser = 0x7f120158;
    public static int offline_opt_in_confirm = 0x7f120159;
    public static int offline_opt_in_decline = 0x7f12015a;
    public static int offline_opt_in_message = 0x7f12015b;
    public static int offline_opt_in_title = 0x7f12015c;
    public static int other_settings = 0x7f12015d;
    public static int password_toggle_content_description = 0x7f12015e;
    public static int path_password_eye = 0x7f12015f;
    public static int path_password_eye_mask_strike_through = 0x7f120160;
    public static int path_password_eye_mask_visible = 0x7f120161;
    public static int path_password_strike_through = 0x7f120162;
    /**
     * The permission_ names sort before the permissionx_ ones because the underscore character has
     * a lower code than x. That is why permission_prompt_fmt at 0x7f120164 comes before
     * permissionx_access_background_location at 0x7f120165.
     */
    public static int permission_not_granted_when_block = 0x7f120163;
    public static int permission_prompt_fmt = 0x7f120164;
    /**
     * The five permissionx_ entries take 0x7f120165 through 0x7f120169, directly before
     * permit_write_settings. "permiss" sorts before "permit" because s comes before t.
     */
    public static int permissionx_access_background_location = 0x7f120165;
    public static int permissionx_manage_external_storage = 0x7f120166;
    public static int permissionx_request_install_packages = 0x7f120167;
    public static int permissionx_system_alert_window = 0x7f120168;
    public static int permissionx_write_settings = 0x7f120169;
    public static int permit_write_settings = 0x7f12016a;
    public static int phone_cleaner_app_name = 0x7f12016b;
    public static int phone_cleaner_promote_text = 0x7f12016c;
    public static int phone_storage_not_available = 0x7f12016d;
    /**
     * privacy_policy, private_number and project_id sit at 0x7f12016e, 0x7f12016f and 0x7f120170
     * because "priva" and "privat" sort before "proj". A name added with this prefix would fall
     * among them and, under the numbering used here, move the later values.
     */
    public static int privacy_policy = 0x7f12016e;
    public static int private_number = 0x7f12016f;
    public static int project_id = 0x7f120170;
    public static int promote_qr_code_scanner = 0x7f120171;
    public static int promote_voice_recorder = 0x7f120172;
    public static int qr_scanner_app_name = 0x7f120173;
    public static int qr_scanner_promotion_text = 0x7f120174;
    public static int rate_prompt = 0x7f120175;
    public static int reject_private_number = 0x7f120176;
    public static int remove_ad = 0x7f120177;
    public static int role_prompt = 0x7f120178;
    public static int s1 = 0x7f120179;
    public static int s2 = 0x7f12017a;
    public static int s3 = 0x7f12017b;
    public static int s4 = 0x7f12017c;
    public static int s5 = 0x7f12017d;
    public static int s6 = 0x7f12017e;
    public static int s7 = 0x7f12017f;
    public static int screenshot_app_name = 0x7f120180;
    public static int screenshot_no_root_app_name = 0x7f120181;
    public static int screenshot_no_root_promote_text = 0x7f120182;
    public static int screenshot_promotion_text = 0x7f120183;
    public static int sd_memory_card = 0x7f120184;
    public static int sd_not_installed = 0x7f120185;
    /**
     * The search_ and searchbar_ and searchview_ names take 0x7f120186 through 0x7f12018a.
     * "search_" sorts first because the underscore has a lower code than b or v.
     */
    public static int search_edit_box = 0x7f120186;
    public static int search_menu_title = 0x7f120187;
    public static int searchbar_scrolling_view_behavior = 0x7f120188;
    public static int searchview_clear_text_content_description = 0x7f120189;
    public static int searchview_navigation_content_description = 0x7f12018a;
    /**
     * sel_all at 0x7f12018b sorts ahead of the five sel_dir_ entries because a comes before d. The
     * sel_dir_ entries then run consecutively up to 0x7f12018f.
     */
    public static int sel_all = 0x7f12018b;
    public static int sel_dir_dlg_cancel = 0x7f12018c;
    public static int sel_dir_dlg_ok = 0x7f12018d;
    public static int sel_dir_file_name = 0x7f12018e;
    public static int sel_dir_save_dir = 0x7f12018f;
    public static int sel_dir_specify_file_name = 0x7f120190;
    public static int settings = 0x7f120191;
    public static int shake_flashlight_app_name = 0x7f120192;
    public static int shake_flashlight_promotion_text = 0x7f120193;
    public static int show_notification = 0x7f120194;
    public static int side_sheet_accessibility_pane_title = 0x7f120195;
    public static int side_sheet_behavior = 0x7f120196;
    public static int sketch_app_name = 0x7f120197;
    public static int sketch_app_name_promotion = 0x7f120198;
    /**
     * The three skin_name_ entries are consecutive at 0x7f120199 through 0x7f12019b in the order
     * black, light_gray, wood. Code that maps a stored skin choice to its label should map by
     * name, not by an offset from the first value.
     */
    public static int skin_name_black = 0x7f120199;
    public static int skin_name_light_gray = 0x7f12019a;
    public static int skin_name_wood = 0x7f12019b;
    /**
     * solve_auto_stop_hint_fmt follows skin_name_wood because o sorts after k. It is another _fmt
     * entry, so its text may be formatted through the getString overload that takes arguments.
     */
    public static int solve_auto_stop_hint_fmt = 0x7f12019c;
    public static int status_bar_notification_info_overflow = 0x7f12019d;
    public static int strong_button_close = 0x7f12019e;
    public static int strong_button_download = 0x7f12019f;
    public static int task_killer_app_name = 0x7f1201a0;
    public static int task_killer_promotion_text = 0x7f1201a1;
    public static int time_warp_scan_app_name = 0x7f1201a2;
    public static int time_warp_scan_promotion = 0x7f1201a3;
    public static int top_new_free = 0x7f1201a4;
    public static int turn_on_miui_prompt = 0x7f1201a5;
    public static int under_16 = 0x7f1201a6;
    public static int unknown = 0x7f1201a7;
    public static int voice_changer_app_name = 0x7f1201a8;
    public static int voice_changer_promotion_text = 0x7f1201a9;
    public static int voice_recorder_app_name = 0x7f1201aa;
    public static int voice_recorder_promotion_text = 0x7f1201ab;
    public static int volume_control_app_name = 0x7f1201ac;
    public static int volume_control_promotion_text = 0x7f1201ad;
    public static int watermark_label_prefix = 0x7f1201ae;
    /**
     * This is the last field, at position 431, so its value is 0x7f120000 + 0x1af, because 0x1af
     * is 431. That gives 432 fields in all. A new name sorting after white_list would take
     * 0x7f1201b0 under the same rule.
     */
    public static int white_list = 0x7f1201af;

    /**
     * This is the class's only constructor, and it is private, so no code outside the class can
     * create an instance. Nothing inside the class calls it either, so the static fields are the
     * only way the class is used.
     */
    private R$string() {}
}
