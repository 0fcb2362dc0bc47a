/*
 * Wraps the user's favourite courses; each ListBean gives the id, title and picture address of one
 * course.
 */
package com.nornevel.huizhongexam.model;

import java.util.List;

/**
 * Favourite courses from user/myfav.
 */
public class MyCollectModel {

    /**
     * A reply without a "list" key leaves this null when Gson parses it, so readers need a null
     * check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String topic;
        private String pic;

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

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
