/*
 * Command name strings for comment requests: fetching the comment tree, a general action, saving,
 * deleting and reporting a comment.
 */
package com.sydevex.runtimeconfig.comments.common;

public interface CommentCmd {

    /**
     * 评论列表
     */
    String COMMAND_BUS_COMMENT_LIST = "BusCommentTree";

    /**
     * 评论操作
     */
    String COMMAND_BUS_COMMENT_ACTION = "BusCommentAction";

    /**
     * 提交评论
     */
    String COMMAND_BUS_COMMENT_SAVE = "BusCommentSave";

    /**
     * 删除评论
     */
    String COMMAND_BUS_COMMENT_DEL = "BusCommentDel";

    /**
     * 举报评论
     */
    String COMMAND_BUS_COMMENT_REPORT = "BusCommentReport";


}
