/*
 * Holds the subject column of the small-school home; each TypeBean pairs a server id and title
 * with a checked flag that the app sets.
 */
package com.nornevel.huizhongexam.model;

import java.util.List;

/**
 * Small-school home from course/index: the subject column (type).
 */
public class SmallSchoolHomeModel {

    private List<TypeBean> type;

    public List<TypeBean> getType() {
        return type;
    }

    public void setType(List<TypeBean> type) {
        this.type = type;
    }

    public static class TypeBean {

        private int id;
        private String topic;
        /**
         * Without a "checked" key in the reply this parses as false, so every entry starts
         * unselected until the app marks one.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
