/*
 * Holds the small-school watch history as a list of records, each giving the course id, its title
 * and the watched position as text.
 */
package com.nornevel.huizhongexam.model;

import java.util.List;

/**
 * Small-school watch history from user/videorecord: one record per course, time is the position
 * watched.
 */
public class SmallVideoChartModel {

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
        /**
         * Stays the String that was sent, so any arithmetic on the position needs parsing first; a
         * missing key leaves it null.
         */
        private String time;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
