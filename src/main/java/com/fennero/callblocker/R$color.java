/*
 * Holds one integer identifier per color resource, as a flat table of public static int fields
 * that other code reads by name whenever it needs to hand a color resource to the platform. The
 * values form one unbroken run that starts at 0x7f050000 and rises by one per field. That run
 * follows the field names sorted character by character, so an entry's offset from the base is its
 * position in that sorted list. There are no methods and no state beyond these fields, and the
 * private constructor blocks instantiation, so every use is a plain static field read.
 */
package com.fennero.callblocker;

/**
 * Declared final and given only a private constructor, so the table can be neither subclassed nor
 * instantiated; callers reach it solely through the class name, as in R$color.colorAccent. The
 * dollar sign is an ordinary character in a Java identifier, so the class name compiles exactly as
 * written.
 */
public final class R$color {
    /**
     * Every field here is static but not final, so none is a compile-time constant. javac cannot
     * inline the values into other classes, and each use reads the field at run time. None can
     * serve as a case label in a switch statement, because case labels demand constants. Because
     * the fields are writable, an assignment anywhere would change the value for every reader.
     * This entry sits at offset zero from the base 0x7f050000.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f050000;
    public static int abc_background_cache_hint_selector_material_light = 0x7f050001;
    public static int abc_btn_colored_borderless_text_material = 0x7f050002;
    public static int abc_btn_colored_text_material = 0x7f050003;
    public static int abc_color_highlight_material = 0x7f050004;
    public static int abc_decor_view_status_guard = 0x7f050005;
    public static int abc_decor_view_status_guard_light = 0x7f050006;
    /**
     * Each _dark and _light pair in this run stays adjacent because 'd' sorts before 'l', so the
     * dark entry holds the smaller value. For example, abc_hint_foreground_material_dark is
     * 0x7f050007 and its light twin is 0x7f050008. A value can be turned back into its offset by
     * subtracting the base: 0x7f050008 - 0x7f050000 = 8.
     */
    public static int abc_hint_foreground_material_dark = 0x7f050007;
    public static int abc_hint_foreground_material_light = 0x7f050008;
    public static int abc_primary_text_disable_only_material_dark = 0x7f050009;
    public static int abc_primary_text_disable_only_material_light = 0x7f05000a;
    public static int abc_primary_text_material_dark = 0x7f05000b;
    public static int abc_primary_text_material_light = 0x7f05000c;
    /**
     * A name that is a prefix of another sorts first, so abc_search_url_text (0x7f05000d) precedes
     * its _normal, _pressed and _selected forms at 0x0e, 0x0f and 0x10. The step from 0x7f05000f
     * to 0x7f050010 is a single increment that carries into the next hex digit, not a jump.
     */
    public static int abc_search_url_text = 0x7f05000d;
    public static int abc_search_url_text_normal = 0x7f05000e;
    public static int abc_search_url_text_pressed = 0x7f05000f;
    public static int abc_search_url_text_selected = 0x7f050010;
    public static int abc_secondary_text_material_dark = 0x7f050011;
    public static int abc_secondary_text_material_light = 0x7f050012;
    /**
     * The six abc_tint_ entries occupy offsets 0x13 through 0x18, that is 19 through 24, ordered
     * btn_checkable, default, edittext, seek_thumb, spinner, switch_track by their first differing
     * letter: b < d < e < se < sp < sw.
     */
    public static int abc_tint_btn_checkable = 0x7f050013;
    public static int abc_tint_default = 0x7f050014;
    public static int abc_tint_edittext = 0x7f050015;
    public static int abc_tint_seek_thumb = 0x7f050016;
    public static int abc_tint_spinner = 0x7f050017;
    public static int abc_tint_switch_track = 0x7f050018;
    /**
     * accent_ sorts after every abc_ name because the second letters compare 'b' < 'c', so
     * accent_material_dark lands at offset 0x19 (25), right after the last abc_ entry at 0x18.
     */
    public static int accent_material_dark = 0x7f050019;
    public static int accent_material_light = 0x7f05001a;
    /**
     * androidx_core_ follows accent_ because 'n' > 'c' at the second character, and
     * app_wall_title_color follows both at 0x1d since "ap" > "an".
     */
    public static int androidx_core_ripple_material_light = 0x7f05001b;
    public static int androidx_core_secondary_text_default_material_light = 0x7f05001c;
    public static int app_wall_title_color = 0x7f05001d;
    /**
     * background_dark precedes background_floating_material_dark because 'd' < 'f', and
     * background_light sits between the floating pair and background_material_dark because 'f' <
     * 'l' < 'm'. The four are therefore not grouped by the dark or light suffix; offsets run 0x1e,
     * 0x1f, 0x20, 0x21, 0x22, 0x23.
     */
    public static int background_dark = 0x7f05001e;
    public static int background_floating_material_dark = 0x7f05001f;
    public static int background_floating_material_light = 0x7f050020;
    public static int background_light = 0x7f050021;
    public static int background_material_dark = 0x7f050022;
    public static int background_material_light = 0x7f050023;
    /**
     * bg_color follows every background_ name because "bg" versus "ba" compares 'g' > 'a', placing
     * it at offset 0x24 (36).
     */
    public static int bg_color = 0x7f050024;
    /**
     * black_ opens one of three parallel families (black_, light_gray_, wood_), each with list,
     * normal, settings and title text colors in the same order. The families sit far apart because
     * sorting goes by the leading word: black_list_text_color is 0x7f050025,
     * light_gray_list_text_color 0x7f050082, wood_list_text_color 0x7f050409. Within each family
     * the four values are consecutive.
     */
    public static int black_list_text_color = 0x7f050025;
    public static int black_normal_text_color = 0x7f050026;
    public static int black_settings_text_color = 0x7f050027;
    public static int black_title_text_color = 0x7f050028;
    /**
     * The six bright_foreground_ entries order by the word after the shared prefix: disabled <
     * inverse < material ('d' < 'i' < 'm'). Each word then splits into _dark and _light, giving
     * offsets 0x29 through 0x2e.
     */
    public static int bright_foreground_disabled_material_dark = 0x7f050029;
    public static int bright_foreground_disabled_material_light = 0x7f05002a;
    public static int bright_foreground_inverse_material_dark = 0x7f05002b;
    public static int bright_foreground_inverse_material_light = 0x7f05002c;
    public static int bright_foreground_material_dark = 0x7f05002d;
    public static int bright_foreground_material_light = 0x7f05002e;
    /**
     * browser_ sorts after bright_ because the third characters compare 'o' > 'i'. Its four
     * entries run bg_grey, divider_color, text_color, title_color at 0x2f through 0x32, where text
     * precedes title because 'e' < 'i'.
     */
    public static int browser_actions_bg_grey = 0x7f05002f;
    public static int browser_actions_divider_color = 0x7f050030;
    public static int browser_actions_text_color = 0x7f050031;
    public static int browser_actions_title_color = 0x7f050032;
    /**
     * bsb_default_track_color follows browser_ because "bs" > "br", and button_material_ follows
     * bsb_ because "bu" > "bs". That puts the single bsb_ entry alone at offset 0x33.
     */
    public static int bsb_default_track_color = 0x7f050033;
    public static int button_material_dark = 0x7f050034;
    public static int button_material_light = 0x7f050035;
    /**
     * The two call_notification_ entries order answer before decline ('a' < 'd') at 0x36 and 0x37.
     * They precede cardview_ because "cal" < "car".
     */
    public static int call_notification_answer_color = 0x7f050036;
    public static int call_notification_decline_color = 0x7f050037;
    /**
     * cardview_dark_background and cardview_light_background come before the two shadow entries
     * because 'd' < 'l' < 's'. Among the shadows, shadow_end_color precedes shadow_start_color
     * since 'e' < 's', giving 0x3a and 0x3b.
     */
    public static int cardview_dark_background = 0x7f050038;
    public static int cardview_light_background = 0x7f050039;
    public static int cardview_shadow_end_color = 0x7f05003a;
    public static int cardview_shadow_start_color = 0x7f05003b;
    /**
     * colorAccent, colorPrimary and colorPrimaryDark hold offsets 0x3c, 0x3d and 0x3e. Their
     * position after cardview_ comes from 'o' > 'a' at the second character. Inside the group,
     * uppercase 'A' (0x41) precedes 'P' (0x50), and colorPrimary precedes colorPrimaryDark because
     * a prefix sorts first.
     */
    public static int colorAccent = 0x7f05003c;
    public static int colorPrimary = 0x7f05003d;
    public static int colorPrimaryDark = 0x7f05003e;
    /**
     * common_ follows colorPrimaryDark because "com" > "col". The bare
     * common_google_signin_btn_text_dark precedes its four suffixed forms by the prefix rule, and
     * those run default < disabled < focused < pressed.
     */
    public static int common_google_signin_btn_text_dark = 0x7f05003f;
    public static int common_google_signin_btn_text_dark_default = 0x7f050040;
    public static int common_google_signin_btn_text_dark_disabled = 0x7f050041;
    public static int common_google_signin_btn_text_dark_focused = 0x7f050042;
    public static int common_google_signin_btn_text_dark_pressed = 0x7f050043;
    public static int common_google_signin_btn_text_light = 0x7f050044;
    public static int common_google_signin_btn_text_light_default = 0x7f050045;
    public static int common_google_signin_btn_text_light_disabled = 0x7f050046;
    public static int common_google_signin_btn_text_light_focused = 0x7f050047;
    public static int common_google_signin_btn_text_light_pressed = 0x7f050048;
    /**
     * common_google_signin_btn_tint sorts after every btn_text_ name because "ti" > "te". It
     * closes that group at 0x49, just before csd_ takes 0x4a.
     */
    public static int common_google_signin_btn_tint = 0x7f050049;
    /**
     * csd_ follows common_ because 's' > 'o' at the second character, and custom_dialog_ follows
     * csd_ because 'u' > 's'. The two csd_dlg_ entries order bg before text.
     */
    public static int csd_dlg_bg_color = 0x7f05004a;
    public static int csd_dlg_text_color = 0x7f05004b;
    /**
     * The four custom_dialog_ entries order green, red, translucent_background, white by their
     * first letters ('g' < 'r' < 't' < 'w'), occupying 0x4c through 0x4f.
     */
    public static int custom_dialog_green_button_color = 0x7f05004c;
    public static int custom_dialog_red_button_color = 0x7f05004d;
    public static int custom_dialog_translucent_background = 0x7f05004e;
    public static int custom_dialog_white_button_color = 0x7f05004f;
    /**
     * The design_ run spans 0x50 through 0x75, which is 38 consecutive entries.
     * design_bottom_navigation_shadow_color leads because "bot" < "box", and
     * design_box_stroke_color follows. Every design_dark_default_ entry then precedes the
     * design_default_ entries because "da" < "de".
     */
    public static int design_bottom_navigation_shadow_color = 0x7f050050;
    public static int design_box_stroke_color = 0x7f050051;
    public static int design_dark_default_color_background = 0x7f050052;
    public static int design_dark_default_color_error = 0x7f050053;
    public static int design_dark_default_color_on_background = 0x7f050054;
    public static int design_dark_default_color_on_error = 0x7f050055;
    public static int design_dark_default_color_on_primary = 0x7f050056;
    public static int design_dark_default_color_on_secondary = 0x7f050057;
    public static int design_dark_default_color_on_surface = 0x7f050058;
    /**
     * Within the color_primary group, the bare name precedes _dark and _variant by the prefix
     * rule, and _dark precedes _variant because 'd' < 'v'. The same three-step order repeats in
     * the non-dark block at 0x66, 0x67 and 0x68.
     */
    public static int design_dark_default_color_primary = 0x7f050059;
    public static int design_dark_default_color_primary_dark = 0x7f05005a;
    public static int design_dark_default_color_primary_variant = 0x7f05005b;
    public static int design_dark_default_color_secondary = 0x7f05005c;
    public static int design_dark_default_color_secondary_variant = 0x7f05005d;
    public static int design_dark_default_color_surface = 0x7f05005e;
    /**
     * design_default_color_ mirrors the thirteen design_dark_default_color_ entries in the same
     * suffix order, so each light entry is exactly 13 above its dark twin. For example,
     * design_dark_default_color_surface is 0x5e and design_default_color_surface is 0x6b, since
     * 0x5e + 0x0d = 0x6b.
     */
    public static int design_default_color_background = 0x7f05005f;
    public static int design_default_color_error = 0x7f050060;
    public static int design_default_color_on_background = 0x7f050061;
    public static int design_default_color_on_error = 0x7f050062;
    public static int design_default_color_on_primary = 0x7f050063;
    public static int design_default_color_on_secondary = 0x7f050064;
    public static int design_default_color_on_surface = 0x7f050065;
    public static int design_default_color_primary = 0x7f050066;
    public static int design_default_color_primary_dark = 0x7f050067;
    public static int design_default_color_primary_variant = 0x7f050068;
    public static int design_default_color_secondary = 0x7f050069;
    public static int design_default_color_secondary_variant = 0x7f05006a;
    public static int design_default_color_surface = 0x7f05006b;
    /**
     * design_error sits before the design_fab_ entries because 'e' < 'f'. The seven fab entries
     * order shadow (end, mid, start) before stroke, and the stroke entries order end before top
     * and inner before outer.
     */
    public static int design_error = 0x7f05006c;
    public static int design_fab_shadow_end_color = 0x7f05006d;
    public static int design_fab_shadow_mid_color = 0x7f05006e;
    public static int design_fab_shadow_start_color = 0x7f05006f;
    public static int design_fab_stroke_end_inner_color = 0x7f050070;
    public static int design_fab_stroke_end_outer_color = 0x7f050071;
    public static int design_fab_stroke_top_inner_color = 0x7f050072;
    public static int design_fab_stroke_top_outer_color = 0x7f050073;
    /**
     * design_icon_tint and design_snackbar_background_color close the design_ run at 0x74 and 0x75
     * because 'i' < 's' and both exceed 'f' from fab.
     */
    public static int design_icon_tint = 0x7f050074;
    public static int design_snackbar_background_color = 0x7f050075;
    /**
     * dim_ sorts after design_ because "di" > "de", and dismiss_ follows dim_ because "dis" >
     * "dim". That places dim_foreground_ at 0x76 through 0x79 and the two dismiss_icon_grey_
     * entries at 0x7a and 0x7b.
     */
    public static int dim_foreground_disabled_material_dark = 0x7f050076;
    public static int dim_foreground_disabled_material_light = 0x7f050077;
    public static int dim_foreground_material_dark = 0x7f050078;
    public static int dim_foreground_material_light = 0x7f050079;
    /**
     * dismiss_icon_grey_500 precedes dismiss_icon_grey_700 because '5' < '7'. Here the numeric and
     * character orders agree, unlike the palette tones further down.
     */
    public static int dismiss_icon_grey_500 = 0x7f05007a;
    public static int dismiss_icon_grey_700 = 0x7f05007b;
    /**
     * The error_color_, foreground_ and highlighted_text_ pairs each follow the dark-before-light
     * rule. They occupy 0x7c through 0x81 in first-letter order e < f < h.
     */
    public static int error_color_material_dark = 0x7f05007c;
    public static int error_color_material_light = 0x7f05007d;
    public static int foreground_material_dark = 0x7f05007e;
    public static int foreground_material_light = 0x7f05007f;
    public static int highlighted_text_material_dark = 0x7f050080;
    public static int highlighted_text_material_light = 0x7f050081;
    /**
     * light_gray_ is the second of the three text-color families. Its list, normal, settings and
     * title entries are 0x82 through 0x85, each exactly 0x5d above the black_ counterpart (0x25 +
     * 0x5d = 0x82).
     */
    public static int light_gray_list_text_color = 0x7f050082;
    public static int light_gray_normal_text_color = 0x7f050083;
    public static int light_gray_settings_text_color = 0x7f050084;
    public static int light_gray_title_text_color = 0x7f050085;
    /**
     * loader_default_color and loader_selected_color precede the loading_color_ pair because
     * "loade" < "loadi" ('e' < 'i'). So the four run 0x86, 0x87, 0x88, 0x89 rather than grouping
     * default with normal.
     */
    public static int loader_default_color = 0x7f050086;
    public static int loader_selected_color = 0x7f050087;
    public static int loading_color_normal = 0x7f050088;
    public static int loading_color_selected = 0x7f050089;
    /**
     * The m3_ run begins here at 0x8a and ends at 0x2ee, which is 613 consecutive entries. The
     * m3expressive_ entries all come later because '_' (0x5F) sorts below 'e' (0x65).
     */
    public static int m3_appbar_overlay_color = 0x7f05008a;
    public static int m3_assist_chip_icon_tint_color = 0x7f05008b;
    public static int m3_assist_chip_stroke_color = 0x7f05008c;
    public static int m3_bottom_sheet_drag_handle_color = 0x7f05008d;
    public static int m3_button_background_color_selector = 0x7f05008e;
    public static int m3_button_foreground_color_selector = 0x7f05008f;
    public static int m3_button_outline_color_selector = 0x7f050090;
    public static int m3_button_ripple_color = 0x7f050091;
    public static int m3_button_ripple_color_selector = 0x7f050092;
    /**
     * m3_calendar_ precedes m3_card_ because "cal" < "car". Within card_, foreground, ripple and
     * stroke order by 'f' < 'r' < 's'.
     */
    public static int m3_calendar_item_disabled_text = 0x7f050093;
    public static int m3_calendar_item_stroke_color = 0x7f050094;
    public static int m3_card_foreground_color = 0x7f050095;
    public static int m3_card_ripple_color = 0x7f050096;
    public static int m3_card_stroke_color = 0x7f050097;
    /**
     * m3_checkbox_ precedes m3_chip_ because "che" < "chi". The button_icon_tint entry precedes
     * button_tint because 'i' < 't' after the shared "button_".
     */
    public static int m3_checkbox_button_icon_tint = 0x7f050098;
    public static int m3_checkbox_button_tint = 0x7f050099;
    public static int m3_chip_assist_text_color = 0x7f05009a;
    public static int m3_chip_background_color = 0x7f05009b;
    public static int m3_chip_ripple_color = 0x7f05009c;
    public static int m3_chip_stroke_color = 0x7f05009d;
    public static int m3_chip_text_color = 0x7f05009e;
    public static int m3_control_highlight = 0x7f05009f;
    public static int m3_control_ripple_color_selector = 0x7f0500a0;
    /**
     * m3_dark_ entries precede m3_default_ because "da" < "de". m3_dynamic_ entries come after
     * both since "dy" > "de", so the three families of text colors are not interleaved.
     */
    public static int m3_dark_default_color_primary_text = 0x7f0500a1;
    public static int m3_dark_default_color_secondary_text = 0x7f0500a2;
    public static int m3_dark_highlighted_text = 0x7f0500a3;
    public static int m3_dark_hint_foreground = 0x7f0500a4;
    public static int m3_dark_primary_text_disable_only = 0x7f0500a5;
    public static int m3_default_color_primary_text = 0x7f0500a6;
    public static int m3_default_color_secondary_text = 0x7f0500a7;
    /**
     * The m3_dynamic_dark_ and m3_dynamic_ text entries use the same five suffixes in the same
     * order as m3_dark_ and m3_default_. For example, m3_dark_hint_foreground is 0xa4 and
     * m3_dynamic_dark_hint_foreground is 0xab, seven apart.
     */
    public static int m3_dynamic_dark_default_color_primary_text = 0x7f0500a8;
    public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0500a9;
    public static int m3_dynamic_dark_highlighted_text = 0x7f0500aa;
    public static int m3_dynamic_dark_hint_foreground = 0x7f0500ab;
    public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0500ac;
    public static int m3_dynamic_default_color_primary_text = 0x7f0500ad;
    public static int m3_dynamic_default_color_secondary_text = 0x7f0500ae;
    public static int m3_dynamic_highlighted_text = 0x7f0500af;
    public static int m3_dynamic_hint_foreground = 0x7f0500b0;
    public static int m3_dynamic_primary_text_disable_only = 0x7f0500b1;
    /**
     * m3_efab_ sorts before m3_elevated_ because "ef" < "el". m3_fab_efab_ follows because 'f' >
     * 'e', so efab colors appear in two separate places depending on the leading word.
     */
    public static int m3_efab_ripple_color_selector = 0x7f0500b2;
    public static int m3_elevated_chip_background_color = 0x7f0500b3;
    public static int m3_fab_efab_background_color_selector = 0x7f0500b4;
    public static int m3_fab_efab_foreground_color_selector = 0x7f0500b5;
    public static int m3_fab_ripple_color_selector = 0x7f0500b6;
    public static int m3_filled_icon_button_container_color_selector = 0x7f0500b7;
    /**
     * Both m3_floating_toolbar_vibrant_ entries sort after m3_filled_ because "fl" > "fi". Their
     * container_color_selector precedes text_color_selector after the shared "icon_button_"
     * because "c" < "t".
     */
    public static int m3_floating_toolbar_vibrant_icon_button_container_color_selector = 0x7f0500b8;
    public static int m3_floating_toolbar_vibrant_icon_button_text_color_selector = 0x7f0500b9;
    public static int m3_highlighted_text = 0x7f0500ba;
    public static int m3_hint_foreground = 0x7f0500bb;
    public static int m3_icon_button_icon_color_selector = 0x7f0500bc;
    public static int m3_list_highlight = 0x7f0500bd;
    /**
     * The eleven m3_list_item_ entries order by the part after the prefix: background, checkbox,
     * label, leading, overline, radio, ripple, supporting, switch, trailing_icon,
     * trailing_supporting. They run 0xbe through 0xc8.
     */
    public static int m3_list_item_background_color_selector = 0x7f0500be;
    public static int m3_list_item_checkbox_button_tint_selector = 0x7f0500bf;
    public static int m3_list_item_label_text_color_selector = 0x7f0500c0;
    public static int m3_list_item_leading_icon_color_selector = 0x7f0500c1;
    public static int m3_list_item_overline_color_selector = 0x7f0500c2;
    public static int m3_list_item_radio_button_tint_selector = 0x7f0500c3;
    public static int m3_list_item_ripple_color_selector = 0x7f0500c4;
    public static int m3_list_item_supporting_text_color_selector = 0x7f0500c5;
    public static int m3_list_item_switch_track_tint_selector = 0x7f0500c6;
    public static int m3_list_item_trailing_icon_color_selector = 0x7f0500c7;
    public static int m3_list_item_trailing_supporting_text_color_selector = 0x7f0500c8;
    /**
     * The m3_navigation_bar_ entries precede m3_navigation_item_, which precede
     * m3_navigation_rail_, by 'b' < 'i' < 'r'. The bar and rail groups mirror each other with
     * item_with_indicator icon and label tints before a ripple selector.
     */
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0500c9;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0500ca;
    public static int m3_navigation_bar_ripple_color_selector = 0x7f0500cb;
    public static int m3_navigation_item_background_color = 0x7f0500cc;
    public static int m3_navigation_item_icon_tint = 0x7f0500cd;
    public static int m3_navigation_item_ripple_color = 0x7f0500ce;
    public static int m3_navigation_item_text_color = 0x7f0500cf;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0500d0;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0500d1;
    public static int m3_navigation_rail_ripple_color_selector = 0x7f0500d2;
    public static int m3_popupmenu_overlay_color = 0x7f0500d3;
    public static int m3_primary_text_disable_only = 0x7f0500d4;
    /**
     * m3_radiobutton_ precedes m3_ref_palette_ because "ra" < "re". Every ref_palette entry
     * therefore starts at or after 0xd7, where m3_ref_palette_black sits first because 'b' before
     * 'l' beats "blue".
     */
    public static int m3_radiobutton_button_tint = 0x7f0500d5;
    public static int m3_radiobutton_ripple_tint = 0x7f0500d6;
    public static int m3_ref_palette_black = 0x7f0500d7;
    /**
     * Tone suffixes sort as text, not numbers: blue0, blue10, blue100, blue20 ... blue98. So
     * m3_ref_palette_blue100 at 0x7f0500da sits between blue10 (0xd9) and blue20 (0xdb). An
     * entry's offset cannot be computed from its tone value by arithmetic; only the sorted name
     * list gives it.
     */
    public static int m3_ref_palette_blue0 = 0x7f0500d8;
    public static int m3_ref_palette_blue10 = 0x7f0500d9;
    public static int m3_ref_palette_blue100 = 0x7f0500da;
    public static int m3_ref_palette_blue20 = 0x7f0500db;
    public static int m3_ref_palette_blue30 = 0x7f0500dc;
    public static int m3_ref_palette_blue40 = 0x7f0500dd;
    public static int m3_ref_palette_blue50 = 0x7f0500de;
    public static int m3_ref_palette_blue60 = 0x7f0500df;
    public static int m3_ref_palette_blue70 = 0x7f0500e0;
    public static int m3_ref_palette_blue80 = 0x7f0500e1;
    public static int m3_ref_palette_blue90 = 0x7f0500e2;
    public static int m3_ref_palette_blue95 = 0x7f0500e3;
    public static int m3_ref_palette_blue98 = 0x7f0500e4;
    /**
     * blue_variant0 follows blue98 because '9' (0x39) sorts below '_' (0x5F). The plain blue tones
     * thus occupy 0xd8 through 0xe4 and the variant tones 0xe5 through 0xf1, thirteen each.
     */
    public static int m3_ref_palette_blue_variant0 = 0x7f0500e5;
    public static int m3_ref_palette_blue_variant10 = 0x7f0500e6;
    public static int m3_ref_palette_blue_variant100 = 0x7f0500e7;
    public static int m3_ref_palette_blue_variant20 = 0x7f0500e8;
    public static int m3_ref_palette_blue_variant30 = 0x7f0500e9;
    public static int m3_ref_palette_blue_variant40 = 0x7f0500ea;
    public static int m3_ref_palette_blue_variant50 = 0x7f0500eb;
    public static int m3_ref_palette_blue_variant60 = 0x7f0500ec;
    public static int m3_ref_palette_blue_variant70 = 0x7f0500ed;
    public static int m3_ref_palette_blue_variant80 = 0x7f0500ee;
    public static int m3_ref_palette_blue_variant90 = 0x7f0500ef;
    public static int m3_ref_palette_blue_variant95 = 0x7f0500f0;
    public static int m3_ref_palette_blue_variant98 = 0x7f0500f1;
    public static int m3_ref_palette_cyan0 = 0x7f0500f2;
    public static int m3_ref_palette_cyan10 = 0x7f0500f3;
    public static int m3_ref_palette_cyan100 = 0x7f0500f4;
    public static int m3_ref_palette_cyan20 = 0x7f0500f5;
    public static int m3_ref_palette_cyan30 = 0x7f0500f6;
    public static int m3_ref_palette_cyan40 = 0x7f0500f7;
    public static int m3_ref_palette_cyan50 = 0x7f0500f8;
    public static int m3_ref_palette_cyan60 = 0x7f0500f9;
    public static int m3_ref_palette_cyan70 = 0x7f0500fa;
    public static int m3_ref_palette_cyan80 = 0x7f0500fb;
    public static int m3_ref_palette_cyan90 = 0x7f0500fc;
    public static int m3_ref_palette_cyan95 = 0x7f0500fd;
    public static int m3_ref_palette_cyan98 = 0x7f0500fe;
    /**
     * The dynamic_neutral tones interleave one- and two-digit values by character order: ...
     * neutral30, neutral4, neutral40, neutral50, neutral6, neutral60 .... neutral4 (0x108) follows
     * neutral30 because '3' < '4', and neutral40 follows neutral4 as its extension.
     */
    public static int m3_ref_palette_dynamic_neutral0 = 0x7f0500ff;
    public static int m3_ref_palette_dynamic_neutral10 = 0x7f050100;
    public static int m3_ref_palette_dynamic_neutral100 = 0x7f050101;
    public static int m3_ref_palette_dynamic_neutral12 = 0x7f050102;
    public static int m3_ref_palette_dynamic_neutral17 = 0x7f050103;
    public static int m3_ref_palette_dynamic_neutral20 = 0x7f050104;
    public static int m3_ref_palette_dynamic_neutral22 = 0x7f050105;
    public static int m3_ref_palette_dynamic_neutral24 = 0x7f050106;
    public static int m3_ref_palette_dynamic_neutral30 = 0x7f050107;
    public static int m3_ref_palette_dynamic_neutral4 = 0x7f050108;
    public static int m3_ref_palette_dynamic_neutral40 = 0x7f050109;
    public static int m3_ref_palette_dynamic_neutral50 = 0x7f05010a;
    public static int m3_ref_palette_dynamic_neutral6 = 0x7f05010b;
    public static int m3_ref_palette_dynamic_neutral60 = 0x7f05010c;
    public static int m3_ref_palette_dynamic_neutral70 = 0x7f05010d;
    public static int m3_ref_palette_dynamic_neutral80 = 0x7f05010e;
    public static int m3_ref_palette_dynamic_neutral87 = 0x7f05010f;
    public static int m3_ref_palette_dynamic_neutral90 = 0x7f050110;
    public static int m3_ref_palette_dynamic_neutral92 = 0x7f050111;
    public static int m3_ref_palette_dynamic_neutral94 = 0x7f050112;
    public static int m3_ref_palette_dynamic_neutral95 = 0x7f050113;
    public static int m3_ref_palette_dynamic_neutral96 = 0x7f050114;
    public static int m3_ref_palette_dynamic_neutral98 = 0x7f050115;
    public static int m3_ref_palette_dynamic_neutral99 = 0x7f050116;
    /**
     * dynamic_neutral_variant mirrors the 24 dynamic_neutral tones in the same order. Each variant
     * entry is 24 (0x18) above its plain twin, for example neutral87 at 0x10f and
     * neutral_variant87 at 0x127.
     */
    public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f050117;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f050118;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f050119;
    public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f05011a;
    public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f05011b;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f05011c;
    public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f05011d;
    public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f05011e;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f05011f;
    public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f050120;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f050121;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f050122;
    public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f050123;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f050124;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f050125;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f050126;
    public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f050127;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f050128;
    public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f050129;
    public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f05012a;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f05012b;
    public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f05012c;
    public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f05012d;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f05012e;
    /**
     * The dynamic_primary, dynamic_secondary and dynamic_tertiary groups each hold 14 tones: 0,
     * 10, 100, 20 through 90, 95, 98 and 99. They have no 4, 6, 12 or similar tones, so their
     * strides are 14: primary40 0x134, secondary40 0x142, tertiary40 0x150.
     */
    public static int m3_ref_palette_dynamic_primary0 = 0x7f05012f;
    public static int m3_ref_palette_dynamic_primary10 = 0x7f050130;
    public static int m3_ref_palette_dynamic_primary100 = 0x7f050131;
    public static int m3_ref_palette_dynamic_primary20 = 0x7f050132;
    public static int m3_ref_palette_dynamic_primary30 = 0x7f050133;
    public static int m3_ref_palette_dynamic_primary40 = 0x7f050134;
    public static int m3_ref_palette_dynamic_primary50 = 0x7f050135;
    public static int m3_ref_palette_dynamic_primary60 = 0x7f050136;
    public static int m3_ref_palette_dynamic_primary70 = 0x7f050137;
    public static int m3_ref_palette_dynamic_primary80 = 0x7f050138;
    public static int m3_ref_palette_dynamic_primary90 = 0x7f050139;
    public static int m3_ref_palette_dynamic_primary95 = 0x7f05013a;
    public static int m3_ref_palette_dynamic_primary98 = 0x7f05013b;
    public static int m3_ref_palette_dynamic_primary99 = 0x7f05013c;
    public static int m3_ref_palette_dynamic_secondary0 = 0x7f05013d;
    public static int m3_ref_palette_dynamic_secondary10 = 0x7f05013e;
    public static int m3_ref_palette_dynamic_secondary100 = 0x7f05013f;
    public static int m3_ref_palette_dynamic_secondary20 = 0x7f050140;
    public static int m3_ref_palette_dynamic_secondary30 = 0x7f050141;
    public static int m3_ref_palette_dynamic_secondary40 = 0x7f050142;
    public static int m3_ref_palette_dynamic_secondary50 = 0x7f050143;
    public static int m3_ref_palette_dynamic_secondary60 = 0x7f050144;
    public static int m3_ref_palette_dynamic_secondary70 = 0x7f050145;
    public static int m3_ref_palette_dynamic_secondary80 = 0x7f050146;
    public static int m3_ref_palette_dynamic_secondary90 = 0x7f050147;
    public static int m3_ref_palette_dynamic_secondary95 = 0x7f050148;
    public static int m3_ref_palette_dynamic_secondary98 = 0x7f050149;
    public static int m3_ref_palette_dynamic_secondary99 = 0x7f05014a;
    public static int m3_ref_palette_dynamic_tertiary0 = 0x7f05014b;
    public static int m3_ref_palette_dynamic_tertiary10 = 0x7f05014c;
    public static int m3_ref_palette_dynamic_tertiary100 = 0x7f05014d;
    public static int m3_ref_palette_dynamic_tertiary20 = 0x7f05014e;
    public static int m3_ref_palette_dynamic_tertiary30 = 0x7f05014f;
    public static int m3_ref_palette_dynamic_tertiary40 = 0x7f050150;
    public static int m3_ref_palette_dynamic_tertiary50 = 0x7f050151;
    public static int m3_ref_palette_dynamic_tertiary60 = 0x7f050152;
    public static int m3_ref_palette_dynamic_tertiary70 = 0x7f050153;
    public static int m3_ref_palette_dynamic_tertiary80 = 0x7f050154;
    public static int m3_ref_palette_dynamic_tertiary90 = 0x7f050155;
    public static int m3_ref_palette_dynamic_tertiary95 = 0x7f050156;
    public static int m3_ref_palette_dynamic_tertiary98 = 0x7f050157;
    public static int m3_ref_palette_dynamic_tertiary99 = 0x7f050158;
    /**
     * The error tone group sorts after dynamic_ because "e" > "d". It has the same 14 tones as the
     * dynamic groups, from 0x159 to 0x166.
     */
    public static int m3_ref_palette_error0 = 0x7f050159;
    public static int m3_ref_palette_error10 = 0x7f05015a;
    public static int m3_ref_palette_error100 = 0x7f05015b;
    public static int m3_ref_palette_error20 = 0x7f05015c;
    public static int m3_ref_palette_error30 = 0x7f05015d;
    public static int m3_ref_palette_error40 = 0x7f05015e;
    public static int m3_ref_palette_error50 = 0x7f05015f;
    public static int m3_ref_palette_error60 = 0x7f050160;
    public static int m3_ref_palette_error70 = 0x7f050161;
    public static int m3_ref_palette_error80 = 0x7f050162;
    public static int m3_ref_palette_error90 = 0x7f050163;
    public static int m3_ref_palette_error95 = 0x7f050164;
    public static int m3_ref_palette_error98 = 0x7f050165;
    public static int m3_ref_palette_error99 = 0x7f050166;
    /**
     * green and grey each carry 13 tones ending at 98 with no 99. grey_variant follows grey98 by
     * the same '9' < '_' rule that separated blue from blue_variant.
     */
    public static int m3_ref_palette_green0 = 0x7f050167;
    public static int m3_ref_palette_green10 = 0x7f050168;
    public static int m3_ref_palette_green100 = 0x7f050169;
    public static int m3_ref_palette_green20 = 0x7f05016a;
    public static int m3_ref_palette_green30 = 0x7f05016b;
    public static int m3_ref_palette_green40 = 0x7f05016c;
    public static int m3_ref_palette_green50 = 0x7f05016d;
    public static int m3_ref_palette_green60 = 0x7f05016e;
    public static int m3_ref_palette_green70 = 0x7f05016f;
    public static int m3_ref_palette_green80 = 0x7f050170;
    public static int m3_ref_palette_green90 = 0x7f050171;
    public static int m3_ref_palette_green95 = 0x7f050172;
    public static int m3_ref_palette_green98 = 0x7f050173;
    public static int m3_ref_palette_grey0 = 0x7f050174;
    public static int m3_ref_palette_grey10 = 0x7f050175;
    public static int m3_ref_palette_grey100 = 0x7f050176;
    public static int m3_ref_palette_grey20 = 0x7f050177;
    public static int m3_ref_palette_grey30 = 0x7f050178;
    public static int m3_ref_palette_grey40 = 0x7f050179;
    public static int m3_ref_palette_grey50 = 0x7f05017a;
    public static int m3_ref_palette_grey60 = 0x7f05017b;
    public static int m3_ref_palette_grey70 = 0x7f05017c;
    public static int m3_ref_palette_grey80 = 0x7f05017d;
    public static int m3_ref_palette_grey90 = 0x7f05017e;
    public static int m3_ref_palette_grey95 = 0x7f05017f;
    public static int m3_ref_palette_grey98 = 0x7f050180;
    public static int m3_ref_palette_grey_variant0 = 0x7f050181;
    public static int m3_ref_palette_grey_variant10 = 0x7f050182;
    public static int m3_ref_palette_grey_variant100 = 0x7f050183;
    public static int m3_ref_palette_grey_variant20 = 0x7f050184;
    public static int m3_ref_palette_grey_variant30 = 0x7f050185;
    public static int m3_ref_palette_grey_variant40 = 0x7f050186;
    public static int m3_ref_palette_grey_variant50 = 0x7f050187;
    public static int m3_ref_palette_grey_variant60 = 0x7f050188;
    public static int m3_ref_palette_grey_variant70 = 0x7f050189;
    public static int m3_ref_palette_grey_variant80 = 0x7f05018a;
    public static int m3_ref_palette_grey_variant90 = 0x7f05018b;
    public static int m3_ref_palette_grey_variant95 = 0x7f05018c;
    public static int m3_ref_palette_grey_variant98 = 0x7f05018d;
    /**
     * The non-dynamic neutral group repeats the 24-tone set of dynamic_neutral at 0x18e through
     * 0x1a5. neutral_variant has only 14 tones, so the two neutral groups are not offset-aligned
     * the way the dynamic pair is.
     */
    public static int m3_ref_palette_neutral0 = 0x7f05018e;
    public static int m3_ref_palette_neutral10 = 0x7f05018f;
    public static int m3_ref_palette_neutral100 = 0x7f050190;
    public static int m3_ref_palette_neutral12 = 0x7f050191;
    public static int m3_ref_palette_neutral17 = 0x7f050192;
    public static int m3_ref_palette_neutral20 = 0x7f050193;
    public static int m3_ref_palette_neutral22 = 0x7f050194;
    public static int m3_ref_palette_neutral24 = 0x7f050195;
    public static int m3_ref_palette_neutral30 = 0x7f050196;
    public static int m3_ref_palette_neutral4 = 0x7f050197;
    public static int m3_ref_palette_neutral40 = 0x7f050198;
    public static int m3_ref_palette_neutral50 = 0x7f050199;
    public static int m3_ref_palette_neutral6 = 0x7f05019a;
    public static int m3_ref_palette_neutral60 = 0x7f05019b;
    public static int m3_ref_palette_neutral70 = 0x7f05019c;
    public static int m3_ref_palette_neutral80 = 0x7f05019d;
    public static int m3_ref_palette_neutral87 = 0x7f05019e;
    public static int m3_ref_palette_neutral90 = 0x7f05019f;
    public static int m3_ref_palette_neutral92 = 0x7f0501a0;
    public static int m3_ref_palette_neutral94 = 0x7f0501a1;
    public static int m3_ref_palette_neutral95 = 0x7f0501a2;
    public static int m3_ref_palette_neutral96 = 0x7f0501a3;
    public static int m3_ref_palette_neutral98 = 0x7f0501a4;
    public static int m3_ref_palette_neutral99 = 0x7f0501a5;
    public static int m3_ref_palette_neutral_variant0 = 0x7f0501a6;
    public static int m3_ref_palette_neutral_variant10 = 0x7f0501a7;
    public static int m3_ref_palette_neutral_variant100 = 0x7f0501a8;
    public static int m3_ref_palette_neutral_variant20 = 0x7f0501a9;
    public static int m3_ref_palette_neutral_variant30 = 0x7f0501aa;
    public static int m3_ref_palette_neutral_variant40 = 0x7f0501ab;
    public static int m3_ref_palette_neutral_variant50 = 0x7f0501ac;
    public static int m3_ref_palette_neutral_variant60 = 0x7f0501ad;
    public static int m3_ref_palette_neutral_variant70 = 0x7f0501ae;
    public static int m3_ref_palette_neutral_variant80 = 0x7f0501af;
    public static int m3_ref_palette_neutral_variant90 = 0x7f0501b0;
    public static int m3_ref_palette_neutral_variant95 = 0x7f0501b1;
    public static int m3_ref_palette_neutral_variant98 = 0x7f0501b2;
    public static int m3_ref_palette_neutral_variant99 = 0x7f0501b3;
    /**
     * orange, pink and purple each have 13 tones ending at 98. primary sits between pink and
     * purple because "pri" falls between "pin" and "pur", and it has 14 tones including 99.
     */
    public static int m3_ref_palette_orange0 = 0x7f0501b4;
    public static int m3_ref_palette_orange10 = 0x7f0501b5;
    public static int m3_ref_palette_orange100 = 0x7f0501b6;
    public static int m3_ref_palette_orange20 = 0x7f0501b7;
    public static int m3_ref_palette_orange30 = 0x7f0501b8;
    public static int m3_ref_palette_orange40 = 0x7f0501b9;
    public static int m3_ref_palette_orange50 = 0x7f0501ba;
    public static int m3_ref_palette_orange60 = 0x7f0501bb;
    public static int m3_ref_palette_orange70 = 0x7f0501bc;
    public static int m3_ref_palette_orange80 = 0x7f0501bd;
    public static int m3_ref_palette_orange90 = 0x7f0501be;
    public static int m3_ref_palette_orange95 = 0x7f0501bf;
    public static int m3_ref_palette_orange98 = 0x7f0501c0;
    public static int m3_ref_palette_pink0 = 0x7f0501c1;
    public static int m3_ref_palette_pink10 = 0x7f0501c2;
    public static int m3_ref_palette_pink100 = 0x7f0501c3;
    public static int m3_ref_palette_pink20 = 0x7f0501c4;
    public static int m3_ref_palette_pink30 = 0x7f0501c5;
    public static int m3_ref_palette_pink40 = 0x7f0501c6;
    public static int m3_ref_palette_pink50 = 0x7f0501c7;
    public static int m3_ref_palette_pink60 = 0x7f0501c8;
    public static int m3_ref_palette_pink70 = 0x7f0501c9;
    public static int m3_ref_palette_pink80 = 0x7f0501ca;
    public static int m3_ref_palette_pink90 = 0x7f0501cb;
    public static int m3_ref_palette_pink95 = 0x7f0501cc;
    public static int m3_ref_palette_pink98 = 0x7f0501cd;
    public static int m3_ref_palette_primary0 = 0x7f0501ce;
    public static int m3_ref_palette_primary10 = 0x7f0501cf;
    public static int m3_ref_palette_primary100 = 0x7f0501d0;
    public static int m3_ref_palette_primary20 = 0x7f0501d1;
    public static int m3_ref_palette_primary30 = 0x7f0501d2;
    public static int m3_ref_palette_primary40 = 0x7f0501d3;
    public static int m3_ref_palette_primary50 = 0x7f0501d4;
    public static int m3_ref_palette_primary60 = 0x7f0501d5;
    public static int m3_ref_palette_primary70 = 0x7f0501d6;
    public static int m3_ref_palette_primary80 = 0x7f0501d7;
    public static int m3_ref_palette_primary90 = 0x7f0501d8;
    public static int m3_ref_palette_primary95 = 0x7f0501d9;
    public static int m3_ref_palette_primary98 = 0x7f0501da;
    public static int m3_ref_palette_primary99 = 0x7f0501db;
    public static int m3_ref_palette_purple0 = 0x7f0501dc;
    public static int m3_ref_palette_purple10 = 0x7f0501dd;
    public static int m3_ref_palette_purple100 = 0x7f0501de;
    public static int m3_ref_palette_purple20 = 0x7f0501df;
    public static int m3_ref_palette_purple30 = 0x7f0501e0;
    public static int m3_ref_palette_purple40 = 0x7f0501e1;
    public static int m3_ref_palette_purple50 = 0x7f0501e2;
    public static int m3_ref_palette_purple60 = 0x7f0501e3;
    public static int m3_ref_palette_purple70 = 0x7f0501e4;
    public static int m3_ref_palette_purple80 = 0x7f0501e5;
    public static int m3_ref_palette_purple90 = 0x7f0501e6;
    public static int m3_ref_palette_purple95 = 0x7f0501e7;
    public static int m3_ref_palette_purple98 = 0x7f0501e8;
    /**
     * red and its tones follow purple because 'r' > 'p'. secondary and tertiary follow in turn,
     * secondary with 14 tones from 0x1f6 and tertiary with 14 from 0x204.
     */
    public static int m3_ref_palette_red0 = 0x7f0501e9;
    public static int m3_ref_palette_red10 = 0x7f0501ea;
    public static int m3_ref_palette_red100 = 0x7f0501eb;
    public static int m3_ref_palette_red20 = 0x7f0501ec;
    public static int m3_ref_palette_red30 = 0x7f0501ed;
    public static int m3_ref_palette_red40 = 0x7f0501ee;
    public static int m3_ref_palette_red50 = 0x7f0501ef;
    public static int m3_ref_palette_red60 = 0x7f0501f0;
    public static int m3_ref_palette_red70 = 0x7f0501f1;
    public static int m3_ref_palette_red80 = 0x7f0501f2;
    public static int m3_ref_palette_red90 = 0x7f0501f3;
    public static int m3_ref_palette_red95 = 0x7f0501f4;
    public static int m3_ref_palette_red98 = 0x7f0501f5;
    public static int m3_ref_palette_secondary0 = 0x7f0501f6;
    public static int m3_ref_palette_secondary10 = 0x7f0501f7;
    public static int m3_ref_palette_secondary100 = 0x7f0501f8;
    public static int m3_ref_palette_secondary20 = 0x7f0501f9;
    public static int m3_ref_palette_secondary30 = 0x7f0501fa;
    public static int m3_ref_palette_secondary40 = 0x7f0501fb;
    public static int m3_ref_palette_secondary50 = 0x7f0501fc;
    public static int m3_ref_palette_secondary60 = 0x7f0501fd;
    public static int m3_ref_palette_secondary70 = 0x7f0501fe;
    public static int m3_ref_palette_secondary80 = 0x7f0501ff;
    public static int m3_ref_palette_secondary90 = 0x7f050200;
    public static int m3_ref_palette_secondary95 = 0x7f050201;
    public static int m3_ref_palette_secondary98 = 0x7f050202;
    public static int m3_ref_palette_secondary99 = 0x7f050203;
    public static int m3_ref_palette_tertiary0 = 0x7f050204;
    public static int m3_ref_palette_tertiary10 = 0x7f050205;
    public static int m3_ref_palette_tertiary100 = 0x7f050206;
    public static int m3_ref_palette_tertiary20 = 0x7f050207;
    public static int m3_ref_palette_tertiary30 = 0x7f050208;
    public static int m3_ref_palette_tertiary40 = 0x7f050209;
    public static int m3_ref_palette_tertiary50 = 0x7f05020a;
    public static int m3_ref_palette_tertiary60 = 0x7f05020b;
    public static int m3_ref_palette_tertiary70 = 0x7f05020c;
    public static int m3_ref_palette_tertiary80 = 0x7f05020d;
    public static int m3_ref_palette_tertiary90 = 0x7f05020e;
    public static int m3_ref_palette_tertiary95 = 0x7f05020f;
    public static int m3_ref_palette_tertiary98 = 0x7f050210;
    public static int m3_ref_palette_tertiary99 = 0x7f050211;
    /**
     * m3_ref_palette_white at 0x212 sits between tertiary99 and yellow0 because 't' < 'w' < 'y'.
     * Like black, it carries no tone suffix.
     */
    public static int m3_ref_palette_white = 0x7f050212;
    public static int m3_ref_palette_yellow0 = 0x7f050213;
    public static int m3_ref_palette_yellow10 = 0x7f050214;
    public static int m3_ref_palette_yellow100 = 0x7f050215;
    public static int m3_ref_palette_yellow20 = 0x7f050216;
    public static int m3_ref_palette_yellow30 = 0x7f050217;
    public static int m3_ref_palette_yellow40 = 0x7f050218;
    public static int m3_ref_palette_yellow50 = 0x7f050219;
    public static int m3_ref_palette_yellow60 = 0x7f05021a;
    public static int m3_ref_palette_yellow70 = 0x7f05021b;
    public static int m3_ref_palette_yellow80 = 0x7f05021c;
    public static int m3_ref_palette_yellow90 = 0x7f05021d;
    public static int m3_ref_palette_yellow95 = 0x7f05021e;
    public static int m3_ref_palette_yellow98 = 0x7f05021f;
    /**
     * m3_segmented_ and m3_selection_ follow every ref_palette entry because 's' > 'r', and "seg"
     * < "sel" orders the two. m3_simple_ follows because "si" > "se".
     */
    public static int m3_segmented_list_item_background_color_selector = 0x7f050220;
    public static int m3_selection_control_ripple_color_selector = 0x7f050221;
    public static int m3_simple_item_ripple_color = 0x7f050222;
    /**
     * Each slider color with a _legacy form appears with the plain name first, by the prefix rule,
     * for example active_track_color at 0x224 then active_track_color_legacy at 0x225.
     * halo_color_legacy has no plain sibling in this table.
     */
    public static int m3_slider_active_tick_marks_color = 0x7f050223;
    public static int m3_slider_active_track_color = 0x7f050224;
    public static int m3_slider_active_track_color_legacy = 0x7f050225;
    public static int m3_slider_halo_color_legacy = 0x7f050226;
    public static int m3_slider_inactive_tick_marks_color = 0x7f050227;
    public static int m3_slider_inactive_track_color = 0x7f050228;
    public static int m3_slider_inactive_track_color_legacy = 0x7f050229;
    public static int m3_slider_thumb_color = 0x7f05022a;
    public static int m3_slider_thumb_color_legacy = 0x7f05022b;
    /**
     * m3_standard_toolbar_ entries sort after m3_slider_ because "st" > "sl". The four selectors
     * order button_text before icon_button_, and within icon_button_ container < icon < ripple.
     */
    public static int m3_standard_toolbar_button_text_color_selector = 0x7f05022c;
    public static int m3_standard_toolbar_icon_button_container_color_selector = 0x7f05022d;
    public static int m3_standard_toolbar_icon_button_icon_color_selector = 0x7f05022e;
    public static int m3_standard_toolbar_icon_button_ripple_color_selector = 0x7f05022f;
    public static int m3_switch_thumb_tint = 0x7f050230;
    public static int m3_switch_track_tint = 0x7f050231;
    /**
     * m3_sys_color_dark_, dynamic_dark_, dynamic_light_ and light_ each hold 34 entries with
     * identical suffix order, so one suffix has the same offset in every block. For example,
     * _primary is 0x13 into each: 0x245 - 0x232, 0x267 - 0x254, 0x289 - 0x276 and 0x2b7 - 0x2a4
     * all equal 0x13.
     */
    public static int m3_sys_color_dark_background = 0x7f050232;
    public static int m3_sys_color_dark_error = 0x7f050233;
    public static int m3_sys_color_dark_error_container = 0x7f050234;
    public static int m3_sys_color_dark_inverse_on_surface = 0x7f050235;
    public static int m3_sys_color_dark_inverse_primary = 0x7f050236;
    public static int m3_sys_color_dark_inverse_surface = 0x7f050237;
    public static int m3_sys_color_dark_on_background = 0x7f050238;
    public static int m3_sys_color_dark_on_error = 0x7f050239;
    public static int m3_sys_color_dark_on_error_container = 0x7f05023a;
    public static int m3_sys_color_dark_on_primary = 0x7f05023b;
    public static int m3_sys_color_dark_on_primary_container = 0x7f05023c;
    public static int m3_sys_color_dark_on_secondary = 0x7f05023d;
    public static int m3_sys_color_dark_on_secondary_container = 0x7f05023e;
    public static int m3_sys_color_dark_on_surface = 0x7f05023f;
    public static int m3_sys_color_dark_on_surface_variant = 0x7f050240;
    public static int m3_sys_color_dark_on_tertiary = 0x7f050241;
    public static int m3_sys_color_dark_on_tertiary_container = 0x7f050242;
    public static int m3_sys_color_dark_outline = 0x7f050243;
    public static int m3_sys_color_dark_outline_variant = 0x7f050244;
    public static int m3_sys_color_dark_primary = 0x7f050245;
    public static int m3_sys_color_dark_primary_container = 0x7f050246;
    public static int m3_sys_color_dark_secondary = 0x7f050247;
    public static int m3_sys_color_dark_secondary_container = 0x7f050248;
    public static int m3_sys_color_dark_surface = 0x7f050249;
    public static int m3_sys_color_dark_surface_bright = 0x7f05024a;
    public static int m3_sys_color_dark_surface_container = 0x7f05024b;
    public static int m3_sys_color_dark_surface_container_high = 0x7f05024c;
    public static int m3_sys_color_dark_surface_container_highest = 0x7f05024d;
    public static int m3_sys_color_dark_surface_container_low = 0x7f05024e;
    public static int m3_sys_color_dark_surface_container_lowest = 0x7f05024f;
    public static int m3_sys_color_dark_surface_dim = 0x7f050250;
    public static int m3_sys_color_dark_surface_variant = 0x7f050251;
    public static int m3_sys_color_dark_tertiary = 0x7f050252;
    public static int m3_sys_color_dark_tertiary_container = 0x7f050253;
    public static int m3_sys_color_dynamic_dark_background = 0x7f050254;
    public static int m3_sys_color_dynamic_dark_error = 0x7f050255;
    public static int m3_sys_color_dynamic_dark_error_container = 0x7f050256;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f050257;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f050258;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f050259;
    public static int m3_sys_color_dynamic_dark_on_background = 0x7f05025a;
    public static int m3_sys_color_dynamic_dark_on_error = 0x7f05025b;
    public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f05025c;
    public static int m3_sys_color_dynamic_dark_on_primary = 0x7f05025d;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f05025e;
    public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f05025f;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f050260;
    public static int m3_sys_color_dynamic_dark_on_surface = 0x7f050261;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f050262;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f050263;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f050264;
    public static int m3_sys_color_dynamic_dark_outline = 0x7f050265;
    public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f050266;
    public static int m3_sys_color_dynamic_dark_primary = 0x7f050267;
    public static int m3_sys_color_dynamic_dark_primary_container = 0x7f050268;
    public static int m3_sys_color_dynamic_dark_secondary = 0x7f050269;
    public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f05026a;
    public static int m3_sys_color_dynamic_dark_surface = 0x7f05026b;
    public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f05026c;
    public static int m3_sys_color_dynamic_dark_surface_container = 0x7f05026d;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f05026e;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f05026f;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f050270;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f050271;
    public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f050272;
    public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f050273;
    public static int m3_sys_color_dynamic_dark_tertiary = 0x7f050274;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f050275;
    public static int m3_sys_color_dynamic_light_background = 0x7f050276;
    public static int m3_sys_color_dynamic_light_error = 0x7f050277;
    public static int m3_sys_color_dynamic_light_error_container = 0x7f050278;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f050279;
    public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f05027a;
    public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f05027b;
    public static int m3_sys_color_dynamic_light_on_background = 0x7f05027c;
    public static int m3_sys_color_dynamic_light_on_error = 0x7f05027d;
    public static int m3_sys_color_dynamic_light_on_error_container = 0x7f05027e;
    public static int m3_sys_color_dynamic_light_on_primary = 0x7f05027f;
    public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f050280;
    public static int m3_sys_color_dynamic_light_on_secondary = 0x7f050281;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f050282;
    public static int m3_sys_color_dynamic_light_on_surface = 0x7f050283;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f050284;
    public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f050285;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f050286;
    public static int m3_sys_color_dynamic_light_outline = 0x7f050287;
    public static int m3_sys_color_dynamic_light_outline_variant = 0x7f050288;
    public static int m3_sys_color_dynamic_light_primary = 0x7f050289;
    public static int m3_sys_color_dynamic_light_primary_container = 0x7f05028a;
    public static int m3_sys_color_dynamic_light_secondary = 0x7f05028b;
    public static int m3_sys_color_dynamic_light_secondary_container = 0x7f05028c;
    public static int m3_sys_color_dynamic_light_surface = 0x7f05028d;
    public static int m3_sys_color_dynamic_light_surface_bright = 0x7f05028e;
    public static int m3_sys_color_dynamic_light_surface_container = 0x7f05028f;
    public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f050290;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f050291;
    public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f050292;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f050293;
    public static int m3_sys_color_dynamic_light_surface_dim = 0x7f050294;
    public static int m3_sys_color_dynamic_light_surface_variant = 0x7f050295;
    public static int m3_sys_color_dynamic_light_tertiary = 0x7f050296;
    public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f050297;
    /**
     * The twelve m3_sys_color_dynamic_ fixed entries sort after dynamic_light_ because "o" and "p"
     * follow "l". They occupy 0x298 through 0x2a3, between the dynamic light block and the plain
     * light block at 0x2a4.
     */
    public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f050298;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f050299;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f05029a;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f05029b;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f05029c;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f05029d;
    public static int m3_sys_color_dynamic_primary_fixed = 0x7f05029e;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f05029f;
    public static int m3_sys_color_dynamic_secondary_fixed = 0x7f0502a0;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f0502a1;
    public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f0502a2;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f0502a3;
    public static int m3_sys_color_light_background = 0x7f0502a4;
    public static int m3_sys_color_light_error = 0x7f0502a5;
    public static int m3_sys_color_light_error_container = 0x7f0502a6;
    public static int m3_sys_color_light_inverse_on_surface = 0x7f0502a7;
    public static int m3_sys_color_light_inverse_primary = 0x7f0502a8;
    public static int m3_sys_color_light_inverse_surface = 0x7f0502a9;
    public static int m3_sys_color_light_on_background = 0x7f0502aa;
    public static int m3_sys_color_light_on_error = 0x7f0502ab;
    public static int m3_sys_color_light_on_error_container = 0x7f0502ac;
    public static int m3_sys_color_light_on_primary = 0x7f0502ad;
    public static int m3_sys_color_light_on_primary_container = 0x7f0502ae;
    public static int m3_sys_color_light_on_secondary = 0x7f0502af;
    public static int m3_sys_color_light_on_secondary_container = 0x7f0502b0;
    public static int m3_sys_color_light_on_surface = 0x7f0502b1;
    public static int m3_sys_color_light_on_surface_variant = 0x7f0502b2;
    public static int m3_sys_color_light_on_tertiary = 0x7f0502b3;
    public static int m3_sys_color_light_on_tertiary_container = 0x7f0502b4;
    public static int m3_sys_color_light_outline = 0x7f0502b5;
    public static int m3_sys_color_light_outline_variant = 0x7f0502b6;
    public static int m3_sys_color_light_primary = 0x7f0502b7;
    public static int m3_sys_color_light_primary_container = 0x7f0502b8;
    public static int m3_sys_color_light_secondary = 0x7f0502b9;
    public static int m3_sys_color_light_secondary_container = 0x7f0502ba;
    public static int m3_sys_color_light_surface = 0x7f0502bb;
    public static int m3_sys_color_light_surface_bright = 0x7f0502bc;
    public static int m3_sys_color_light_surface_container = 0x7f0502bd;
    public static int m3_sys_color_light_surface_container_high = 0x7f0502be;
    public static int m3_sys_color_light_surface_container_highest = 0x7f0502bf;
    public static int m3_sys_color_light_surface_container_low = 0x7f0502c0;
    public static int m3_sys_color_light_surface_container_lowest = 0x7f0502c1;
    public static int m3_sys_color_light_surface_dim = 0x7f0502c2;
    public static int m3_sys_color_light_surface_variant = 0x7f0502c3;
    public static int m3_sys_color_light_tertiary = 0x7f0502c4;
    public static int m3_sys_color_light_tertiary_container = 0x7f0502c5;
    /**
     * The plain m3_sys_color_ fixed entries mirror the twelve dynamic ones in the same order,
     * 0x2c6 through 0x2d1. They sort after the light block because "on" > "li". A suffix maps
     * across by adding 0x2e, as in on_primary_fixed 0x298 and 0x2c6.
     */
    public static int m3_sys_color_on_primary_fixed = 0x7f0502c6;
    public static int m3_sys_color_on_primary_fixed_variant = 0x7f0502c7;
    public static int m3_sys_color_on_secondary_fixed = 0x7f0502c8;
    public static int m3_sys_color_on_secondary_fixed_variant = 0x7f0502c9;
    public static int m3_sys_color_on_tertiary_fixed = 0x7f0502ca;
    public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f0502cb;
    public static int m3_sys_color_primary_fixed = 0x7f0502cc;
    public static int m3_sys_color_primary_fixed_dim = 0x7f0502cd;
    public static int m3_sys_color_secondary_fixed = 0x7f0502ce;
    public static int m3_sys_color_secondary_fixed_dim = 0x7f0502cf;
    public static int m3_sys_color_tertiary_fixed = 0x7f0502d0;
    public static int m3_sys_color_tertiary_fixed_dim = 0x7f0502d1;
    /**
     * The m3_tabs_ entries pair each base name with a _secondary form placed directly after it by
     * the prefix rule: icon_color 0x2d2 and 0x2d3, ripple_color 0x2d4 and 0x2d5, text_color 0x2d6
     * and 0x2d7.
     */
    public static int m3_tabs_icon_color = 0x7f0502d2;
    public static int m3_tabs_icon_color_secondary = 0x7f0502d3;
    public static int m3_tabs_ripple_color = 0x7f0502d4;
    public static int m3_tabs_ripple_color_secondary = 0x7f0502d5;
    public static int m3_tabs_text_color = 0x7f0502d6;
    public static int m3_tabs_text_color_secondary = 0x7f0502d7;
    public static int m3_text_button_background_color_selector = 0x7f0502d8;
    public static int m3_text_button_foreground_color_selector = 0x7f0502d9;
    public static int m3_text_button_ripple_color_selector = 0x7f0502da;
    /**
     * m3_textfield_, m3_timepicker_ and m3_tonal_ order by "te" < "ti" < "to". The ten timepicker
     * entries order button before clock, display, secondary and time_input.
     */
    public static int m3_textfield_filled_background_color = 0x7f0502db;
    public static int m3_textfield_indicator_text_color = 0x7f0502dc;
    public static int m3_textfield_input_text_color = 0x7f0502dd;
    public static int m3_textfield_label_color = 0x7f0502de;
    public static int m3_textfield_stroke_color = 0x7f0502df;
    public static int m3_timepicker_button_background_color = 0x7f0502e0;
    public static int m3_timepicker_button_ripple_color = 0x7f0502e1;
    public static int m3_timepicker_button_text_color = 0x7f0502e2;
    public static int m3_timepicker_clock_text_color = 0x7f0502e3;
    public static int m3_timepicker_display_background_color = 0x7f0502e4;
    public static int m3_timepicker_display_ripple_color = 0x7f0502e5;
    public static int m3_timepicker_display_text_color = 0x7f0502e6;
    public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f0502e7;
    public static int m3_timepicker_secondary_text_button_text_color = 0x7f0502e8;
    public static int m3_timepicker_time_input_stroke_color = 0x7f0502e9;
    public static int m3_tonal_button_ripple_color_selector = 0x7f0502ea;
    /**
     * m3_vibrant_toolbar_ mirrors the four m3_standard_toolbar_ selectors in the same order. Each
     * vibrant entry is 0xbf above its standard twin, for example 0x22c + 0xbf = 0x2eb.
     */
    public static int m3_vibrant_toolbar_button_text_color_selector = 0x7f0502eb;
    public static int m3_vibrant_toolbar_icon_button_container_color_selector = 0x7f0502ec;
    public static int m3_vibrant_toolbar_icon_button_icon_color_selector = 0x7f0502ed;
    public static int m3_vibrant_toolbar_icon_button_ripple_color_selector = 0x7f0502ee;
    /**
     * m3expressive_ closes the m3 range at 0x2ef through 0x2f6. Its bottom_nav entries precede
     * button and nav_rail because "bo" < "bu" < "n", and each nav group orders icon, label,
     * ripple.
     */
    public static int m3expressive_bottom_nav_item_icon_tint = 0x7f0502ef;
    public static int m3expressive_bottom_nav_item_label_tint = 0x7f0502f0;
    public static int m3expressive_bottom_nav_item_ripple_tint = 0x7f0502f1;
    public static int m3expressive_button_outline_color_selector = 0x7f0502f2;
    public static int m3expressive_button_outlined_background_color_selector = 0x7f0502f3;
    public static int m3expressive_nav_rail_item_icon_tint = 0x7f0502f4;
    public static int m3expressive_nav_rail_item_label_tint = 0x7f0502f5;
    public static int m3expressive_nav_rail_item_ripple_tint = 0x7f0502f6;
    /**
     * The material_ run starts here at 0x2f7 and reaches 0x39a. material_blue_grey_ precedes
     * material_cursor_color and material_deep_teal_ by 'b' < 'c' < 'd'.
     */
    public static int material_blue_grey_800 = 0x7f0502f7;
    public static int material_blue_grey_900 = 0x7f0502f8;
    public static int material_blue_grey_950 = 0x7f0502f9;
    public static int material_cursor_color = 0x7f0502fa;
    public static int material_deep_teal_200 = 0x7f0502fb;
    public static int material_deep_teal_500 = 0x7f0502fc;
    public static int material_divider_color = 0x7f0502fd;
    /**
     * material_dynamic_color_ entries precede material_dynamic_neutral because "c" < "n". They
     * split into dark and light blocks of four, each ordered error, error_container, on_error,
     * on_error_container.
     */
    public static int material_dynamic_color_dark_error = 0x7f0502fe;
    public static int material_dynamic_color_dark_error_container = 0x7f0502ff;
    public static int material_dynamic_color_dark_on_error = 0x7f050300;
    public static int material_dynamic_color_dark_on_error_container = 0x7f050301;
    public static int material_dynamic_color_light_error = 0x7f050302;
    public static int material_dynamic_color_light_error_container = 0x7f050303;
    public static int material_dynamic_color_light_on_error = 0x7f050304;
    public static int material_dynamic_color_light_on_error_container = 0x7f050305;
    /**
     * The material_dynamic_ tone groups use 13 tones each (0, 10, 100, 20 through 90, 95, 99),
     * with no 98. That differs from the m3_ref_palette_dynamic_ groups, so the two families cannot
     * be mapped onto each other by a fixed offset.
     */
    public static int material_dynamic_neutral0 = 0x7f050306;
    public static int material_dynamic_neutral10 = 0x7f050307;
    public static int material_dynamic_neutral100 = 0x7f050308;
    public static int material_dynamic_neutral20 = 0x7f050309;
    public static int material_dynamic_neutral30 = 0x7f05030a;
    public static int material_dynamic_neutral40 = 0x7f05030b;
    public static int material_dynamic_neutral50 = 0x7f05030c;
    public static int material_dynamic_neutral60 = 0x7f05030d;
    public static int material_dynamic_neutral70 = 0x7f05030e;
    public static int material_dynamic_neutral80 = 0x7f05030f;
    public static int material_dynamic_neutral90 = 0x7f050310;
    public static int material_dynamic_neutral95 = 0x7f050311;
    public static int material_dynamic_neutral99 = 0x7f050312;
    public static int material_dynamic_neutral_variant0 = 0x7f050313;
    public static int material_dynamic_neutral_variant10 = 0x7f050314;
    public static int material_dynamic_neutral_variant100 = 0x7f050315;
    public static int material_dynamic_neutral_variant20 = 0x7f050316;
    public static int material_dynamic_neutral_variant30 = 0x7f050317;
    public static int material_dynamic_neutral_variant40 = 0x7f050318;
    public static int material_dynamic_neutral_variant50 = 0x7f050319;
    public static int material_dynamic_neutral_variant60 = 0x7f05031a;
    public static int material_dynamic_neutral_variant70 = 0x7f05031b;
    public static int material_dynamic_neutral_variant80 = 0x7f05031c;
    public static int material_dynamic_neutral_variant90 = 0x7f05031d;
    public static int material_dynamic_neutral_variant95 = 0x7f05031e;
    public static int material_dynamic_neutral_variant99 = 0x7f05031f;
    public static int material_dynamic_primary0 = 0x7f050320;
    public static int material_dynamic_primary10 = 0x7f050321;
    public static int material_dynamic_primary100 = 0x7f050322;
    public static int material_dynamic_primary20 = 0x7f050323;
    public static int material_dynamic_primary30 = 0x7f050324;
    public static int material_dynamic_primary40 = 0x7f050325;
    public static int material_dynamic_primary50 = 0x7f050326;
    public static int material_dynamic_primary60 = 0x7f050327;
    public static int material_dynamic_primary70 = 0x7f050328;
    public static int material_dynamic_primary80 = 0x7f050329;
    public static int material_dynamic_primary90 = 0x7f05032a;
    public static int material_dynamic_primary95 = 0x7f05032b;
    public static int material_dynamic_primary99 = 0x7f05032c;
    public static int material_dynamic_secondary0 = 0x7f05032d;
    public static int material_dynamic_secondary10 = 0x7f05032e;
    public static int material_dynamic_secondary100 = 0x7f05032f;
    public static int material_dynamic_secondary20 = 0x7f050330;
    public static int material_dynamic_secondary30 = 0x7f050331;
    public static int material_dynamic_secondary40 = 0x7f050332;
    public static int material_dynamic_secondary50 = 0x7f050333;
    public static int material_dynamic_secondary60 = 0x7f050334;
    public static int material_dynamic_secondary70 = 0x7f050335;
    public static int material_dynamic_secondary80 = 0x7f050336;
    public static int material_dynamic_secondary90 = 0x7f050337;
    public static int material_dynamic_secondary95 = 0x7f050338;
    public static int material_dynamic_secondary99 = 0x7f050339;
    public static int material_dynamic_tertiary0 = 0x7f05033a;
    public static int material_dynamic_tertiary10 = 0x7f05033b;
    public static int material_dynamic_tertiary100 = 0x7f05033c;
    public static int material_dynamic_tertiary20 = 0x7f05033d;
    public static int material_dynamic_tertiary30 = 0x7f05033e;
    public static int material_dynamic_tertiary40 = 0x7f05033f;
    public static int material_dynamic_tertiary50 = 0x7f050340;
    public static int material_dynamic_tertiary60 = 0x7f050341;
    public static int material_dynamic_tertiary70 = 0x7f050342;
    public static int material_dynamic_tertiary80 = 0x7f050343;
    public static int material_dynamic_tertiary90 = 0x7f050344;
    public static int material_dynamic_tertiary95 = 0x7f050345;
    public static int material_dynamic_tertiary99 = 0x7f050346;
    /**
     * material_grey_ tones sort as text: 100, 300, 50, 600, 800, 850, 900. So material_grey_50 at
     * 0x349 follows material_grey_300 at 0x348 because '5' > '3'.
     */
    public static int material_grey_100 = 0x7f050347;
    public static int material_grey_300 = 0x7f050348;
    public static int material_grey_50 = 0x7f050349;
    public static int material_grey_600 = 0x7f05034a;
    public static int material_grey_800 = 0x7f05034b;
    public static int material_grey_850 = 0x7f05034c;
    public static int material_grey_900 = 0x7f05034d;
    /**
     * material_harmonized_ follows material_grey_ because 'h' > 'g'. Its four error entries repeat
     * the order used by material_dynamic_color_.
     */
    public static int material_harmonized_color_error = 0x7f05034e;
    public static int material_harmonized_color_error_container = 0x7f05034f;
    public static int material_harmonized_color_on_error = 0x7f050350;
    public static int material_harmonized_color_on_error_container = 0x7f050351;
    /**
     * The material_on_ entries group by surface name (background, primary, surface), each in the
     * order disabled, emphasis_high_type, emphasis_medium. on_surface adds a fourth,
     * on_surface_stroke, after those three because 's' > 'e'.
     */
    public static int material_on_background_disabled = 0x7f050352;
    public static int material_on_background_emphasis_high_type = 0x7f050353;
    public static int material_on_background_emphasis_medium = 0x7f050354;
    public static int material_on_primary_disabled = 0x7f050355;
    public static int material_on_primary_emphasis_high_type = 0x7f050356;
    public static int material_on_primary_emphasis_medium = 0x7f050357;
    public static int material_on_surface_disabled = 0x7f050358;
    public static int material_on_surface_emphasis_high_type = 0x7f050359;
    public static int material_on_surface_emphasis_medium = 0x7f05035a;
    public static int material_on_surface_stroke = 0x7f05035b;
    /**
     * material_personalized__highlighted_text with its doubled underscore sorts ahead of every
     * material_personalized_color_ name because '_' (0x5F) is below 'c' (0x63). It takes 0x35c,
     * its _inverse form takes 0x35d, and color_background takes 0x35e.
     */
    public static int material_personalized__highlighted_text = 0x7f05035c;
    public static int material_personalized__highlighted_text_inverse = 0x7f05035d;
    public static int material_personalized_color_background = 0x7f05035e;
    public static int material_personalized_color_control_activated = 0x7f05035f;
    public static int material_personalized_color_control_highlight = 0x7f050360;
    public static int material_personalized_color_control_normal = 0x7f050361;
    public static int material_personalized_color_error = 0x7f050362;
    public static int material_personalized_color_error_container = 0x7f050363;
    public static int material_personalized_color_on_background = 0x7f050364;
    public static int material_personalized_color_on_error = 0x7f050365;
    public static int material_personalized_color_on_error_container = 0x7f050366;
    public static int material_personalized_color_on_primary = 0x7f050367;
    public static int material_personalized_color_on_primary_container = 0x7f050368;
    public static int material_personalized_color_on_secondary = 0x7f050369;
    public static int material_personalized_color_on_secondary_container = 0x7f05036a;
    public static int material_personalized_color_on_surface = 0x7f05036b;
    public static int material_personalized_color_on_surface_inverse = 0x7f05036c;
    public static int material_personalized_color_on_surface_variant = 0x7f05036d;
    public static int material_personalized_color_on_tertiary = 0x7f05036e;
    public static int material_personalized_color_on_tertiary_container = 0x7f05036f;
    public static int material_personalized_color_outline = 0x7f050370;
    public static int material_personalized_color_outline_variant = 0x7f050371;
    public static int material_personalized_color_primary = 0x7f050372;
    public static int material_personalized_color_primary_container = 0x7f050373;
    public static int material_personalized_color_primary_inverse = 0x7f050374;
    public static int material_personalized_color_primary_text = 0x7f050375;
    public static int material_personalized_color_primary_text_inverse = 0x7f050376;
    public static int material_personalized_color_secondary = 0x7f050377;
    public static int material_personalized_color_secondary_container = 0x7f050378;
    public static int material_personalized_color_secondary_text = 0x7f050379;
    public static int material_personalized_color_secondary_text_inverse = 0x7f05037a;
    public static int material_personalized_color_surface = 0x7f05037b;
    public static int material_personalized_color_surface_bright = 0x7f05037c;
    public static int material_personalized_color_surface_container = 0x7f05037d;
    public static int material_personalized_color_surface_container_high = 0x7f05037e;
    public static int material_personalized_color_surface_container_highest = 0x7f05037f;
    public static int material_personalized_color_surface_container_low = 0x7f050380;
    public static int material_personalized_color_surface_container_lowest = 0x7f050381;
    public static int material_personalized_color_surface_dim = 0x7f050382;
    public static int material_personalized_color_surface_inverse = 0x7f050383;
    public static int material_personalized_color_surface_variant = 0x7f050384;
    public static int material_personalized_color_tertiary = 0x7f050385;
    public static int material_personalized_color_tertiary_container = 0x7f050386;
    public static int material_personalized_color_text_hint_foreground_inverse = 0x7f050387;
    public static int material_personalized_color_text_primary_inverse = 0x7f050388;
    public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f050389;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f05038a;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f05038b;
    /**
     * material_personalized_hint_foreground and the primary_ disable_only entries sort after all
     * personalized_color_ names because 'h' and 'p' exceed 'c'. They take 0x38c through 0x38f.
     */
    public static int material_personalized_hint_foreground = 0x7f05038c;
    public static int material_personalized_hint_foreground_inverse = 0x7f05038d;
    public static int material_personalized_primary_inverse_text_disable_only = 0x7f05038e;
    public static int material_personalized_primary_text_disable_only = 0x7f05038f;
    /**
     * material_slider_ holds six entries ordered active_tick, active_track, halo, inactive_tick,
     * inactive_track, thumb. The m3_slider_ set also has _legacy variants, so the two families
     * differ in size.
     */
    public static int material_slider_active_tick_marks_color = 0x7f050390;
    public static int material_slider_active_track_color = 0x7f050391;
    public static int material_slider_halo_color = 0x7f050392;
    public static int material_slider_inactive_tick_marks_color = 0x7f050393;
    public static int material_slider_inactive_track_color = 0x7f050394;
    public static int material_slider_thumb_color = 0x7f050395;
    /**
     * The five material_timepicker_ entries order button_background, button_stroke,
     * clock_text_color, clockface, modebutton_tint. clock_text precedes clockface because '_'
     * (0x5F) is below 'f' (0x66).
     */
    public static int material_timepicker_button_background = 0x7f050396;
    public static int material_timepicker_button_stroke = 0x7f050397;
    public static int material_timepicker_clock_text_color = 0x7f050398;
    public static int material_timepicker_clockface = 0x7f050399;
    public static int material_timepicker_modebutton_tint = 0x7f05039a;
    /**
     * max_native_default_bg follows every material_ name because "max" > "mat". It takes 0x39b,
     * just before md_ entries at 0x39c.
     */
    public static int max_native_default_bg = 0x7f05039b;
    /**
     * md_btn_selected precedes md_btn_selected_dark by the prefix rule. The md_ group then orders
     * disabled_text, divider and list_item entries at 0x39e through 0x3a2, with dark_theme before
     * light_theme in each pair.
     */
    public static int md_btn_selected = 0x7f05039c;
    public static int md_btn_selected_dark = 0x7f05039d;
    public static int md_disabled_text_dark_theme = 0x7f05039e;
    public static int md_disabled_text_light_theme = 0x7f05039f;
    public static int md_divider_dark_theme = 0x7f0503a0;
    public static int md_divider_light_theme = 0x7f0503a1;
    public static int md_list_item_textcolor = 0x7f0503a2;
    /**
     * The mtrl_ run spans 0x3a3 through 0x3d9, which is 55 entries. It sorts after md_ because
     * "mt" > "md", and its groups order btn, calendar, card, chip, choice_chip, error, fab,
     * filled, indicator, navigation, on_, outlined, popupmenu, scrim, switch, tabs, text,
     * textinput.
     */
    public static int mtrl_btn_bg_color_selector = 0x7f0503a3;
    public static int mtrl_btn_ripple_color = 0x7f0503a4;
    public static int mtrl_btn_stroke_color_selector = 0x7f0503a5;
    public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0503a6;
    public static int mtrl_btn_text_btn_ripple_color = 0x7f0503a7;
    public static int mtrl_btn_text_color_disabled = 0x7f0503a8;
    public static int mtrl_btn_text_color_selector = 0x7f0503a9;
    public static int mtrl_btn_transparent_bg_color = 0x7f0503aa;
    public static int mtrl_calendar_item_stroke_color = 0x7f0503ab;
    public static int mtrl_calendar_selected_range = 0x7f0503ac;
    public static int mtrl_card_view_foreground = 0x7f0503ad;
    public static int mtrl_card_view_ripple = 0x7f0503ae;
    public static int mtrl_chip_background_color = 0x7f0503af;
    public static int mtrl_chip_close_icon_tint = 0x7f0503b0;
    public static int mtrl_chip_surface_color = 0x7f0503b1;
    public static int mtrl_chip_text_color = 0x7f0503b2;
    public static int mtrl_choice_chip_background_color = 0x7f0503b3;
    public static int mtrl_choice_chip_ripple_color = 0x7f0503b4;
    public static int mtrl_choice_chip_text_color = 0x7f0503b5;
    public static int mtrl_error = 0x7f0503b6;
    public static int mtrl_fab_bg_color_selector = 0x7f0503b7;
    public static int mtrl_fab_icon_text_color_selector = 0x7f0503b8;
    public static int mtrl_fab_ripple_color = 0x7f0503b9;
    public static int mtrl_filled_background_color = 0x7f0503ba;
    public static int mtrl_filled_icon_tint = 0x7f0503bb;
    public static int mtrl_filled_stroke_color = 0x7f0503bc;
    public static int mtrl_indicator_text_color = 0x7f0503bd;
    /**
     * The mtrl_navigation_bar_ entries place colored_ forms first because "c" < "i" and "c" < "r",
     * so colored_item_tint and colored_ripple_color are 0x3be and 0x3bf. The plain item_tint and
     * ripple_color follow at 0x3c0 and 0x3c1.
     */
    public static int mtrl_navigation_bar_colored_item_tint = 0x7f0503be;
    public static int mtrl_navigation_bar_colored_ripple_color = 0x7f0503bf;
    public static int mtrl_navigation_bar_item_tint = 0x7f0503c0;
    public static int mtrl_navigation_bar_ripple_color = 0x7f0503c1;
    public static int mtrl_navigation_item_background_color = 0x7f0503c2;
    public static int mtrl_navigation_item_icon_tint = 0x7f0503c3;
    public static int mtrl_navigation_item_text_color = 0x7f0503c4;
    public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0503c5;
    public static int mtrl_on_surface_ripple_color = 0x7f0503c6;
    public static int mtrl_outlined_icon_tint = 0x7f0503c7;
    public static int mtrl_outlined_stroke_color = 0x7f0503c8;
    public static int mtrl_popupmenu_overlay_color = 0x7f0503c9;
    public static int mtrl_scrim_color = 0x7f0503ca;
    public static int mtrl_switch_thumb_icon_tint = 0x7f0503cb;
    public static int mtrl_switch_thumb_tint = 0x7f0503cc;
    public static int mtrl_switch_track_decoration_tint = 0x7f0503cd;
    public static int mtrl_switch_track_tint = 0x7f0503ce;
    /**
     * mtrl_tabs_colored_ripple_color leads its group by the same "c" rule. icon_color_selector
     * precedes icon_color_selector_colored by the prefix rule, at 0x3d0 and 0x3d1.
     */
    public static int mtrl_tabs_colored_ripple_color = 0x7f0503cf;
    public static int mtrl_tabs_icon_color_selector = 0x7f0503d0;
    public static int mtrl_tabs_icon_color_selector_colored = 0x7f0503d1;
    public static int mtrl_tabs_legacy_text_color_selector = 0x7f0503d2;
    public static int mtrl_tabs_ripple_color = 0x7f0503d3;
    public static int mtrl_text_btn_text_color_selector = 0x7f0503d4;
    /**
     * The five mtrl_textinput_ entries order default_box, disabled, filled_box, focused_box,
     * hovered_box by 'd' then 'e' < 's', then 'f' with 'i' < 'o', then 'h'. They end the mtrl_ run
     * at 0x3d9.
     */
    public static int mtrl_textinput_default_box_stroke_color = 0x7f0503d5;
    public static int mtrl_textinput_disabled_color = 0x7f0503d6;
    public static int mtrl_textinput_filled_box_default_background_color = 0x7f0503d7;
    public static int mtrl_textinput_focused_box_stroke_color = 0x7f0503d8;
    public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0503d9;
    /**
     * my_native_ and native_ hold twin six-entry groups with identical suffix order, ad_bg, body,
     * call_to_action_bg, call_to_action_text, other_text, titile. Each native_ value is exactly 6
     * above its my_native_ twin, for example my_native_body 0x3db and native_body 0x3e1. my_ sorts
     * before n because 'm' < 'n'.
     */
    public static int my_native_ad_bg = 0x7f0503da;
    public static int my_native_body = 0x7f0503db;
    public static int my_native_call_to_action_bg = 0x7f0503dc;
    public static int my_native_call_to_action_text = 0x7f0503dd;
    public static int my_native_other_text = 0x7f0503de;
    public static int my_native_titile = 0x7f0503df;
    public static int native_ad_bg = 0x7f0503e0;
    public static int native_body = 0x7f0503e1;
    public static int native_call_to_action_bg = 0x7f0503e2;
    public static int native_call_to_action_text = 0x7f0503e3;
    public static int native_other_text = 0x7f0503e4;
    public static int native_titile = 0x7f0503e5;
    /**
     * notification_action_color_filter and notification_icon_bg_color follow native_ because "not"
     * > "nat". They take 0x3e6 and 0x3e7.
     */
    public static int notification_action_color_filter = 0x7f0503e6;
    public static int notification_icon_bg_color = 0x7f0503e7;
    /**
     * The four permissionx_ entries order default_dialog_bg, split_line, text_color, tint_color.
     * tint follows text because 'i' > 'e', giving 0x3e8 through 0x3eb.
     */
    public static int permissionx_default_dialog_bg = 0x7f0503e8;
    public static int permissionx_split_line = 0x7f0503e9;
    public static int permissionx_text_color = 0x7f0503ea;
    public static int permissionx_tint_color = 0x7f0503eb;
    /**
     * The primary_ entries order dark_material before material, then text_default before
     * text_disabled, each with a dark and light pair. They occupy 0x3ec through 0x3f3.
     */
    public static int primary_dark_material_dark = 0x7f0503ec;
    public static int primary_dark_material_light = 0x7f0503ed;
    public static int primary_material_dark = 0x7f0503ee;
    public static int primary_material_light = 0x7f0503ef;
    public static int primary_text_default_material_dark = 0x7f0503f0;
    public static int primary_text_default_material_light = 0x7f0503f1;
    public static int primary_text_disabled_material_dark = 0x7f0503f2;
    public static int primary_text_disabled_material_light = 0x7f0503f3;
    /**
     * red_button_text_color precedes the ripple_material_ pair because "re" < "ri". The
     * secondary_text_ pairs then follow at 0x3f7 through 0x3fa, default before disabled.
     */
    public static int red_button_text_color = 0x7f0503f4;
    public static int ripple_material_dark = 0x7f0503f5;
    public static int ripple_material_light = 0x7f0503f6;
    public static int secondary_text_default_material_dark = 0x7f0503f7;
    public static int secondary_text_default_material_light = 0x7f0503f8;
    public static int secondary_text_disabled_material_dark = 0x7f0503f9;
    public static int secondary_text_disabled_material_light = 0x7f0503fa;
    /**
     * sel_dir_dlg_bg and sel_dir_file_path precede setting_ because "sel" < "set".
     * setting_text_color precedes setting_value_text_color because 't' < 'v'.
     */
    public static int sel_dir_dlg_bg = 0x7f0503fb;
    public static int sel_dir_file_path = 0x7f0503fc;
    public static int setting_text_color = 0x7f0503fd;
    public static int setting_value_text_color = 0x7f0503fe;
    /**
     * The six switch_thumb_ entries order disabled, material, normal ('d' < 'm' < 'n'), each with
     * a dark and light pair, at 0x3ff through 0x404. The step from 0x3ff to 0x400 is again a plain
     * increment.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f0503ff;
    public static int switch_thumb_disabled_material_light = 0x7f050400;
    public static int switch_thumb_material_dark = 0x7f050401;
    public static int switch_thumb_material_light = 0x7f050402;
    public static int switch_thumb_normal_material_dark = 0x7f050403;
    public static int switch_thumb_normal_material_light = 0x7f050404;
    /**
     * title_text_color precedes the tooltip_background_ pair because "ti" < "to".
     * white_button_text_color follows at 0x408 because 'w' > 't'.
     */
    public static int title_text_color = 0x7f050405;
    public static int tooltip_background_dark = 0x7f050406;
    public static int tooltip_background_light = 0x7f050407;
    public static int white_button_text_color = 0x7f050408;
    /**
     * wood_ closes the three text-color families at 0x409 through 0x40c, in the same list, normal,
     * settings, title order as black_ and light_gray_. white_ precedes wood_ because "wh" < "wo".
     */
    public static int wood_list_text_color = 0x7f050409;
    public static int wood_normal_text_color = 0x7f05040a;
    public static int wood_settings_text_color = 0x7f05040b;
    /**
     * This last field holds 0x7f05040c, which is base plus 1036, so the table has 1037 fields with
     * no gaps or repeats. No two fields share a value, and a value maps back to exactly one name.
     * The highest value is well below Integer.MAX_VALUE (0x7fffffff), so every entry is a positive
     * int.
     */
    public static int wood_title_text_color = 0x7f05040c;

    /**
     * As the only constructor, this private one makes `new R$color()` a compile error anywhere
     * outside the class, and nothing inside creates an instance. Since every field is static, an
     * instance would carry no data of its own.
     */
    private R$color() {
    }
}
