/*
 * Holds the address of each backend endpoint as a string constant. Each one is a fixed path
 * appended to BASE_URL, so every endpoint moves together when the base changes.
 */
package api;

/**
 * The backend's endpoints, all on one base address: the system property backend.url, by default
 * the backend on this machine.
 */
public class ApiUrls {
    public static final String BASE_URL = System.getProperty("backend.url", "http://localhost:8360");

    /**
     * The path is joined to the base as is, with nothing added between them.
     */
    public static final String INVITE_INFO = BASE_URL + "/user/invite_info";
    public static final String HEART_DETAIL = BASE_URL + "/chat/heart_detail";
    public static final String USER_DETAIL = BASE_URL + "/user/detail";
    public static final String GIFT_WALL = BASE_URL + "/home/gift_wall";
    public static final String HOME_USERS = BASE_URL + "/home/users";
    public static final String MOMENT_LIST = BASE_URL + "/moment/list";
    public static final String DYNAMIC_NOTIFY_NUM = BASE_URL + "/moment/notify_num";
    public static final String ALL_DIALOG = BASE_URL + "/guide/all_dialog";
    public static final String SIGN_IN = BASE_URL + "/guide/sign_in";
    public static final String MOMENT_DETAIL = BASE_URL + "/moment/detail";
    public static final String MOMENT_COMMENTS = BASE_URL + "/moment/comments";
    public static final String MOMENT_COMMENT_ADD = BASE_URL + "/moment/comment_add";
    public static final String MOMENT_LIKES = BASE_URL + "/moment/likes";
    public static final String MOMENT_REPORT = BASE_URL + "/moment/report";
    public static final String USER_FOLLOW = BASE_URL + "/user/follow";
    public static final String NO_RESPONSE_LIST = BASE_URL + "/message/no_response_list";
    public static final String NO_RESPONSE_DELETE = BASE_URL + "/message/no_response_delete";
    public static final String ONLINE_WARN_SETTING = BASE_URL + "/message/online_warn_setting";
}
