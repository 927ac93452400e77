/*
 * View ids. All 44 values are distinct, so two differently named fields here never share an id.
 * Each field is a compile-time constant, so it can serve as a switch case label when telling views
 * apart by id, and the classes that read it hold their own copy of the value.
 */
package neon.robot.technology;

public final class R$id {
    public static final int active = 2131427350;
    public static final int ad_cancel_button = 2131427365;
    public static final int ad_container = 2131427370;
    public static final int ad_content_text = 2131427364;
    public static final int ad_cover_img = 2131427360;
    public static final int ad_icon_img = 2131427362;
    public static final int ad_install_button = 2131427366;
    public static final int ad_title_text = 2131427363;
    public static final int adjust_height = 2131427329;
    public static final int adjust_width = 2131427330;
    public static final int btn_layout = 2131427341;
    public static final int btn_negative = 2131427343;
    public static final int btn_negative_layout = 2131427342;
    public static final int btn_positive = 2131427346;
    public static final int btn_positive_layout = 2131427345;
    public static final int cancel_btn = 2131427334;
    public static final int cml_download_pb = 2131427359;
    public static final int container = 2131427368;
    public static final int content = 2131427333;
    public static final int content_layout = 2131427339;
    public static final int guide_word_content = 2131427348;
    public static final int guide_word_title = 2131427347;
    public static final int header_layout = 2131427336;
    public static final int hori_seprator = 2131427340;
    public static final int image_theme_preview = 2131427371;
    public static final int inactive = 2131427349;
    public static final int indicator_view = 2131427356;
    /**
     * Holds the lowest value in this class, 2131427328, although it is listed by name in the
     * middle.
     */
    public static final int item_touch_helper_previous_elevation = 2131427328;
    public static final int loading_text = 2131427367;
    public static final int loading_view = 2131427332;
    public static final int none = 2131427331;
    public static final int ok_btn = 2131427335;
    public static final int preview_content = 2131427353;
    public static final int seprator = 2131427344;
    public static final int theme_background = 2131427351;
    public static final int theme_background_view = 2131427352;
    public static final int theme_controll = 2131427358;
    /**
     * Its value, 2131427369, differs from R$layout.theme_detail's 2130903045; a view id and a
     * layout id with the same name are separate constants.
     */
    public static final int theme_detail = 2131427369;
    public static final int theme_loading_img = 2131427355;
    public static final int theme_native_ad_choices_view = 2131427361;
    public static final int theme_preview_pager = 2131427354;
    public static final int theme_tips = 2131427357;
    public static final int title_layout = 2131427337;
    public static final int title_text = 2131427338;
}
