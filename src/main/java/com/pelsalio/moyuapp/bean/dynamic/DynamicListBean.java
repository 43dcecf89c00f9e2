/*
 * Holds a parsed list of entries. Each has its author, text, tags and thumbnails, an optional
 * voice or video object, and counts and a follow flag. is_followed is the only field with a
 * setter, so it is the one value a screen can change in place.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

public class DynamicListBean {
    /**
     * Null, not empty, when the reply omits list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int moment_id;
        private int user_id;
        private String nick_name;
        private String avatar;
        private int age;
        private int gender;
        private List<String> tags;
        /**
         * Kept as the text the reply gives; it is not parsed into a time.
         */
        private String pub_time;
        private String words;
        private List<String> thumb_images;
        /**
         * voice and video are null when the reply has no such object, so callers check each before
         * use.
         */
        private VoiceBean voice;
        private VideoBean video;
        private int comment_num;
        private int like_num;
        /**
         * An int flag, changed in place through setIs_followed.
         */
        private int is_followed;

        public int getMoment_id() {
            return moment_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getAge() {
            return age;
        }

        public int getGender() {
            return gender;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getPub_time() {
            return pub_time;
        }

        public String getWords() {
            return words;
        }

        public List<String> getThumb_images() {
            return thumb_images;
        }

        public VoiceBean getVoice() {
            return voice;
        }

        public VideoBean getVideo() {
            return video;
        }

        public int getComment_num() {
            return comment_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public int getIs_followed() {
            return is_followed;
        }

        public void setIs_followed(int is_followed) {
            this.is_followed = is_followed;
        }
    }

    public static class VoiceBean {
        private String link;
        /**
         * duration is an int taken as given; 0 when missing.
         */
        private int duration;

        public String getLink() {
            return link;
        }

        public int getDuration() {
            return duration;
        }
    }

    public static class VideoBean {
        private String link;
        /**
         * width and height are ints and 0 when missing. For 720 by 1280, width / height in int
         * math is 0, so cast to float first to get 0.5625. Guard against a height of 0.
         */
        private int width;
        private int height;

        public String getLink() {
            return link;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
