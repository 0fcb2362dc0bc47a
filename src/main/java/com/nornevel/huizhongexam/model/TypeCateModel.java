/*
 * Holds the four filter columns offered for small-school courses as separate lists, each entry
 * carrying an id and a title. Three of the four bean types add a checked flag that the app toggles
 * to mark the chosen entry. YearBean has no such flag, so a chosen year has to be tracked outside
 * this model.
 */
package com.nornevel.huizhongexam.model;

import java.util.List;

/**
 * Small-school filters from course/catedata (ApiV2): 教材 (typedata), 版本, 书册 (cedata) and
 * years. checked is set by the tab adapters, not sent by the server.
 */
public class TypeCateModel {

    /**
     * Each list is null when its key is missing from the reply, so a whole filter column can be
     * absent.
     */
    private List<TypedataBean> typedata;
    private List<VersionBean> version;
    private List<CedataBean> cedata;
    private List<YearBean> year;

    public List<TypedataBean> getTypedata() {
        return typedata;
    }

    public void setTypedata(List<TypedataBean> typedata) {
        this.typedata = typedata;
    }

    public List<VersionBean> getVersion() {
        return version;
    }

    public void setVersion(List<VersionBean> version) {
        this.version = version;
    }

    public List<CedataBean> getCedata() {
        return cedata;
    }

    public void setCedata(List<CedataBean> cedata) {
        this.cedata = cedata;
    }

    public List<YearBean> getYear() {
        return year;
    }

    public void setYear(List<YearBean> year) {
        this.year = year;
    }

    /**
     * TypedataBean, VersionBean and CedataBean have the same three fields, but no common parent
     * type is declared, so code that handles all of them must name each class.
     */
    public static class TypedataBean {

        private int id;
        private String topic;
        /**
         * Parses as false unless the reply sends it, so every entry starts unchecked.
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

    public static class VersionBean {

        private int id;
        private String topic;
        /**
         * Each entry's flag is independent; nothing in this class clears the others when one is
         * set.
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

    public static class CedataBean {

        private int id;
        private String topic;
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

    /**
     * Has no checked field, so a year entry cannot be marked as selected through the bean.
     */
    public static class YearBean {

        private int id;
        private String topic;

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
    }
}
