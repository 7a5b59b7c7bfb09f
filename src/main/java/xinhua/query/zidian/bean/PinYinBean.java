/*
 * Gson fills one page of the pinyin answer by field name. result.list holds that page's
 * characters, and totalcount counts the matches over all pages. For "yi" in the test data, 55
 * characters at 50 a page give 50 on page 1 and 5 on page 2, with totalcount 55 both times.
 */
package xinhua.query.zidian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the pinyin API's answer, as Gson fills it.
 */
public class PinYinBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;
        /**
         * Stays 0 when the key is missing, because it is a primitive.
         */
        private int totalcount;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotalcount() {
            return totalcount;
        }

        /** One character; travels to PinYinDetail as a Serializable extra. */
        public static class ListBean implements Serializable {
            /**
             * Every field must stay serializable for the extra to pass. Strings are, and Gson
             * fills a List field with an ArrayList, which is too.
             */
            private String zi;
            private String pinyin;
            /**
             * bushou is the radical and bihua the stroke count, both kept as text (for example "匚"
             * and "7").
             */
            private String bushou;
            private String bihua;
            /**
             * jijie holds the short explanations and xiangjie the detailed ones; the detail screen
             * shows each entry on its own line.
             */
            private List<String> jijie;
            private List<String> xiangjie;

            public String getZi() {
                return zi;
            }

            public String getPinyin() {
                return pinyin;
            }

            public String getBushou() {
                return bushou;
            }

            public String getBihua() {
                return bihua;
            }

            public List<String> getJijie() {
                return jijie;
            }

            public List<String> getXiangjie() {
                return xiangjie;
            }
        }
    }
}
