/*
 * Holds a list whose entries are all strings: sender name and avatar, receiver name, gift name and
 * gift icon.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

/**
 * The gift wall: who sent which gift to whom.
 */
public class WallBean {
    /**
     * Null when the reply omits list, so check it before iterating.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String sender_name;
        private String sender_avatar;
        private String receiver_name;
        private String gift_name;
        private String gift_icon;

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_avatar() {
            return sender_avatar;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_icon() {
            return gift_icon;
        }
    }
}
