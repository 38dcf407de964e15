/*
 * LoginActivity parses this with Gson and, after a "1000" reply, saves each DataBean field to
 * preferences.
 */
package com.dramefen.chickendinner.entity;

/** 登陆的返回: the user that signed in.
 */
public class LoginDTO extends BaseDTO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The field names keep the reply's underscored keys because Gson matches JSON keys to field
     * names as written, so renaming a field leaves it null.
     */
    public static class DataBean {
        private String user_id;
        private String real_name;
        private String card_id;
        private String token;
        private String add_time;

        public String getUser_id() {
            return user_id;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getCard_id() {
            return card_id;
        }

        public String getToken() {
            return token;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
