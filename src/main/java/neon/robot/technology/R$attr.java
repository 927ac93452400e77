/*
 * Attribute ids. Each value appears once in an R$styleable array, where an index constant locates
 * it, so a change here must be matched there.
 */
package neon.robot.technology;

public final class R$attr {
    /**
     * adSize, adSizes and adUnitId sit at indices 0, 1 and 2 of R$styleable.AdsAttrs.
     */
    public static final int adSize = 2130771968;
    public static final int adSizes = 2130771969;
    public static final int adUnitId = 2130771970;
    public static final int author = 2130771989;
    public static final int border_color = 2130771976;
    public static final int border_width = 2130771974;
    public static final int circleCrop = 2130771979;
    public static final int config_drawable = 2130771986;
    public static final int config_name = 2130771985;
    public static final int config_value = 2130771987;
    public static final int icon = 2130771972;
    public static final int icon_name = 2130771971;
    public static final int icon_type = 2130771973;
    /**
     * An attribute id, not an R$id entry: its value is element 0 of R$styleable.ThemeInfo.
     */
    public static final int id = 2130771988;
    public static final int imageAspectRatio = 2130771978;
    public static final int imageAspectRatioAdjust = 2130771977;
    public static final int layoutManager = 2130771981;
    public static final int name = 2130771990;
    public static final int ratio = 2130771975;
    public static final int reverseLayout = 2130771983;
    public static final int spanCount = 2130771982;
    public static final int src = 2130771994;
    public static final int stackFromEnd = 2130771984;
    /**
     * Highest value in this class; it is the last element of R$styleable.ThemeInfo, at index
     * ThemeInfo_themeVersion = 7.
     */
    public static final int themeVersion = 2130771995;
    public static final int uptime = 2130771991;
    public static final int version = 2130771993;
    public static final int versionName = 2130771992;
    public static final int windowSize = 2130771980;
}
