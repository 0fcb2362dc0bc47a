/*
 * Parses the four filter columns for junior courses into separate lists. SubjectBean, VersionBean
 * and CedataBean carry a checked flag that the app sets to mark a choice, while TypedataBean has
 * only an id and a title. Their boolean accessors are named getChecked rather than isChecked, so
 * code shared with TypeCateModel's beans cannot call one name on both.
 */
package com.nornevel.huizhongexam.model;

import java.util.List;

/**
 * Junior filters from course/catedata (Api): the type column, and the subject, version and book
 * (cedata) tabs. checked is set by the tab adapters, not sent by the server.
 */
public class TypeModel {

    /**
     * As with the other lists here, a missing key leaves this null rather than empty.
     */
    private List<TypedataBean> typedata;
    private List<SubjectBean> subject;
    private List<VersionBean> version;
    private List<CedataBean> cedata;

    public List<TypedataBean> getTypedata() {
        return typedata;
    }

    public void setTypedata(List<TypedataBean> typedata) {
        this.typedata = typedata;
    }

    public List<SubjectBean> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectBean> subject) {
        this.subject = subject;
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

    /**
     * Unlike TypeCateModel.TypedataBean, this bean has no checked field, so a type's selection
     * cannot be stored on the entry.
     */
    public static class TypedataBean {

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

    public static class SubjectBean {

        private int id;
        private String topic;
        /**
         * False after parsing unless the reply sends a value, so each subject starts unselected.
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

        /**
         * Named getChecked rather than isChecked; JavaBeans introspection still finds a boolean
         * property called checked, but source code must call this name.
         */
        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class VersionBean {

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

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class CedataBean {

        private int id;
        private String topic;
        /**
         * Setting one entry's flag leaves the others unchanged, so any rule allowing only one
         * choice belongs to the caller.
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

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
