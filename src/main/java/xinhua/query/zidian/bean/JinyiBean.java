/*
 * Gson fills these private fields by name through reflection, so each field name must match its
 * JSON key. A key absent from the answer leaves its field null, and no setters exist.
 */
package xinhua.query.zidian.bean;

import java.util.List;

/**
 * The near-synonym and antonym API's answer, as Gson fills it.
 */
public class JinyiBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        private String word;
        private String pinyin;
        /**
         * jin holds the near-synonyms and fan the antonyms; each is null when the answer lacks
         * that key.
         */
        private List<String> jin;
        private List<String> fan;

        public String getContent() {
            return content;
        }

        public String getWord() {
            return word;
        }

        public String getPinyin() {
            return pinyin;
        }

        public List<String> getJin() {
            return jin;
        }

        public List<String> getFan() {
            return fan;
        }
    }
}
