package xinhua.query.zidian.widget;

public class EmptyCheck {
    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
