/*
 * Describes the paged "ActKnowledgeRank" quiz leaderboard. The constructor attaches a request
 * whose data carries the activity id and the page number and size. It also attaches a response
 * whose data carries paging totals and one Items entry per ranked user. Items and its PrizeVo are
 * also reused by ActKnowledgeMyRankModel for the caller's own entry.
 */
package com.sydevex.healthactivity.model.knowledge;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseRequestWrapModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;

import java.util.List;

public class ActKnowledgeRankModel extends BaseModel {
    public ActKnowledgeRankModel(BaseViewModel viewModel) {
        super(viewModel);
        setRequestWrapModel(new ActKnowledgeRankResModel());
        setResponseWrapModel(new ActKnowledgeRankRspModel());
    }

    public static class ActKnowledgeRankRspModel extends BaseResponseWrapModel {
        public ActKnowledgeRankRspData data;

        public ActKnowledgeRankRspData getData() {
            return data;
        }

        public void setData(ActKnowledgeRankRspData data) {
            this.data = data;
        }

        public static class ActKnowledgeRankRspData {

            /**
             * Paging totals as returned; for example, recordCount 45 with pageSize 20 fits in
             * three pages, the last holding five rows.
             */
            public int pageCount;
            public int pageNo;
            public int pageSize;
            public int recordCount;
            public List<Items> items;

            public static class Items {
                public String userLogo;
                public String userName;
                public PrizeVo prizeVo;
                public int correctNum;
                /**
                 * Identifies the user behind the row, unlike the caller's own entry, which has no
                 * personId field.
                 */
                public String personId;
                /**
                 * 用时(秒)
                 */
                public int spendTime;
                /**
                 * 排名
                 */
                public String rank;
                /**
                 * 0未点赞，1已点赞
                 */
                public int thumbsFlag;
                /**
                 * 获赞数
                 */
                public int thumbsNum;
                /**
                 * 是否当前用户
                 */
                public int isCurrent;

                /**
                 * Shared with the caller's own rank entry in ActKnowledgeMyRankModel, so changing
                 * a field here changes both responses.
                 */
                public static class PrizeVo {
                    public int prizeType;
                    public int prizeLevel;
                    public String prizeLevelName;
                    public String prizeName;
                }
            }
        }
    }

    public static class ActKnowledgeRankResModel extends BaseRequestWrapModel {
        /**
         * Private constructor, so only this file can build the request, and it always sets the
         * command name first.
         */
        private ActKnowledgeRankResModel() {
            setCmd("ActKnowledgeRank");
        }

        public ActKnowledgeRankReqData data = new ActKnowledgeRankReqData();

        public ActKnowledgeRankReqData getData() {
            return data;
        }

        public void setData(ActKnowledgeRankReqData data) {
            this.data = data;
        }

        public static class ActKnowledgeRankReqData {
            /**
             * pageNo and pageSize go out exactly as set; both default to 0 when left unset, as
             * Java int fields do.
             */
            public long actId;
            public int pageNo;
            public int pageSize;
        }
    }
}
