package xinhua.query.zidian.widget;

/**
 * The pinyin dictionary API: its address and key (a placeholder, fill in your own).
 */
public class Constans {
    public static final String PINYIN_URL = "http://v.juhe.cn/xhzd/querypy";
    public static final String APPKey = "YOUR_XHZD_APPKEY";
}
