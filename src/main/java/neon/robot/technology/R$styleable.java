/*
 * Groups attribute ids into int arrays and names each attribute's position with an index constant,
 * so code reading styled attributes can pick a value by index. Each index points at the matching
 * R$attr value: AdsAttrs_adSize = 0 selects 2130771968, which is R$attr.adSize.
 */
package neon.robot.technology;

public final class R$styleable {
    public static final int[] AdsAttrs = new int[]{2130771968, 2130771969, 2130771970};
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    /**
     * Index order isn't field order: Icons_icon_name = 0 picks 2130771971 (R$attr.icon_name), and
     * Icons_icon = 1 picks 2130771972 (R$attr.icon).
     */
    public static final int[] Icons = new int[]{2130771971, 2130771972, 2130771973};
    public static final int Icons_icon = 1;
    public static final int Icons_icon_name = 0;
    public static final int Icons_icon_type = 2;
    /**
     * ImageRatioLayout_border_width = 0 selects 2130771974, which is R$attr.border_width, even
     * though border_color is declared first.
     */
    public static final int[] ImageRatioLayout = new int[]{2130771974, 2130771975, 2130771976};
    public static final int ImageRatioLayout_border_color = 2;
    public static final int ImageRatioLayout_border_width = 0;
    public static final int ImageRatioLayout_ratio = 1;
    public static final int[] LoadingImageView = new int[]{2130771977, 2130771978, 2130771979};
    public static final int LoadingImageView_circleCrop = 2;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 0;
    public static final int[] PageIndicator = new int[]{2130771980};
    public static final int PageIndicator_windowSize = 0;
    /**
     * Element 0 is not one of R$attr's values; RecyclerView_android_orientation = 0 indexes it,
     * and the four R$attr entries follow at indices 1 to 4.
     */
    public static final int[] RecyclerView = new int[]{16842948, 2130771981, 2130771982, 2130771983, 2130771984};
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_layoutManager = 1;
    public static final int RecyclerView_reverseLayout = 3;
    public static final int RecyclerView_spanCount = 2;
    public static final int RecyclerView_stackFromEnd = 4;
    public static final int[] ThemeConfigs = new int[]{2130771985, 2130771986, 2130771987};
    public static final int ThemeConfigs_config_drawable = 1;
    public static final int ThemeConfigs_config_name = 0;
    public static final int ThemeConfigs_config_value = 2;
    /**
     * Eight entries in ascending order; ThemeInfo_id = 0 maps to R$attr.id, and
     * ThemeInfo_themeVersion = 7 maps to R$attr.themeVersion.
     */
    public static final int[] ThemeInfo = new int[]{2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995};
    public static final int ThemeInfo_author = 1;
    public static final int ThemeInfo_id = 0;
    public static final int ThemeInfo_name = 2;
    public static final int ThemeInfo_src = 6;
    public static final int ThemeInfo_themeVersion = 7;
    public static final int ThemeInfo_uptime = 3;
    public static final int ThemeInfo_version = 5;
    public static final int ThemeInfo_versionName = 4;
}
