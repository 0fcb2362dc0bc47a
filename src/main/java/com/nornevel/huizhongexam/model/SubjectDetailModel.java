/*
 * Groups one course page: the course's own fields, the lesson currently selected in video, and
 * every lesson in list. Because the whole object is written into Intents by Java serialization,
 * every nested type it holds must also implement Serializable.
 */
package com.nornevel.huizhongexam.model;

import java.io.Serializable;
import java.util.List;

/**
 * Course detail from course/courseitem: the course (pic, topic, subtitle, teacherintro, isfav),
 * its current lesson (video) and the lesson list. isShunXu (sequential play) is set by the app,
 * not by the server. Serializable, with its beans, because it travels in Intents ("bean",
 * "listbean"). isfree and isfav are ints: 1 = free trial / favourite.
 */
public class SubjectDetailModel implements Serializable {

    private String topic;
    private String subtitle;
    private String pic;
    private String teacherintro;
    private int isfav;
    /**
     * A separate type holding only topic, videofile and isfree, not a ListBean, so the current
     * lesson carries no id that could be reported.
     */
    private VideoBean video;
    /**
     * Lessons in the order the reply lists them; a missing key leaves this null.
     */
    private List<ListBean> list;
    /**
     * An int flag rather than a boolean, so it stays 0 until the app calls setIsShunXu.
     */
    private int isShunXu;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTeacherintro() {
        return teacherintro;
    }

    public void setTeacherintro(String teacherintro) {
        this.teacherintro = teacherintro;
    }

    public int getIsfav() {
        return isfav;
    }

    public void setIsfav(int isfav) {
        this.isfav = isfav;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getIsShunXu() {
        return isShunXu;
    }

    public void setIsShunXu(int isShunXu) {
        this.isShunXu = isShunXu;
    }

    /**
     * Must stay Serializable, or serializing the enclosing model into an Intent throws
     * NotSerializableException.
     */
    public static class VideoBean implements Serializable {

        private String topic;
        /**
         * Address of the current lesson's video file as sent; null when the key is absent.
         */
        private String videofile;
        private int isfree;

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getVideofile() {
            return videofile;
        }

        public void setVideofile(String videofile) {
            this.videofile = videofile;
        }

        public int getIsfree() {
            return isfree;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }
    }

    /**
     * A lesson; id is what course/report is sent, stime the shown duration.
     */
    public static class ListBean implements Serializable {

        /**
         * A String here, while the course ids in the other models are ints; Gson accepts a JSON
         * number for a String field, so either form parses.
         */
        private String id;
        private String topic;
        /**
         * Kept as display text; nothing here converts it into a number.
         */
        private String stime;
        private String videofile;
        private int isfree;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }

        public String getVideofile() {
            return videofile;
        }

        public void setVideofile(String videofile) {
            this.videofile = videofile;
        }

        public int getIsfree() {
            return isfree;
        }

        public void setIsfree(int isfree) {
            this.isfree = isfree;
        }
    }
}
