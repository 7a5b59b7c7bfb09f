package xinhua.query.zidian.app;

/**
 * Ad network ids for the banner. Placeholders: fill in the app's own ids before release.
 */
public class Constants {
    /** The ad app id. */
    public static final String GGKS = "YOUR_AD_APPID";
    /** The banner position id. */
    public static final String hfKS = "YOUR_BANNER_POSID";
}
