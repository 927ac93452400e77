/*
 * Drawable ids, one per field, listed by name rather than by value. The 43 values are distinct and
 * run without gaps from 2130837504 to 2130837546, but the top three belong to names listed out of
 * value order. Each field is a constant variable, so Java copies its value into every class that
 * reads it; changing a number here without rebuilding those readers leaves them with the old
 * value.
 */
package neon.robot.technology;

public final class R$drawable {
    public static final int ad_button_background = 2130837504;
    public static final int blur_wallpaper = 2130837505;
    /**
     * Holds 2130837544, which is above widget_preview_alarm_week's 2130837543 even though this
     * field is listed near the top.
     */
    public static final int bottom_dialog_btn_color = 2130837544;
    public static final int bottom_style_dialog_btn_selector = 2130837506;
    public static final int button_high_light = 2130837507;
    public static final int cm_launcher_logo = 2130837508;
    public static final int crop_bg = 2130837509;
    public static final int custom_dialog_bg = 2130837510;
    public static final int desktop_frame = 2130837511;
    public static final int ic_launcher = 2130837512;
    public static final int ic_pageindicator_current = 2130837513;
    public static final int ic_pageindicator_default = 2130837514;
    public static final int icon_ad = 2130837515;
    public static final int k_actionbar_press_bg = 2130837545;
    public static final int launcher_preview1 = 2130837516;
    public static final int launcher_preview2 = 2130837517;
    public static final int launcher_preview3 = 2130837518;
    public static final int loading_circle_big = 2130837519;
    public static final int loading_complete = 2130837520;
    public static final int loading_gear_blue = 2130837521;
    public static final int loading_gear_red = 2130837522;
    public static final int loading_gear_yellow = 2130837523;
    public static final int loading_progress_bar_bg = 2130837524;
    public static final int mine_bg_selector = 2130837525;
    public static final int personal_indicator_bottom_divider = 2130837526;
    public static final int phone_bg = 2130837527;
    public static final int share_icon = 2130837528;
    public static final int splash_loading = 2130837529;
    /**
     * Shares its name with R$color.theme_bg but has a different value, so the two fields are not
     * interchangeable.
     */
    public static final int theme_bg = 2130837530;
    public static final int theme_btn_bg = 2130837531;
    public static final int theme_btn_bg_progress = 2130837532;
    public static final int theme_btn_bg_selected = 2130837533;
    public static final int theme_btn_selector = 2130837534;
    public static final int theme_loading_progress_bar = 2130837535;
    public static final int theme_quit_dialog_img = 2130837536;
    public static final int theme_title_delete = 2130837537;
    /**
     * Holds the highest value in this class, 2130837546.
     */
    public static final int transparent_drawable = 2130837546;
    public static final int widget_preview_alarm_back_bg = 2130837538;
    public static final int widget_preview_alarm_front_content = 2130837539;
    public static final int widget_preview_alarm_frontbg = 2130837540;
    public static final int widget_preview_alarm_small_circle = 2130837541;
    public static final int widget_preview_alarm_toggle = 2130837542;
    public static final int widget_preview_alarm_week = 2130837543;
}
