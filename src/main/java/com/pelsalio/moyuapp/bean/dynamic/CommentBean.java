/*
 * Holds one comment's ids, author, text and reply_nickname as parsed. ListBean wraps a list of
 * them with a total count.
 */
package com.pelsalio.moyuapp.bean.dynamic;

import java.util.List;

public class CommentBean {
    /**
     * When the reply omits an int field it stays 0, so 0 cannot be told apart from a missing
     * value.
     */
    private int comment_id;
    private int user_id;
    private String nickname;
    private String avatar;
    private String content;
    private String reply_nickname;

    public int getComment_id() {
        return comment_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    /** A page of comments, or of the users who liked, with the count. */
    public static class ListBean {
        private List<CommentBean> list;
        /**
         * total is read as given by the reply and is not derived from list's size.
         */
        private int total;

        public List<CommentBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
