/*
 * Wraps one search reply: count gives the number of matches, and list holds the courses returned
 * with it, each as an id, a title and a picture address.
 */
package com.nornevel.huizhongexam.model;

import java.util.List;

/**
 * Search results from search/index (ApiV2): count matches and the courses found.
 */
public class SmallSearchResultModel {

    /**
     * Under Gson a missing "count" key reads as 0 and a missing "list" as null, so check list for
     * null before showing results, even when count is 0.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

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
