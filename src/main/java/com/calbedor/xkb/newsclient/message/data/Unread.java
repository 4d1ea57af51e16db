package com.calbedor.xkb.newsclient.message.data;

/**
 * 未读消息数
 * <p>
 * Java, so that Kotlin reads isUnread both as a property and as a function.
 */
public class Unread {

    /**
     * Neither count has a setter; Gson fills them by reflection.
     */
    private int countOfLike;

    private int countOfComment;

    public int getCountOfLike() {
        return countOfLike;
    }

    public int getCountOfComment() {
        return countOfComment;
    }

    /**
     * Any positive count, of likes or comments, means unread.
     */
    public boolean isUnread() {
        return countOfLike + countOfComment > 0;
    }
}
