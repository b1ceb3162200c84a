/*
 * Holds one decoded page of product comments: Result and Message text plus Data, which pairs
 * Paging counters with Records, one per comment. Each record gives the author's UserId and
 * NickName, an anonymity flag and three level counts. JSON keys must match field names exactly.
 * Missing values leave ints at 0, booleans false, and strings or lists null.
 */
package com.ralbevex.jqdby.model;

import java.util.List;

/**
 * One page of a product's comments.
 */
public class CommentBean {

    private String Result;
    private String Message;
    /**
     * Null if the reply omits Data, in which case there is no Paging and no Records to read.
     */
    private DataBean Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private PagingBean Paging;
        /**
         * One element per comment, in reply order; null when the key is absent.
         */
        private List<RecordsBean> Records;

        public PagingBean getPaging() {
            return Paging;
        }

        public void setPaging(PagingBean Paging) {
            this.Paging = Paging;
        }

        public List<RecordsBean> getRecords() {
            return Records;
        }

        public void setRecords(List<RecordsBean> Records) {
            this.Records = Records;
        }

        /**
         * Counters are copied as sent; none is computed from another here.
         */
        public static class PagingBean {

            private int Total;
            private int PageIndex;
            private int PageSize;
            private int Pages;

            public int getTotal() {
                return Total;
            }

            public void setTotal(int Total) {
                this.Total = Total;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPages() {
                return Pages;
            }

            public void setPages(int Pages) {
                this.Pages = Pages;
            }
        }

        public static class RecordsBean {

            private int CommentId;
            private String Comments;
            private int UserId;
            /**
             * Gson reads JSON true or false here. A string goes through Boolean.parseBoolean, so
             * "true" in any case gives true and "1" gives false, while a bare number fails the
             * parse. The getter isIsAnonymous follows the field name.
             */
            private boolean IsAnonymous;
            /**
             * Raw text; no date parsing happens here.
             */
            private String CreateTime;
            /**
             * This class does not blank NickName when IsAnonymous is true.
             */
            private String NickName;
            /**
             * These are three separate int counts, each 0 when absent. No total is kept, so counts
             * of 2, 3 and 5 need adding to get 10.
             */
            private int OneLevelCount;
            private int TwoLevelCount;
            private int ThreeLevelCount;

            public int getCommentId() {
                return CommentId;
            }

            public void setCommentId(int CommentId) {
                this.CommentId = CommentId;
            }

            public String getComments() {
                return Comments;
            }

            public void setComments(String Comments) {
                this.Comments = Comments;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int UserId) {
                this.UserId = UserId;
            }

            public boolean isIsAnonymous() {
                return IsAnonymous;
            }

            public void setIsAnonymous(boolean IsAnonymous) {
                this.IsAnonymous = IsAnonymous;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getOneLevelCount() {
                return OneLevelCount;
            }

            public void setOneLevelCount(int OneLevelCount) {
                this.OneLevelCount = OneLevelCount;
            }

            public int getTwoLevelCount() {
                return TwoLevelCount;
            }

            public void setTwoLevelCount(int TwoLevelCount) {
                this.TwoLevelCount = TwoLevelCount;
            }

            public int getThreeLevelCount() {
                return ThreeLevelCount;
            }

            public void setThreeLevelCount(int ThreeLevelCount) {
                this.ThreeLevelCount = ThreeLevelCount;
            }
        }
    }
}
